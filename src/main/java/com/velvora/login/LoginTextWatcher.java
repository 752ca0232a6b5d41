/*
 * Keeps LoginActivity's submit button in step with the form by calling the static
 * updateSubmitButtonState after every change to the watched text. The earlier callbacks do
 * nothing.
 */
package com.velvora.login;

import android.text.Editable;
import android.text.TextWatcher;

final class LoginTextWatcher implements TextWatcher {

    final LoginActivity activity;

    LoginTextWatcher(LoginActivity act) {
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
