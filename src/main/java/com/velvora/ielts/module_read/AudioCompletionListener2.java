/*
 * Completion callback set up by AudioPreparedListener2: when playback reaches the end, it stops
 * the fragment's progress timer and puts the play icon back on the button.
 */
package com.velvora.ielts.module_read;

import android.media.MediaPlayer;

import com.velvora.ielts.R;

final class AudioCompletionListener2 implements MediaPlayer.OnCompletionListener {
	
	final AudioPreparedListener2 owner;
	
	AudioCompletionListener2(AudioPreparedListener2 owner) {
		this.owner = owner;
	}
	
	public final void onCompletion(MediaPlayer mp) {
		owner.fragment.stopProgressTimer();
		owner.fragment.playButton.setImageResource(R.drawable.btn_audio_play);
	}
}
