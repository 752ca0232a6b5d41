/*
 * Plays an example sentence in card mode. It logs the event, stops any speaker animation the card
 * adapter is running, puts a new animation on the tapped icon, and passes the sentence with that
 * drawable to the speech player.
 */
package com.velvora.easywordlib;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.velvora.easyofflinelib.model.NewWordInstance;
import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.easywordlib.utils.SpeakAnimationUtils;
import com.velvora.easywordlib.utils.SpeechPlayer;

final class SentenceSoundClickListener implements View.OnClickListener {
    final MyNewWordCardAdapter adapter;
    final NewWordInstance instance;

    SentenceSoundClickListener(MyNewWordCardAdapter myNewWordCardAdapter, NewWordInstance newWordInstance) {
        this.adapter = myNewWordCardAdapter;
        this.instance = newWordInstance;
    }

    @Override
    public void onClick(View v) {
        EventTracker.logEvent(this.adapter.context, "word_cardMode_sentenceSound");
        // A running animation is stopped at frame index 2, leaving the previous icon on a still
        // frame before the adapter's shared drawable is replaced.
        if (this.adapter.speakDrawable != null && this.adapter.speakDrawable.isRunning()) {
            this.adapter.speakDrawable.selectDrawable(2);
            this.adapter.speakDrawable.stop();
        }
        this.adapter.speakDrawable = SpeakAnimationUtils.createSpeakAnimation(this.adapter.context);
        ((ImageView) v).setImageDrawable(this.adapter.speakDrawable);
        this.adapter.speakDrawable.start();
        // An empty sentence still shows the animation, but nothing is played.
        if (!TextUtils.isEmpty(this.instance.origin)) {
            SpeechPlayer.getInstance(this.adapter.context).play(this.instance.origin, this.adapter.speakDrawable, true);
        }
    }
}
