/*
 * Calls NickRegActivity's updateRegisterEnabled after every completed edit to the watched text.
 * The two earlier TextWatcher callbacks are empty.
 */
package com.velvora.login;

import android.text.Editable;
import android.text.TextWatcher;

final class NickRegTextWatcher implements TextWatcher {

    final NickRegActivity activity;

    NickRegTextWatcher(NickRegActivity act) {
        activity = act;
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    public void afterTextChanged(Editable s) {
        activity.updateRegisterEnabled();
    }
}
