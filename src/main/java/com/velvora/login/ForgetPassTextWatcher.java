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
	public final void afterTextChanged(Editable s) {
		ForgetPassActivity.updateNextButtonState(activity);
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
	}


}
