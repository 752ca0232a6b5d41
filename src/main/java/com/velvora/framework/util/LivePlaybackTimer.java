/*
 * A self-rescheduling Runnable: once start is called, it sends message TICK to the given handler
 * about once a second until stop is called or the activity finishes. pause only suppresses the
 * messages and keeps the loop running.
 */
package com.velvora.framework.util;

import android.app.Activity;
import android.os.Handler;

/**
 * 课堂页面的秒表：每秒给页面的 handler 发一次 120，页面据此刷新时间和网速
 */
public class LivePlaybackTimer implements Runnable {
    public static final int TICK = 120;
    private final Activity activity;
    private final Handler handler;
    private boolean running;
    private boolean paused;

    public LivePlaybackTimer(Activity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    public void start() {
        running = true;
        // Removes any pending run first, so repeated start calls keep a single loop.
        handler.removeCallbacks(this);
        handler.postDelayed(this, 1000);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(this);
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    @Override
    public void run() {
        // Returning without a new postDelayed ends the loop for good until start is called again.
        if (!running || activity.isFinishing()) {
            return;
        }
        if (!paused) {
            handler.sendEmptyMessage(TICK);
        }
        // Rescheduled even while paused, so resume needs no restart.
        handler.postDelayed(this, 1000);
    }
}
