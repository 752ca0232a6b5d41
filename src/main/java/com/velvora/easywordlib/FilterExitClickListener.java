/*
 * Leaves the filter screen from the exit dialog. It stops speech playback, closes the dialog, logs
 * the event, drops pending timer ticks and finishes the activity.
 */
package com.velvora.easywordlib;

import android.app.Dialog;
import android.view.View;

import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.easywordlib.utils.SpeechPlayer;

/** 点击“退出”按钮（回调） */
final class FilterExitClickListener implements View.OnClickListener {
    final WordFilterFragment fragment;
    final Dialog dialog;

    FilterExitClickListener(WordFilterFragment wordFilterFragment,
            Dialog dialog) {
        this.fragment = wordFilterFragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Nothing happens unless the fragment is attached, the dialog is showing and timerHandler
        // exists, since the tick removal below needs that handler.
        if (this.fragment.getActivity() != null
                && this.dialog != null && this.dialog.isShowing()
                && this.fragment.timerHandler != null) {
            SpeechPlayer.getInstance(this.fragment.getActivity());
            SpeechPlayer.stop();
            this.dialog.cancel();
            EventTracker.logEvent(this.fragment.getActivity(),
                    "word_filter_backBtn");
            // Removing the queued 2222 messages ends the tick loop before the activity finishes.
            this.fragment.timerHandler.removeMessages(2222);
            this.fragment.getActivity().finish();
        }
    }
}
