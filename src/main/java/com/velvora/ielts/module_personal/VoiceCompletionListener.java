/*
 * When playback finishes, this releases the shared player reached through the prepared listener's
 * holder, then sets the playing row's isPlay flag to 0 and refreshes the adapter. The reset only
 * runs when the list and adapter exist and playingPosition is below the list size; for example,
 * size 3 with position 3 skips it.
 */
package com.velvora.ielts.module_personal;

import android.media.MediaPlayer;

final class VoiceCompletionListener implements MediaPlayer.OnCompletionListener {
	// 外部类引用
	final VoicePreparedListener prepareListener;

	VoiceCompletionListener(VoicePreparedListener prepareListener) {
		this.prepareListener = prepareListener;
	}

	@Override
	public final void onCompletion(MediaPlayer mp) {
		prepareListener.holder.activity.mediaPlayer.release();
		if (prepareListener.holder.activity.speakList != null && prepareListener.holder.activity.adapter != null) {
			if (prepareListener.holder.activity.speakList.size() > prepareListener.holder.activity.playingPosition) {
				prepareListener.holder.activity.speakList.get(prepareListener.holder.activity.playingPosition).setIsPlay(0);
				prepareListener.holder.activity.adapter.notifyDataSetChanged();
			}
		}
	}
}
