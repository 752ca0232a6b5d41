/*
 * Starts playback once the MediaPlayer has finished preparing the answer audio asynchronously. The
 * completion listener is attached only when start() actually left the player playing.
 */
package com.velvora.ielts.module_speak;

import android.media.MediaPlayer;

/**
 * [功能说明]MediaPlayer设置监听
 */
final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {

    /**
     * Kept so that PlaybackCompletionListener can reach the activity through this object and its
     * parent.
     */
    VoicePathCallback parent;

    PlayerPreparedListener(VoicePathCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (parent.activity.mediaPlayer != null) {
            parent.activity.mediaPlayer.start();
            if (parent.activity.mediaPlayer.isPlaying()) {
                parent.activity.mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this));
            }
        }
    }
}
