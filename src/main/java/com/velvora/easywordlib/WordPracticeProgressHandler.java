/*
 * For any message, regardless of its content, hands the fragment's words to its adapter, sets the
 * adapter on the list and dismisses the progress dialog if it is showing.
 */
package com.velvora.easywordlib;

import android.os.Handler;
import android.os.Message;

final class WordPracticeProgressHandler extends Handler {

    final WordPracticeProgressFragment fragment;

    WordPracticeProgressHandler(final WordPracticeProgressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        fragment.adapter.setWords(fragment.words);
        fragment.listView.setAdapter(fragment.adapter);

        if (fragment.progressDialog != null && fragment.progressDialog.isShowing()) {
            fragment.progressDialog.dismiss();
        }
    }
}
