/*
 * Closes a dialog on click, and does nothing when the fragment has no activity or the dialog is
 * missing or already hidden, so a repeated tap has no effect.
 */
package com.velvora.easywordlib;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener that dismisses the dialog.
 * 
 */
final class WordParaphraseCancelListener implements View.OnClickListener {

    final WordParaphraseFragment fragment;
    final Dialog dialog;

    WordParaphraseCancelListener(final WordParaphraseFragment fragment, final Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        if (fragment.getActivity() != null && dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }

}
