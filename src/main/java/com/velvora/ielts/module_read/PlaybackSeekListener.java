package com.velvora.ielts.module_read;

import android.widget.SeekBar;

final class PlaybackSeekListener implements SeekBar.OnSeekBarChangeListener {
    final ReadAnswerAnlysisActivity2 activity;

    PlaybackSeekListener(ReadAnswerAnlysisActivity2 activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onProgressChanged(SeekBar paramSeekBar, int paramInt, boolean paramBoolean) {
        this.activity.updateTimeText(paramInt);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar paramSeekBar) {
        // Stops the once-a-second update while dragging, so it cannot pull the thumb back to the
        // playing position.
        this.activity.handler.removeMessages(1);
    }

    @Override
    public final void onStopTrackingTouch(SeekBar paramSeekBar) {
        this.activity.mediaPlayer.seekTo(paramSeekBar.getProgress());
        // Restarts updates 100 ms after seeking.
        this.activity.handler.sendEmptyMessageDelayed(1, 100L);
    }
}
