/*
 * Shows the pen icon on an empty EditText that loses focus and removes it on focus, using
 * start-relative drawables. Unlike EditFocusHintListener, it does not open the keyboard.
 */
package com.velvora.ielts.module_read;

import com.velvora.ielts.R;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.EditText;

final class EditFocusListener implements View.OnFocusChangeListener {
	final AllExercisesFragment2 fragment;

	private EditFocusListener(AllExercisesFragment2 fragment) {
		this.fragment = fragment;
	}

	/**
	 * The byte parameter is unused; this constructor only forwards to the private one.
	 */
	EditFocusListener(AllExercisesFragment2 fragment, byte ignored) {
		this(fragment);
	}

	@Override
	@SuppressLint("NewApi")
	public final void onFocusChange(View v, boolean hasFocus) {
		EditText editText = (EditText) v;
		if (hasFocus) {
			editText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
		} else if (editText.getText() == null || editText.getText().toString().length() == 0) {
			editText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.practice_pen, 0, 0, 0);
		}
	}
}
