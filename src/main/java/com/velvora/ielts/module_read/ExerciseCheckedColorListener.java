/*
 * Recolors a compound button when its checked state changes. It uses the answer color while
 * checked and the normal reading text color otherwise, both taken from the fragment's resources.
 */
package com.velvora.ielts.module_read;

import android.widget.CompoundButton;

import com.velvora.ielts.R;

final class ExerciseCheckedColorListener implements CompoundButton.OnCheckedChangeListener {
	
	final AllExercisesFragment fragment;
	
	ExerciseCheckedColorListener(AllExercisesFragment fragment) {
		this.fragment = fragment;
	}

	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			buttonView.setTextColor(fragment.getResources().getColor(R.color.reading_answer_bg));
		} else {
			buttonView.setTextColor(fragment.getResources().getColor(R.color.reading_text_color));
		}
	}
}
