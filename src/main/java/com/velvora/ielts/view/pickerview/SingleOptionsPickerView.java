/*
 * Shows a bottom dialog with a one-column NumberPicker of the items' String.valueOf labels, a
 * title, and cancel and confirm buttons. setPicker must supply the items before an index is
 * selected or the dialog is shown. Confirm reports the selected index, which is the item's
 * position in the list, and either button dismisses the dialog.
 */
package com.velvora.ielts.view.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.velvora.ielts.R;

import java.util.ArrayList;

/**
 * One-column options picker shown at the bottom of the screen: a wheel of the given items, a
 * title, cancel and confirm.
 */
public class SingleOptionsPickerView<T> implements View.OnClickListener {

	public interface OnOptionsSelectListener {
		void onOptionsSelect(int index);
	}

	private final Dialog dialog;
	private final TextView titleView;
	private final NumberPicker wheel;
	private final View submitButton;
	private OnOptionsSelectListener listener;

	public SingleOptionsPickerView(Context context) {
		View view = LayoutInflater.from(context).inflate(R.layout.pickerview_single_options, null);
		titleView = (TextView) view.findViewById(R.id.tvTitle);
		wheel = (NumberPicker) view.findViewById(R.id.options1);
		// Blocking descendant focus keeps the picker's text field from taking focus and opening
		// the keyboard.
		wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
		submitButton = view.findViewById(R.id.btnSubmit);
		submitButton.setOnClickListener(this);
		view.findViewById(R.id.btnCancel).setOnClickListener(this);
		dialog = new Dialog(context);
		dialog.setContentView(view);
		dialog.getWindow().setGravity(Gravity.BOTTOM);
	}

	public void setTitle(String title) {
		titleView.setText(title);
	}

	public void setPicker(ArrayList<T> items) {
		String[] labels = new String[items.size()];
		for (int i = 0; i < labels.length; i++) {
			labels[i] = String.valueOf(items.get(i));
		}
		// Clearing the old labels first lets the range change to fit the new list before the new
		// labels, which must cover that range, are set.
		wheel.setDisplayedValues(null);
		wheel.setMinValue(0);
		wheel.setMaxValue(labels.length - 1);
		wheel.setDisplayedValues(labels);
	}

	public void setCyclic(boolean cyclic) {
		wheel.setWrapSelectorWheel(cyclic);
	}

	public void setSelectOptions(int index) {
		wheel.setValue(index);
	}

	public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
		this.listener = listener;
	}

	public void show() {
		dialog.show();
	}

	@Override
	public void onClick(View v) {
		// Cancel only dismisses; confirm also reports the wheel value, which equals the list index
		// because the range starts at 0.
		if (v == submitButton && listener != null) {
			listener.onOptionsSelect(wheel.getValue());
		}
		dialog.dismiss();
	}
}
