/*
 * Plays an example sentence aloud when its entry in an expanded list row is tapped. It records in
 * the shared list adapter which row is playing, and that mode 1 is in use, so getView can restore
 * the speaker animation on that row when views are rebound.
 */
package com.velvora.easywordlib;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.velvora.easyofflinelib.model.NewWordInstance;
import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.easywordlib.utils.SpeakAnimationUtils;
import com.velvora.easywordlib.utils.SpeechPlayer;

final class ExampleSoundClickListener implements View.OnClickListener {
    final NewWordListAdapter adapter;
    final int position;
    final NewWordInstance instance;

    ExampleSoundClickListener(NewWordListAdapter newWordListAdapter, int position, NewWordInstance newWordInstance) {
        this.adapter = newWordListAdapter;
        this.position = position;
        this.instance = newWordInstance;
    }

    @Override
    public void onClick(View v) {
        ImageView playIcon = (ImageView) v.findViewById(R.id.play_img);
        // Set before playback starts, so getView restarts the animation on this row's example
        // icon; mode 1 marks sentence playback and 0 marks word playback.
        this.adapter.playingPosition = this.position;
        this.adapter.playingMode = 1;
        EventTracker.logEvent(this.adapter.context, "word_listMode_sentenceSound");
        // An animation still running for another row is stopped at frame index 2 before a fresh
        // drawable replaces it, so only one icon animates at a time.
        if (this.adapter.playingDrawable != null && this.adapter.playingDrawable.isRunning()) {
            this.adapter.playingDrawable.selectDrawable(2);
            this.adapter.playingDrawable.stop();
        }
        this.adapter.playingDrawable = SpeakAnimationUtils.createSpeakAnimation(this.adapter.context);
        playIcon.setImageDrawable(this.adapter.playingDrawable);
        this.adapter.playingDrawable.start();
        // The icon animates even for an empty sentence, but only non-empty text is passed to the
        // player together with the drawable.
        if (!TextUtils.isEmpty(this.instance.origin)) {
            SpeechPlayer.getInstance(this.adapter.context).play(this.instance.origin, this.adapter.playingDrawable, true);
        }
    }
}
