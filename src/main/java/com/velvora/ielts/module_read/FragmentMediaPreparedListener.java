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
        AllExercisesFragment.onPlayerReady(this.fragment);
        this.fragment.audioPanel.setVisibility(View.VISIBLE);
        // Once prepared, the audio panel is shown and the play button hidden.
        this.fragment.playButton.setVisibility(View.GONE);
        // Plays at once only if auto-play was set before the audio was ready.
        if (this.fragment.autoPlay) {
            this.fragment.startPlayback();
        }
        // Starts the repeating one-second progress update.
        this.fragment.playbackHandler.sendEmptyMessage(1);
        this.fragment.mediaPlayer.setOnCompletionListener(new ReadAudioCompletionListener(this));
    }
}
