/*
 * Handler that drives audio progress for ReadAnswerAnlysisActivity2, updating the seek bar and
 * time text from the media player and retrying audio loads. PlaybackTimerTask sends single
 * updates. MediaPreparedListener starts the self-reposting loop, and PlaybackSeekListener pauses
 * and restarts that loop around a drag.
 */
package com.velvora.ielts.module_read;

import android.os.Handler;
import android.os.Message;

final class PlaybackHandler extends Handler {
    final ReadAnswerAnlysisActivity2 activity;

    PlaybackHandler(ReadAnswerAnlysisActivity2 activity) {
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
                    if ((this.activity.seekBar.getMax() == 0) && (duration > 0))
                        this.activity.seekBar.setMax(duration);
                    this.activity.seekBar.setProgress(position);
                    this.activity.updateTimeText(position);
                }
                break;
            case 1:
                if (this.activity.mediaPlayer != null) {
                    // Unlike case 0, this sets the maximum again on every tick.
                    this.activity.seekBar.setMax(this.activity.mediaPlayer.getDuration());
                    this.activity.seekBar.setProgress(this.activity.mediaPlayer.getCurrentPosition());
                    this.activity.updateTimeText(this.activity.mediaPlayer.getCurrentPosition());
                    // Reposting keeps the loop running every 1000 ms until message 1 is removed or
                    // the player becomes null.
                    this.activity.handler.sendEmptyMessageDelayed(1, 1000L);
                }
                break;
            case 2:
                // A retry happens only when the player exists and is not playing while the playing
                // flag says it should be. It then reschedules itself every 30000 ms.
                if ((this.activity.mediaPlayer != null) && (!this.activity.mediaPlayer.isPlaying()) && (this.activity.playing)) {
                    this.activity.mediaPlayer.reset();
                    this.activity.loadAudio();
                    this.activity.handler.sendEmptyMessageDelayed(2, 30000L);
                }
                break;
        }
    }
}
