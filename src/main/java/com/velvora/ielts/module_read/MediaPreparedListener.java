package com.velvora.ielts.module_read;

import android.media.MediaPlayer;

final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    final ReadAnswerAnlysisActivity2 activity;

    MediaPreparedListener(ReadAnswerAnlysisActivity2 activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onPrepared(MediaPlayer paramMediaPlayer) {
        this.activity.pollEnabled = true;
        this.activity.playButton.setVisibility(0);
        this.activity.progressBar.setVisibility(8);
        // Starts playback at once only if it was requested before the audio was ready.
        if (this.activity.playing)
            this.activity.togglePlayback();
        // Starts the repeating one-second progress update.
        this.activity.handler.sendEmptyMessage(1);
        this.activity.mediaPlayer.setOnCompletionListener(new MediaCompletionListener(this));
    }
}
