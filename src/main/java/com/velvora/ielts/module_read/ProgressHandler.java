package com.velvora.ielts.module_read;

import android.os.Handler;
import android.os.Message;

final class ProgressHandler extends Handler {
	
	final AllExercisesFragment fragment;
	
	ProgressHandler(AllExercisesFragment fragment) {
		super();
		this.fragment = fragment;
	}

	/**
	 * Message 0 refreshes progress once. Message 1 refreshes and repeats every second. Message 2
	 * re-prepares stopped, looping audio and checks again 30 seconds later.
	 */
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			if (fragment.mediaPlayer != null) {
				int currentPosition = fragment.mediaPlayer.getCurrentPosition();
				int total = fragment.mediaPlayer.getDuration();
				// The bar's max is set only once, the first time a positive duration is known.
				if (fragment.progressBar.getMax() == 0 && total > 0) {
					fragment.progressBar.setMax(total);
				}
				fragment.progressBar.setProgress(currentPosition);
				AllExercisesFragment.updateProgress(fragment, currentPosition);
			}
			break;
		case 1:
			if (fragment.mediaPlayer != null) {
				fragment.progressBar.setMax(fragment.mediaPlayer.getDuration());
				fragment.progressBar.setProgress(fragment.mediaPlayer.getCurrentPosition());
				AllExercisesFragment.updateProgress(fragment, fragment.mediaPlayer.getCurrentPosition());
				fragment.progressHandler.sendEmptyMessageDelayed(1, 1000L);
			}
			break;
		case 2:
			if (fragment.mediaPlayer != null) {
				if (!fragment.mediaPlayer.isPlaying() && fragment.looping) {
					// 重新播放
					fragment.mediaPlayer.reset();
					fragment.prepareAudio();
					// The check is rescheduled only after a restart; playing audio or looping off
					// ends it.
					fragment.progressHandler.sendEmptyMessageDelayed(2, 30000L);
				}
			}
			break;
		}
	}
}
