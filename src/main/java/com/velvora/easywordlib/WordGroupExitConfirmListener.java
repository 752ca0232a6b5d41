/*
 * Confirms leaving the word-group screen: once the dialog is dismissed, it logs an exit event and
 * finishes the host activity.
 */
package com.velvora.easywordlib;

import android.app.Dialog;
import android.view.View;

import com.velvora.easyofflinelib.service.EventTracker;

/**
 * Click listener of confirm exit event.
 * 
 */
final class WordGroupExitConfirmListener implements View.OnClickListener {

    final WordGroupBuildFragment fragment;
    final Dialog dialog;

    WordGroupExitConfirmListener(final WordGroupBuildFragment fragment, final Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        // All three checks must pass, so a tap after the fragment has lost its activity, or a tap
        // on a closed dialog, does nothing.
        if (fragment.getActivity() != null && dialog != null && dialog.isShowing()) {
            dialog.cancel();
            EventTracker.logEvent(fragment.getActivity(), "word_screen_finish_cancelBtn");
            fragment.getActivity().finish();
        }
    }

}
