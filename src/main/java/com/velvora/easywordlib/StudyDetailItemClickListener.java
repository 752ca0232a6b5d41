/*
 * Plays the tapped example sentence aloud. Any running speaker animation is stopped, then a fresh
 * animation is placed on the row's speak icon and started. SpeechPlayer then speaks the sentence
 * text together with that animation.
 */
package com.velvora.easywordlib;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.velvora.easywordlib.model.Instance;
import com.velvora.easywordlib.utils.SpeakAnimationUtils;
import com.velvora.easywordlib.utils.SpeechPlayer;

/** 点击列表项——播放句子发音 */
final class StudyDetailItemClickListener implements AdapterView.OnItemClickListener {
    final WordFirstStudyDetailFragment fragment;

    StudyDetailItemClickListener(WordFirstStudyDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View itemView,
            int position, long id) {
        if(fragment.currentWord != null) {
            ImageView speakView = (ImageView)itemView.findViewById(R.id.iv_speak);
            // Both shared drawables are parked on frame index 2 before stopping, so an icon left
            // over from another row stops on that frame instead of mid-animation.
            if(fragment.speakAnimation != null && fragment.speakAnimation.
                    isRunning()) {
                fragment.speakAnimation.selectDrawable(2);
                fragment.speakAnimation.stop();
            }

            if(fragment.speakDrawable != null && fragment.speakDrawable.
                    isRunning()) {
                fragment.speakDrawable.selectDrawable(2);
                fragment.speakDrawable.stop();
            }

            // A new drawable is made on each tap, so this row does not share animation state with
            // the icon just stopped.
            fragment.speakAnimation = SpeakAnimationUtils
                    .createSpeakAnimation(fragment.getActivity());
            speakView.setImageDrawable(fragment.speakAnimation);
            fragment.speakAnimation.start();
            // The list position is used as an index into the current word's instances, so the list
            // must be in the same order as those instances.
            String origin = fragment.currentWord.getInstances().get
                    (position).getOrigin();
            // With an empty sentence, the icon still animates but nothing is spoken.
            if(!TextUtils.isEmpty(origin)) {
                SpeechPlayer.getInstance(fragment.getActivity())
                        .speak(origin, fragment.speakAnimation, true);
            }
        }
    }
}
