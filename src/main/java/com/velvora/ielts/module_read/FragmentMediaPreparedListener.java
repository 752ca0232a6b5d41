/*
 * Prepared listener for AllExercisesFragment. Once the audio is ready it marks the timer as
 * started, shows the audio controls, resumes playback if the fragment's playing flag is set, and
 * sends message 1 to the fragment's handler.
 */
package com.velvora.ielts.module_read;

import android.media.MediaPlayer;
import android.view.View;

final class FragmentMediaPreparedListener implements MediaPlayer.OnPreparedListener {
    final AllExercisesFragment fragment;

    FragmentMediaPreparedListener(AllExercisesFragment allExercisesFragment) {
        this.fragment = allExercisesFragment;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        AllExercisesFragment.markTimerStarted(this.fragment);
        this.fragment.audioPanel.setVisibility(View.VISIBLE);
        // Once prepared, the audio panel and the play button are shown.
        this.fragment.playButton.setVisibility(View.VISIBLE);
        if (this.fragment.isPlaying) {
            this.fragment.togglePlayback();
        }
        this.fragment.handler.sendEmptyMessage(1);
        // The completion listener is attached only after preparation and is given this listener so
        // that it can reach the fragment.
        this.fragment.player.setOnCompletionListener(new ReadAudioCompletionListener(this));
    }
}
