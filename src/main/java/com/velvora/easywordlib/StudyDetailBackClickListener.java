/*
 * Confirms leaving the word detail screen. It closes the dialog, logs the back event and stops any
 * sentence speech. It then marks the fragment paused and saves before finishing.
 */
package com.velvora.easywordlib;

import android.app.Dialog;
import android.view.View;

import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.easywordlib.utils.SpeechPlayer;

final class StudyDetailBackClickListener implements View.OnClickListener {
    final WordFirstStudyDetailFragment fragment;
    final Dialog dialog;

    StudyDetailBackClickListener(WordFirstStudyDetailFragment fragment,
            Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if(this.fragment.getActivity() != null
                && this.dialog != null
                && this.dialog.isShowing()) {
            this.dialog.cancel();
            EventTracker.logEvent(this.fragment.getActivity(),
                    "word_learning_backBtn");
            SpeechPlayer.stop();
            // isPaused is set before saveAndFinish, so it is already true while that method runs.
            this.fragment.isPaused = true;
            this.fragment.saveAndFinish();
        }

    }
}
