/*
 * Prepared listener for ReadAnswerAnlysisActivity2. Once the audio is ready it enables polling,
 * shows the play button, hides the loading bar, resumes playback if the playing flag is set, and
 * starts the progress loop.
 */
package com.velvora.ielts.module_read;

import android.media.MediaPlayer;
import android.view.View;

final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    final ReadAnswerAnlysisActivity2 activity;

    MediaPreparedListener(ReadAnswerAnlysisActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        this.activity.pollEnabled = true;
        this.activity.playButton.setVisibility(View.VISIBLE);
        this.activity.progressBar.setVisibility(View.GONE);
        if (this.activity.playing)
            this.activity.togglePlayback();
        // Message 1 makes PlaybackHandler refresh the seek bar and repost itself every second.
        this.activity.handler.sendEmptyMessage(1);
        // The completion listener is attached only after preparation and is given this listener so
        // that it can reach the activity.
        this.activity.mediaPlayer.setOnCompletionListener(new MediaCompletionListener(this));
    }
}
