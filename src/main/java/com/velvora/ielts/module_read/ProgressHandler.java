/*
 * Handles playback messages on the thread that created the handler. Message 0 refreshes the seek
 * bar and time once. Message 1 does the same and repeats every second. Message 2 restarts audio
 * that stopped while the fragment still expects playback.
 */
package com.velvora.ielts.module_read;

import android.os.Handler;
import android.os.Message;

final class ProgressHandler extends Handler {
	
	final AllExercisesFragment fragment;
	
	ProgressHandler(AllExercisesFragment fragment) {
		super();
		this.fragment = fragment;
	}

	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			if (fragment.player != null) {
				int currentPosition = fragment.player.getCurrentPosition();
				int total = fragment.player.getDuration();
				// The max is set only while it is still 0 and the duration is positive, so a
				// refresh before the duration is known leaves it unchanged.
				if (fragment.seekBar.getMax() == 0 && total > 0) {
					fragment.seekBar.setMax(total);
				}
				fragment.seekBar.setProgress(currentPosition);
				AllExercisesFragment.showPlayTime(fragment, currentPosition);
			}
			break;
		case 1:
			if (fragment.player != null) {
				fragment.seekBar.setMax(fragment.player.getDuration());
				fragment.seekBar.setProgress(fragment.player.getCurrentPosition());
				AllExercisesFragment.showPlayTime(fragment, fragment.player.getCurrentPosition());
				fragment.handler.sendEmptyMessageDelayed(1, 1000L);
			}
			break;
		case 2:
			if (fragment.player != null) {
				if (!fragment.player.isPlaying() && fragment.isPlaying) {
					// 重新播放
					fragment.player.reset();
					fragment.prepareAudio();
					// The 30-second recheck is queued only when a restart happens, so the checks
					// stop once the player is found playing.
					fragment.handler.sendEmptyMessageDelayed(2, 30000L);
				}
			}
			break;
		}
	}
}
