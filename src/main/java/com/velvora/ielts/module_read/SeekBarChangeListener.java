/*
 * Links the seek bar to the player. Dragging shows the time under the thumb, touching stops the
 * message-1 refresh, and releasing seeks and restarts the refresh.
 */
package com.velvora.ielts.module_read;

import android.widget.SeekBar;

final class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
	
	final AllExercisesFragment fragment;
	
	SeekBarChangeListener(AllExercisesFragment fragment) {
		this.fragment = fragment;
	}

	public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		AllExercisesFragment.showPlayTime(fragment, progress);
	}

	public final void onStartTrackingTouch(SeekBar seekBar) {
		fragment.handler.removeMessages(1);
	}

	public final void onStopTrackingTouch(SeekBar seekBar) {
		// While the first play is still pending, no seek is made and the refresh is not restarted.
		if (!fragment.firstPlayPending) {
			fragment.player.seekTo(seekBar.getProgress());
			fragment.handler.sendEmptyMessageDelayed(1, 100L);
		}
	}
}
