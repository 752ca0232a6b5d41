/*
 * Resets RegisterActivity's code state whenever the watched field is edited. It sets useVoiceCode,
 * clears the entered code, restores the reg_get_code label, drops the pending countdown tick and
 * re-enables the code button. It then re-checks the next button, so a changed field requires
 * requesting a new code.
 */
package com.velvora.login;

import android.text.Editable;
import android.text.TextWatcher;

final class RegisterFieldWatcher implements TextWatcher {

    final RegisterActivity activity;

    RegisterFieldWatcher(RegisterActivity act) {
        activity = act;
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    public void afterTextChanged(Editable s) {
        activity.useVoiceCode = true;

        activity.authCodeEdit.setText("");
        activity.getCodeButton.setText(R.string.reg_get_code);
        // Without this removal, a queued RegisterCountdownHandler tick would overwrite the label
        // just restored with countdown text.
        activity.countdownHandler.removeMessages(111);
        activity.getCodeButton.setEnabled(true);
        activity.updateNextButtonEnabled();
    }
}
