package com.velvora.login;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Re-evaluates ForgetPassActivity's button state after every edit of the watched field. The rules
 * live in updateNextButtonState.
 */
final class ForgetPassTextWatcher implements TextWatcher {
	final ForgetPassActivity activity;
	ForgetPassTextWatcher(ForgetPassActivity forgetPassActivity) {
		activity = forgetPassActivity;
	}
	@Override
	public final void afterTextChanged(Editable editable) {
		ForgetPassActivity.updateNextButtonState(activity);
	}

	@Override
	public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {
	}

	@Override
	public final void onTextChanged(CharSequence charsequence, int i, int j, int k) {
	}


}
