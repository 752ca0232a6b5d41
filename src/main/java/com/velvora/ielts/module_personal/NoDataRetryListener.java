/*
 * Handles the button in the empty-list prompt built by MySpeakListCallback. It starts
 * SpeakMainActivity, finishes the list activity and dismisses the prompt dialog.
 */
package com.velvora.ielts.module_personal;

import android.content.Intent;
import android.view.View;

import com.velvora.ielts.module_speak.SpeakMainActivity;

final class NoDataRetryListener implements View.OnClickListener {
    final MySpeakListCallback callback;

    NoDataRetryListener(MySpeakListCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(callback.activity, SpeakMainActivity.class);
        callback.activity.startActivity(intent);
        callback.activity.finish();
        callback.activity.loadingDialog.dismiss();
    }
}
