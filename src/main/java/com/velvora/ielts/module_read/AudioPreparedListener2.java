/*
 * Runs once the fragment's MediaPlayer has prepared its source. It turns on progress updates,
 * swaps the loading bar for the play button, and toggles playback if the playing flag is already
 * set. Then it sends message 1 to the handler and attaches the completion listener.
 */
package com.velvora.ielts.module_read;

import android.media.MediaPlayer;
import android.view.View;

final class AudioPreparedListener2 implements MediaPlayer.OnPreparedListener {
	
	final AllExercisesFragment2 fragment;
	
	AudioPreparedListener2(AllExercisesFragment2 fragment) {
		this.fragment = fragment;
	}
	
	public final void onPrepared(final MediaPlayer mp) {
		fragment.progressEnabled = true;
		fragment.playButton.setVisibility(View.VISIBLE);
		fragment.loadingBar.setVisibility(View.GONE);
		if (fragment.playing) {
			fragment.togglePlayback();
		}
		fragment.handler.sendEmptyMessage(1);
		fragment.mediaPlayer.setOnCompletionListener(new AudioCompletionListener2(this));
	}
}
