/*
 * Completion callback installed through FragmentMediaPreparedListener. At the end of playback it
 * cancels the fragment's timers and resets the play button to its play icon.
 */
package com.velvora.ielts.module_read;

import android.media.MediaPlayer;

import com.velvora.ielts.R;

final class ReadAudioCompletionListener implements MediaPlayer.OnCompletionListener {
	
	final FragmentMediaPreparedListener owner;
	
	ReadAudioCompletionListener(FragmentMediaPreparedListener owner) {
		this.owner = owner;
	}
	
	public final void onCompletion(MediaPlayer mp) {
		owner.fragment.cancelTimers();
		owner.fragment.playButton.setImageResource(R.drawable.btn_audio_play);
	}
}
