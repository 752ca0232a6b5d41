/*
 * Handler that drives audio progress for ReadAnswerAnlysisActivity, updating the progress seek bar
 * and play time from the media player and retrying audio preparation. ProgressTimerTask sends
 * single updates, and ProgressSeekListener2 pauses and restarts the repeating loop around a drag.
 */
package com.velvora.ielts.module_read;

import android.os.Handler;
import android.os.Message;

final class ReadProgressHandler extends Handler {
    final ReadAnswerAnlysisActivity activity;

    ReadProgressHandler(ReadAnswerAnlysisActivity activity) {
        this.activity = activity;
    }

    // 0: one progress update, 1: repeating progress update, 2: retry loading the audio
    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                if (this.activity.mediaPlayer != null) {
                    int position = this.activity.mediaPlayer.getCurrentPosition();
                    int duration = this.activity.mediaPlayer.getDuration();
                    // The maximum is set only while it is still 0 and the player reports a
                    // positive duration, so later ticks leave it alone.
                    if ((this.activity.progressSeekBar.getMax() == 0) && (duration > 0))
                        this.activity.progressSeekBar.setMax(duration);
                    this.activity.progressSeekBar.setProgress(position);
                    this.activity.updatePlayTime(position);
                }
                break;
            case 1:
                if (this.activity.mediaPlayer != null) {
                    // Unlike case 0, this sets the maximum again on every tick.
                    this.activity.progressSeekBar.setMax(this.activity.mediaPlayer.getDuration());
                    this.activity.progressSeekBar.setProgress(this.activity.mediaPlayer.getCurrentPosition());
                    this.activity.updatePlayTime(this.activity.mediaPlayer.getCurrentPosition());
                    // Reposting keeps the loop running every 1000 ms until message 1 is removed or
                    // the player becomes null.
                    this.activity.playbackHandler.sendEmptyMessageDelayed(1, 1000L);
                }
                break;
            case 2:
                // A retry happens only when the player exists and is not playing while isPlaying
                // says it should be. It resets the player, prepares the audio again and
                // reschedules itself every 30000 ms.
                if ((this.activity.mediaPlayer != null) && (!this.activity.mediaPlayer.isPlaying()) && (this.activity.isPlaying)) {
                    this.activity.mediaPlayer.reset();
                    this.activity.prepareAudio();
                    this.activity.playbackHandler.sendEmptyMessageDelayed(2, 30000L);
                }
               break;
        }

    }
}
