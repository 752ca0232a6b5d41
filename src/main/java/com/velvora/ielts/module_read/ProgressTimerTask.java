/*
 * Timer task that posts message 0 to the activity's playback handler, so the seek bar update runs
 * on the handler's thread rather than the timer's.
 */
package com.velvora.ielts.module_read;

import java.util.TimerTask;

final class ProgressTimerTask extends TimerTask {
    final ReadAnswerAnlysisActivity activity;

    ProgressTimerTask(ReadAnswerAnlysisActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.playbackHandler.sendEmptyMessage(0);
    }
}
