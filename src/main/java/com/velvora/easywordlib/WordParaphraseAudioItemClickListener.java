/*
 * Plays the audio of a tapped example sentence and animates the speaker icon of that row. Only one
 * example animation is tracked, in the fragment's exampleAnimation field, and each tap replaces
 * it.
 */
package com.velvora.easywordlib;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.velvora.easywordlib.model.Instance;
import com.velvora.easywordlib.utils.SpeakAnimationUtils;
import com.velvora.easywordlib.utils.SpeechPlayer;

/**
 * Item click listener of example audios.
 * 
 */
final class WordParaphraseAudioItemClickListener implements AdapterView.OnItemClickListener {

    final WordParaphraseFragment fragment;

    WordParaphraseAudioItemClickListener(final WordParaphraseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        ImageView audioImageView = (ImageView) view.findViewById(R.id.play_img);
        // A running animation from an earlier tap is parked on frame 2 and stopped before the
        // field is overwritten, so the old row's icon stops animating.
        if (fragment.exampleAnimation != null && fragment.exampleAnimation.isRunning()) {
            fragment.exampleAnimation.selectDrawable(2);
            fragment.exampleAnimation.stop();
        }
        fragment.exampleAnimation = SpeakAnimationUtils.createSpeakAnimation(fragment.getActivity());
        audioImageView.setImageDrawable(fragment.exampleAnimation);
        fragment.exampleAnimation.start();

        Instance ins = fragment.instances.get(position);
        String mp3 = ins.getOrigin();
        // Only a non-empty origin is handed to the player, together with the new animation.
        if (!TextUtils.isEmpty(mp3)) {
            SpeechPlayer.getInstance(fragment.getActivity()).play(mp3, fragment.exampleAnimation, true);
        }
    }
}
