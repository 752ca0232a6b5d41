/*
 * Handles a tap on the pronounce icon. It puts a fresh speaking animation on the icon and starts
 * it. It then asks SpeechPlayer to play the selected word, passing the same animation. The
 * animation is kept in the view's shared animation field.
 */
package com.velvora.ielts.view.wordIterator;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.easywordlib.utils.SpeakAnimationUtils;
import com.velvora.easywordlib.utils.SpeechPlayer;

final class PronounceClickListener implements View.OnClickListener {

    final WordIteratorTextView textView;

    PronounceClickListener(WordIteratorTextView textView) {
        this.textView = textView;
    }

    @Override
    public final void onClick(View v) {
        //发音
        EventTracker.logEvent(textView.getContext(), "word_paragraph_pronounce");
        // A previous animation still running is stopped on frame 2 before being replaced.
        if (textView.animation != null && textView.animation.isRunning()) {
            textView.animation.selectDrawable(2);
            textView.animation.stop();
        }
        textView.animation = SpeakAnimationUtils.createSpeakAnimation(textView.getContext());
        ImageView iv = (ImageView) v;
        iv.setImageDrawable(textView.animation);
        textView.animation.start();
        // With no selected word the animation still starts but nothing is played.
        if (!TextUtils.isEmpty(textView.mWord))
            SpeechPlayer.getInstance(textView.getContext()).play(textView.mWord, textView.animation, false);
    }
}
