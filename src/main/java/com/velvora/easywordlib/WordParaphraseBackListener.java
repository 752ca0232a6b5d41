/*
 * Handles the back confirmation on the word paraphrase screen. It logs an event, dismisses the
 * dialog and has the fragment save and finish with its wguid, status and canPlay values. It then
 * writes temp_status and finish_num to the default preferences.
 */
package com.velvora.easywordlib;

import android.app.Dialog;
import android.view.View;

import com.velvora.baselib.util.PreferenceUtil;
import com.velvora.easyofflinelib.service.EventTracker;

/**
 * Click lisntener for word back event.
 * 
 */
final class WordParaphraseBackListener implements View.OnClickListener {

    final WordParaphraseFragment fragment;
    final Dialog dialog;

    WordParaphraseBackListener(final WordParaphraseFragment fragment, final Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Logged on every tap, before the guard, so the event counts even when the dialog is not
        // showing.
        EventTracker.logEvent(fragment.getActivity(), "word_review_backBtn");
        if (fragment.getActivity() != null && dialog != null && dialog.isShowing()) {
            dialog.cancel();

            // 保存已经学过单词状态
            fragment.canPlay = true;
            fragment.saveAndFinish(fragment.wguid, fragment.status, fragment.canPlay);

            // 保存学过的单词个数
            if (fragment.canPlay) {
                // finish_num takes the fragment's current progress.
                PreferenceUtil.putDefaultString(fragment.context, "temp_status", "1");
                PreferenceUtil.putDefaultInt(fragment.context, "finish_num", fragment.progress);
            } else {
                PreferenceUtil.putDefaultString(fragment.context, "temp_status", "2");
                PreferenceUtil.putDefaultInt(fragment.context, "finish_num", fragment.progress);
            }

        }
    }

}
