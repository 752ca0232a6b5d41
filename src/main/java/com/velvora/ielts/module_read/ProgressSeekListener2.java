package com.velvora.ielts.module_read;

import android.widget.SeekBar;

final class ProgressSeekListener2 implements SeekBar.OnSeekBarChangeListener {
    final ReadAnswerAnlysisActivity activity;

    ProgressSeekListener2(ReadAnswerAnlysisActivity paramActivity) {
        this.activity = paramActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar paramSeekBar, int paramInt, boolean paramBoolean) {
        this.activity.updatePlayTime(paramInt);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar paramSeekBar) {
        // Stops the once-a-second update while dragging, so it cannot pull the thumb back to the
        // playing position.
        this.activity.playbackHandler.removeMessages(1);
    }

    @Override
    public final void onStopTrackingTouch(SeekBar paramSeekBar) {
        this.activity.mediaPlayer.seekTo(paramSeekBar.getProgress());
        // Restarts updates 100 ms after seeking.
        this.activity.playbackHandler.sendEmptyMessageDelayed(1, 100L);
    }
}
