/*
 * On any change of the watched text, switches back to SMS mode, clears the entered code, restores
 * the get-code button and re-checks the next button.
 */
package com.velvora.login;

import android.text.Editable;
import android.text.TextWatcher;

final class ForgetPassAccountWatcher implements TextWatcher {
	final ForgetPassActivity activity;
	ForgetPassAccountWatcher(ForgetPassActivity forgetPassActivity) {
		activity = forgetPassActivity;
	}
	@Override
	public final void afterTextChanged(Editable s) {
		activity.useSmsAuth = true;
		activity.authCodeEdit.setText("");
		activity.getAuthCodeButton.setText(R.string.reg_get_code);
		// Stops the pending countdown tick, which would otherwise overwrite the restored label.
		activity.handler.removeMessages(111);
		activity.getAuthCodeButton.setEnabled(true);
		ForgetPassActivity.updateNextButtonState(activity);
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
	}

}
