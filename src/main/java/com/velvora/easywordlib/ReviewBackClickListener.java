/*
 * Handles the review screen's back button. It logs the click, and when the confirmation dialog is
 * showing it closes the dialog and marks the review passed. It then saves the group's study record
 * and writes temp_status and finish_num to default preferences.
 */
package com.velvora.easywordlib;

import android.app.Dialog;
import android.view.View;

import com.velvora.baselib.util.PreferenceUtil;
import com.velvora.easyofflinelib.service.EventTracker;

/** 点击返回按钮（回调） */
final class ReviewBackClickListener implements View.OnClickListener {
    final ReviewSummaryFragment fragment;
    final Dialog dialog;

    ReviewBackClickListener(ReviewSummaryFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EventTracker.logEvent(fragment.getActivity(), "word_review_backBtn");
        // markPassed runs only when the dialog was showing, but the save below runs whenever
        // wordGroupBean exists.
        if(fragment.getActivity() != null
                && dialog != null
                && dialog.isShowing()) {
            dialog.cancel();
            ReviewSummaryFragment.markPassed(fragment);
        }

        if(fragment.wordGroupBean != null) {
            fragment.saveStudyRecord(fragment.wordGroupBean, fragment.passed);

            // temp_status is set to 1 after a passed review and 2 otherwise; finish_num gets
            // passedCount either way.
            if(fragment.passed){
                PreferenceUtil.putDefaultString(fragment.context, "temp_status", "1");
                PreferenceUtil.putDefaultInt(fragment.context, "finish_num", fragment.passedCount);
            }else{
                PreferenceUtil.putDefaultString(fragment.context, "temp_status", "2");
                PreferenceUtil.putDefaultInt(fragment.context, "finish_num", fragment.passedCount);
            }
        }
    }

}
