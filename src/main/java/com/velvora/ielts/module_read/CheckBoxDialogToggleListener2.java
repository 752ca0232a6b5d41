/*
 * When the clicked box becomes checked, an open popup is closed and the captured box cleared
 * before selectCheckBox runs. When the box becomes unchecked, only the popup is dismissed.
 */
package com.velvora.ielts.module_read;

import android.view.View;
import android.widget.CheckBox;

final class CheckBoxDialogToggleListener2 implements View.OnClickListener {
	
	final AllExercisesFragment2 fragment;
	final CheckBox checkBox;
	
	CheckBoxDialogToggleListener2(AllExercisesFragment2 fragment,
			CheckBox checkBox) {
		this.fragment = fragment;
		this.checkBox = checkBox;
	}
	
	public final void onClick(View v) {
		CheckBox box = (CheckBox) v;
		if (box.isChecked()) {
			if (fragment.popup != null && fragment.popup.isShowing()) {
				fragment.popup.dismiss();
				// The box to clear is the one given at construction, not v, and a null box is
				// skipped.
				if (checkBox != null) {
					checkBox.setChecked(false);
				}
			}
			AllExercisesFragment2.selectCheckBox(fragment, checkBox, fragment.checkboxTags);
		} else {
			if (fragment.popup != null && fragment.popup.isShowing()) {
				fragment.popup.dismiss();
			}
		}
	}
}
