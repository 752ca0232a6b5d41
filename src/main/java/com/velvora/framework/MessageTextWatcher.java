/*
 * After each edit, passes the text to fillMessageText and enables the send button only when the
 * text has non-whitespace content.
 */
package com.velvora.framework;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 聊天输入框不能换行，有内容时才能发送
 */
class MessageTextWatcher implements TextWatcher {
    private final PlayCourseActivity activity;

    MessageTextWatcher(PlayCourseActivity activity) {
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
        activity.fillMessageText(s.toString());
        // Example: three spaces trim to length 0, so sending stays disabled.
        activity.sendText.setEnabled(s.toString().trim().length() > 0);
    }
}
