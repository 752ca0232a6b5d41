/*
 * Links the fragment's audio seek bar to its player. Every progress change updates the shown time,
 * a touch start removes pending handler message 1, and a touch end seeks and reposts that message
 * after 100 ms.
 */
package com.velvora.ielts.module_read;

import android.widget.SeekBar;

final class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {

    final AllExercisesFragment2 fragment;

    ProgressSeekListener(AllExercisesFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        fragment.showPlayTime(progress);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        fragment.handler.removeMessages(1);
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // While firstPlay is set, the player is not sought and updates are not resumed.
        if (!fragment.firstPlay) {
            fragment.mediaPlayer.seekTo(seekBar.getProgress());
            fragment.handler.sendEmptyMessageDelayed(1, 100);
        }
    }
}
