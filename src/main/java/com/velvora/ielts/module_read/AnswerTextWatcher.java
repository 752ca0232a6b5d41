/*
 * Tracks a typed answer for one question. It stores the field's current text under questionId and
 * moves the fragment's pendingIndex counter as the field changes between empty and non-empty.
 */
package com.velvora.ielts.module_read;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;

final class AnswerTextWatcher implements TextWatcher {
	final AllExercisesFragment2 fragment;
	private boolean wasEmpty;
	private Integer questionId;

	public AnswerTextWatcher(AllExercisesFragment2 fragment, Integer questionId) {
		this.fragment = fragment;
		this.questionId = questionId;
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
		// Records whether the field was empty before the edit, so onTextChanged can spot the
		// change from empty to text.
		this.wasEmpty = s == null || s.toString().length() == 0;
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
		if (s == null || s.toString().length() == 0) {
			if (fragment.pendingIndex > 0) {
                fragment.pendingIndex -= 1;
                fragment.answeredIndexes.remove(fragment.pendingIndex);
			}
		} else if (start == 0 && this.wasEmpty && fragment.pendingIndex < fragment.questionCount) {
        	fragment.answeredIndexes.add(fragment.pendingIndex++);
		}

		fragment.updateButtonStates();
	}

	@Override
	public final void afterTextChanged(Editable s) {
        ArrayList<String> answers = new ArrayList<String>();
        answers.add(s.toString());

        // A fresh one-element list replaces the previous answer each time, including an empty
        // string after the field is cleared.
        fragment.userAnswers.put(questionId, answers);
	}
}
