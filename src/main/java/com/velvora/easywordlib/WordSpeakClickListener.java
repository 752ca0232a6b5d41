/*
 * Speaks a word aloud when the word speaker icon in the detail list is tapped. Like the sentence
 * listener, it moves the adapter's running animation to frame index 2 and stops it, puts a new
 * animation on the tapped ImageView and starts it, then plays the word with the third argument
 * false. An empty word skips playback.
 */
package com.velvora.easywordlib;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.velvora.easyofflinelib.model.NewWord;
import com.velvora.easywordlib.utils.SpeakAnimationUtils;
import com.velvora.easywordlib.utils.SpeechPlayer;

final class WordSpeakClickListener implements View.OnClickListener{
	final NewWordDetailAdapter adapter;
	final NewWord word;
	

	WordSpeakClickListener(NewWordDetailAdapter adapter, NewWord word) {
		this.adapter = adapter;
		this.word = word;
	}

	@Override
	public final void onClick(View v) {
		if (adapter.speakDrawable != null && adapter.speakDrawable.isRunning()) {
			adapter.speakDrawable.selectDrawable(2);
			adapter.speakDrawable.stop();
		}
		adapter.speakDrawable = SpeakAnimationUtils.createSpeakAnimation(adapter.context);
		ImageView speakIcon = (ImageView) v;
		speakIcon.setImageDrawable(adapter.speakDrawable);
		adapter.speakDrawable.start();
		if (!TextUtils.isEmpty(word.word))
			SpeechPlayer.getInstance(adapter.context).play(word.word, adapter.speakDrawable, false);
	}
}
