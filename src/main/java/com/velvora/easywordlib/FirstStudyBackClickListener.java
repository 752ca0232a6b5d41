/*
 * Confirms leaving first-time study from the back dialog. It closes the dialog, logs the back
 * event, then saves progress and exits through saveAndExit.
 */
package com.velvora.easywordlib;

import android.app.Dialog;
import android.view.View;

import com.velvora.easyofflinelib.service.EventTracker;

final class FirstStudyBackClickListener implements View.OnClickListener {
    final WordFirstStudyFragment fragment;
    final Dialog dialog;

    FirstStudyBackClickListener(
            WordFirstStudyFragment wordFirstStudyFragment,
            Dialog dialog) {
        this.fragment = wordFirstStudyFragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The whole sequence is skipped when the fragment is detached or the dialog is no longer
        // showing, so a second click after the dialog closes does nothing.
        if(this.fragment.getActivity() != null
                && this.dialog != null
                && this.dialog.isShowing()) {
            this.dialog.cancel();
            EventTracker.logEvent(this.fragment.getActivity(),
                    "word_learning_backBtn");
            WordFirstStudyFragment.saveAndExit(this.fragment);
        }
    }
}
