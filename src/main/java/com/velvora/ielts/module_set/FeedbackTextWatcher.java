/*
 * Updates the feedback screen's hint after each edit with how many characters are left. The count
 * is formatted into the input_leave string.
 */
package com.velvora.ielts.module_set;

import com.velvora.ielts.R;

import android.text.Editable;
import android.text.TextWatcher;

final class FeedbackTextWatcher implements TextWatcher {

    final FeedbackActivity activity;

    FeedbackTextWatcher(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        String inputContent = s.toString();
        // The count left is 200 minus the current length, so 37 typed characters give 163. Only
        // the final text matters, so the other two callbacks are empty.
        activity.hintView.setText(String.format(activity.getResources().getString(R.string.input_leave), new Object[]{Integer.valueOf(200 - inputContent.length())}));
    }
}
