/*
 * Enables the submit button only while the text has at least one non-whitespace character, updated
 * after every edit.
 */
package com.velvora.ielts.module_speak;

import android.text.Editable;
import android.text.TextWatcher;

final class SubmitTextWatcher implements TextWatcher {
	final SpeakRecallContributeActivity activity;
	
	SubmitTextWatcher(SpeakRecallContributeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
	
	}
	
	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
	
	}
	
	@Override
	public final void afterTextChanged(Editable editable) {
		// Text of only spaces, such as "   ", trims to length 0 and disables the button; "a "
		// keeps it enabled.
		if (editable.toString().trim().length() > 0) {
			activity.submitButton.setEnabled(true);
		} else {
			activity.submitButton.setEnabled(false);
		}
	}
}
