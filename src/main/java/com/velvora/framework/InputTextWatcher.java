/*
 * After each edit, passes the text to removeNewlines and then stores the field's current text in
 * inputText.
 */
package com.velvora.framework;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 聊天输入框不能换行，记下当前输入
 */
final class InputTextWatcher implements TextWatcher {
    private final PlayCopyLiveActivity activity;

    InputTextWatcher(PlayCopyLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.removeNewlines(s.toString());
        // The field is read again instead of using s, so inputText holds the text as it stands
        // after removeNewlines returns.
        activity.inputText = activity.messageInput.getText().toString();
    }
}
