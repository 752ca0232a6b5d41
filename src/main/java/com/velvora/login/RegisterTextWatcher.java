/*
 * Re-checks RegisterActivity's next button through updateNextButtonEnabled after each edit to the
 * watched field. Unlike RegisterFieldWatcher, it leaves the code state untouched.
 */
package com.velvora.login;

import android.text.Editable;
import android.text.TextWatcher;

final class RegisterTextWatcher implements TextWatcher {

    final RegisterActivity activity;

    RegisterTextWatcher(RegisterActivity act) {
        activity = act;
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    public void afterTextChanged(Editable s) {

        activity.updateNextButtonEnabled();
    }

}
