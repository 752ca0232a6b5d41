/*
 * Re-evaluates NickRegActivity's register button after each edit to the watched field by calling
 * updateRegisterEnabled. The before-change and during-change callbacks are empty.
 */
package com.velvora.login;

import android.text.Editable;
import android.text.TextWatcher;

final class NickRegFieldWatcher implements TextWatcher {

    final NickRegActivity activity;

    NickRegFieldWatcher(NickRegActivity act) {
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
