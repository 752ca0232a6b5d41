/*
 * Dismisses the filter dialog from its cancel button and clears exitRequested, so the timer ticks
 * in FilterMessageHandler resume updating. Clicks are ignored once the fragment is detached or the
 * dialog is gone.
 */
package com.velvora.easywordlib;

import android.app.Dialog;
import android.view.View;

/** 点击弹出层取消按钮（回调） */
final class FilterCancelClickListener implements View.OnClickListener {
    final WordFilterFragment fragment;
    final Dialog dialog;

    FilterCancelClickListener(WordFilterFragment wordFilterFragment,
            Dialog dialog) {
        this.fragment = wordFilterFragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (this.fragment.getActivity() != null
                && this.dialog != null && this.dialog.isShowing()) {
            this.dialog.cancel();
            this.fragment.exitRequested = false;
        }
    }
}
