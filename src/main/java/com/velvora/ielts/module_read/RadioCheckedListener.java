/*
 * Records the text of the checked radio button as the single answer for one question, then
 * rebuilds the fragment's answered list from the number of stored answers.
 */
package com.velvora.ielts.module_read;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.ArrayList;

final class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
	final AllExercisesFragment2 fragment;
    private Integer questionId;

    public RadioCheckedListener(AllExercisesFragment2 fragment, Integer questionId){
        this.fragment = fragment;
        this.questionId = questionId;
    }
	
	@Override
	public final void onCheckedChanged(RadioGroup group, int position) {
		// The checked id is read from the group, and the button is looked up through the
		// fragment's rootView.
		int radioButtonId = group.getCheckedRadioButtonId();

        RadioButton rb = (RadioButton) fragment.rootView.findViewById(radioButtonId);

        fragment.answerTexts = new ArrayList<String>();
        fragment.answerTexts.add(rb.getText().toString());

        fragment.userAnswers.put(questionId, fragment.answerTexts);

        // answeredIndexes becomes 0 up to the size of userAnswers minus one; with three stored
        // answers it holds 0, 1 and 2.
        fragment.answeredIndexes.clear();
        for (int i=0; i<fragment.userAnswers.size(); i++){
            fragment.answeredIndexes.add(i);
            fragment.updateButtonStates();
        }
	}
}
