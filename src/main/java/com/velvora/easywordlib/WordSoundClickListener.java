/*
 * Plays a word's pronunciation when its phonetic area in the list is tapped, swapping a fresh
 * speaker animation into the adapter's shared drawable.
 */
package com.velvora.easywordlib;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.velvora.easyofflinelib.model.NewWord;
import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.easywordlib.utils.SpeakAnimationUtils;
import com.velvora.easywordlib.utils.SpeechPlayer;

final class WordSoundClickListener implements View.OnClickListener {
    final NewWordListAdapter adapter;
    final NewWord word;
    final int position;

    WordSoundClickListener(NewWordListAdapter newWordListAdapter, NewWord word, int position) {
        this.adapter = newWordListAdapter;
        this.word = word;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ImageView speakIcon = (ImageView) v.findViewById(R.id.iv_speak);
        EventTracker.logEvent(this.adapter.context, "word_listMode_wordSound");
        // A running animation is stopped at frame index 2, freezing the previously playing icon
        // before the shared drawable is replaced, so only one icon animates.
        if (this.adapter.playingDrawable != null && this.adapter.playingDrawable.isRunning()) {
            this.adapter.playingDrawable.selectDrawable(2);
            this.adapter.playingDrawable.stop();
        }
        this.adapter.playingDrawable = SpeakAnimationUtils.createSpeakAnimation(this.adapter.context);
        speakIcon.setImageDrawable(this.adapter.playingDrawable);
        this.adapter.playingDrawable.start();
        // Playback state is recorded only when there is a word to speak; mode 0 tells getView to
        // restart the animation on this row's speaker icon after the row is rebound.
        if (!TextUtils.isEmpty(this.word.word)) {
            SpeechPlayer.getInstance(this.adapter.context).play(this.word.word, this.adapter.playingDrawable, false);
            this.adapter.playingPosition = this.position;
            this.adapter.playingMode = 0;
        }
    }
}
