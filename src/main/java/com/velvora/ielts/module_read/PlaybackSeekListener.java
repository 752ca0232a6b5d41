/*
 * Seek bar listener for ReadAnswerAnlysisActivity2 that shows the time being dragged to, pauses
 * the handler's repeating updates during a drag, and seeks the player on release.
 */
package com.velvora.ielts.module_read;

import android.widget.SeekBar;

final class PlaybackSeekListener implements SeekBar.OnSeekBarChangeListener {
    final ReadAnswerAnlysisActivity2 activity;

    PlaybackSeekListener(ReadAnswerAnlysisActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.activity.updateTimeText(progress);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // Removing message 1 stops the update loop from moving the thumb while the user drags it.
        this.activity.handler.removeMessages(1);
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        this.activity.mediaPlayer.seekTo(seekBar.getProgress());
        // The update loop restarts 100 ms after the seek.
        this.activity.handler.sendEmptyMessageDelayed(1, 100L);
    }
}
