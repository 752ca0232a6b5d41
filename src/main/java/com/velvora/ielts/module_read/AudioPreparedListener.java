/*
 * Runs once the media player has prepared its source: it enables the timer, swaps the loading bar
 * for the play button and resumes playback if it was already requested.
 */
package com.velvora.ielts.module_read;

import android.media.MediaPlayer;
import android.view.View;

final class AudioPreparedListener implements MediaPlayer.OnPreparedListener {

    final ReadAnswerAnlysisActivity activity;

    AudioPreparedListener(ReadAnswerAnlysisActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        activity.isTimerEnabled = true;

        activity.playButton.setVisibility(View.VISIBLE);
        activity.loadingBar.setVisibility(View.GONE);

        if (activity.isPlaying) {
            activity.togglePlayback();
        }

        // Message 1 is posted only after the play state is settled, and the completion listener is
        // attached only now that the player is prepared.
        activity.playbackHandler.sendEmptyMessage(1);
        activity.mediaPlayer.setOnCompletionListener(new AudioCompletionListener(this));
    }
}
