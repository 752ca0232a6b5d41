/*
 * On a MediaPlayer error, reaches the activity through VoicePathCallback and marks the item at
 * playingPosition with setIsPlay(1). It then refreshes the list and asks for a new audio address
 * for the same file.
 */
package com.velvora.ielts.module_speak;

import android.media.MediaPlayer;

final class PlayErrorListener implements MediaPlayer.OnErrorListener {
	final VoicePathCallback host;
	
	PlayErrorListener(VoicePathCallback host) {
		this.host = host;
	}
	
	@Override
	public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
		// needsReload is cleared even when responses is null and nothing else happens.
		host.activity.needsReload = false;
		if (host.activity.responses == null) {
			return false;
		}
		// The size check keeps playingPosition from reading past the end of responses.
		if (host.activity.responses.size() > host.activity.playingPosition) {
			host.activity.responses.get(host.activity.playingPosition).setIsPlay(1);
			host.activity.listAdapter.notifyDataSetChanged();
			// Playback failed: fetch a fresh address for the same file
			host.activity.requestAudioUrl(host.activity.responses.get(host.activity.playingPosition).getFilename());
		}
		// Returning false makes MediaPlayer go on to call its OnCompletionListener, if one is set.
		return false;
	}
}
