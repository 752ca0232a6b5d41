/*
 * Re-checks LoginActivity's submit button after each edit to the watched field, through the static
 * updateSubmitButtonState. The other two TextWatcher callbacks are empty, so only the finished
 * text matters.
 */
package com.velvora.login;

import android.text.Editable;
import android.text.TextWatcher;

final class LoginFieldWatcher implements TextWatcher {

    final LoginActivity activity;

    LoginFieldWatcher(LoginActivity act) {
        activity = act;
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    public void afterTextChanged(Editable s) {
        LoginActivity.updateSubmitButtonState(activity);
    }
}
