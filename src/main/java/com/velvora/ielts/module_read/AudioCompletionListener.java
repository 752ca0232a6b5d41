/*
 * When audio playback reaches its end, stops the activity's progress timer and resets the play
 * button to its static icon; the activity is reached through the AudioPreparedListener that
 * installed this listener.
 */
package com.velvora.ielts.module_read;

import android.media.MediaPlayer;

import com.velvora.ielts.R;

final class AudioCompletionListener implements MediaPlayer.OnCompletionListener {

    final AudioPreparedListener parent;

    AudioCompletionListener(AudioPreparedListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        parent.activity.stopProgressTimer();
        parent.activity.playButton.setImageResource(R.drawable.audio_icon_static);
    }
}
