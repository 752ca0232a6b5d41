/*
 * Timer task that posts message 0 to the activity's handler, so the seek bar update runs on the
 * handler's thread rather than the timer's.
 */
package com.velvora.ielts.module_read;

import java.util.TimerTask;

final class PlaybackTimerTask extends TimerTask {
    final ReadAnswerAnlysisActivity2 activity;

    PlaybackTimerTask(ReadAnswerAnlysisActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.handler.sendEmptyMessage(0);
    }
}
