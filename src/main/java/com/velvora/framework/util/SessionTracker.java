/*
 * Plays one audio file at a time through a single shared MediaPlayer. start releases any previous
 * player, then prepares and plays the given path synchronously. pause and resume toggle playback,
 * and stop or release frees the player.
 */
package com.velvora.framework.util;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * 支付页面的语音播放：start 播放给出的音频，页面暂停/恢复时跟着暂停/继续
 */
public class SessionTracker {
    private static SessionTracker instance;
    private MediaPlayer player;
    private boolean paused;

    public static synchronized SessionTracker getInstance(Context context) {
        if (instance == null) {
            instance = new SessionTracker();
        }
        return instance;
    }

    public void start(String path) {
        // Frees the old player first, so only one sound plays.
        release();
        try {
            player = new MediaPlayer();
            player.setDataSource(path);
            // prepare is synchronous: start returns only once the source is ready and playing.
            player.prepare();
            player.start();
        } catch (Exception e) {
            // Any failure, including a bad path, leaves no player, so later pause or resume calls
            // do nothing.
            release();
        }
    }

    public void resume() {
        // Resumes only playback that pause stopped, not a sound that finished on its own.
        if (player != null && paused) {
            paused = false;
            player.start();
        }
    }

    public void pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
            paused = true;
        }
    }

    public void stop() {
        if (player != null && player.isPlaying()) {
            player.stop();
        }
        release();
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
            paused = false;
        }
    }
}
