/*
 * When playback completes, this stops the activity's timers and sets the play button back to the
 * play image, reaching ReadAnswerAnlysisActivity2 through the prepared listener that created it.
 */
package com.velvora.ielts.module_read;

import android.media.MediaPlayer;

import com.velvora.ielts.R;

final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    final MediaPreparedListener preparedListener;

    MediaCompletionListener(MediaPreparedListener preparedListender) {
        this.preparedListener = preparedListender;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        preparedListener.activity.stopTimers();
        preparedListener.activity.playButton.setImageResource(R.drawable.play_selector);
    }
}
