/*
 * Handles the retry button in the filter dialog by closing the dialog and saving the study record.
 * This happens only while the fragment is attached and the dialog is still showing; clicks at
 * other times do nothing.
 */
package com.velvora.easywordlib;

import android.app.Dialog;
import android.view.View;

/** 点击重试过滤按钮（回调） */
final class FilterRetryClickListener implements View.OnClickListener {
    final WordFilterFragment fragment;
    final Dialog dialog;

    FilterRetryClickListener(WordFilterFragment wordFilterFragment,
            Dialog dialog) {
        this.fragment = wordFilterFragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (this.fragment.getActivity() != null
                && this.dialog != null
                && this.dialog.isShowing()) {
            this.dialog.cancel();
            this.fragment.saveStudyRecord();
        }
    }
}
