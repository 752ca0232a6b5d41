/*
 * Confirms saving on the word-group screen. It dismisses the dialog, sets the fragment's
 * finishActivityOnly flag, logs a save event and starts the study flow through the fragment's
 * startStudy.
 */
package com.velvora.easywordlib;

import android.app.Dialog;
import android.view.View;

import com.velvora.easyofflinelib.service.EventTracker;

/**
 * Click listener of confirm save event.
 * 
 */
final class WordGroupSaveConfirmListener implements View.OnClickListener {

    final WordGroupBuildFragment fragment;
    final Dialog dialog;

    WordGroupSaveConfirmListener(final WordGroupBuildFragment fragment, final Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        if (fragment.getActivity() != null && dialog != null && dialog.isShowing()) {
            dialog.cancel();

            if (fragment.getActivity() != null) {
                // The flag is set before startStudy runs, so that call already sees it as true.
                fragment.finishActivityOnly = true;
                EventTracker.logEvent(fragment.getActivity(), "word_screen_finish_saveBtn");
                fragment.startStudy();
            }
        }
    }

}
