/*
 * Enables the reset screen's confirm button only while the password text has at least 6 characters
 * and disables it otherwise. For example, "abc12" keeps it disabled and "abc123" enables it. This
 * runs after every edit, including deletions.
 */
package com.velvora.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

final class ResetPassTextWatcher implements TextWatcher {
    final ResetPassActivity activity;
    ResetPassTextWatcher(ResetPassActivity resetPassActivity){
        activity = resetPassActivity;
    }
    @Override
    public final void afterTextChanged(Editable s) {
        String text = s.toString();
        if(TextUtils.isEmpty(text) || text.length() < 6){
            activity.sureButton.setEnabled(false);
        }else {
            activity.sureButton.setEnabled(true);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }


}
