/*
 * Handles taps on a checkbox in the exercise fragment. It closes the fragment's popup and, when
 * the box is checked, asks the fragment to apply selection among checkboxTags.
 */
package com.velvora.ielts.module_read;

import android.view.View;
import android.widget.CheckBox;

final class CheckBoxToggleListener implements View.OnClickListener {
	final AllExercisesFragment2 fragment;
	final CheckBox checkBox;

	CheckBoxToggleListener(final AllExercisesFragment2 fragment, final CheckBox checkBox) {
		this.fragment = fragment;
		this.checkBox = checkBox;
	}

	@Override
	public final void onClick(final View v) {
		final CheckBox item = (CheckBox) v;

		// The state tested here belongs to the clicked view v, while the unchecking and selection
		// below act on this.checkBox.
		if (!item.isChecked()) {
			if (fragment.popup != null && fragment.popup.isShowing()) {
				fragment.popup.dismiss();
			}
		} else {
			// 确保同一时间只有一个check
			if (fragment.popup != null && fragment.popup.isShowing()) {
				fragment.popup.dismiss();

				if (this.checkBox != null) {
					this.checkBox.setChecked(false);
				}
			}

			// 去掉排他性的check
			AllExercisesFragment2.selectCheckBox(fragment, this.checkBox, fragment.checkboxTags);
		}
	}
}
