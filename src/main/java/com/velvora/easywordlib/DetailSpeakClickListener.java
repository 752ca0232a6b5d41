/*
 * Plays an example sentence aloud when its speaker icon in the word detail list is tapped, and
 * swaps in a fresh speaking animation. The animation is kept on the adapter and shared with the
 * word speaker listener, so a new tap stops the animation that was still running.
 */
package com.velvora.easywordlib;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.velvora.easyofflinelib.model.NewWordInstance;
import com.velvora.easywordlib.utils.SpeakAnimationUtils;
import com.velvora.easywordlib.utils.SpeechPlayer;

final class DetailSpeakClickListener implements View.OnClickListener{
	final NewWordDetailAdapter adapter;
	final NewWordInstance instance;
	

	DetailSpeakClickListener(NewWordDetailAdapter adapter, NewWordInstance instance) {
		this.adapter = adapter;
		this.instance = instance;
	}

	@Override
	public final void onClick(View v) {
		// A running animation is moved to frame index 2 and stopped before it is replaced, so the
		// icon tapped earlier is left still.
		if(adapter.speakDrawable != null && adapter.speakDrawable.isRunning()){
			adapter.speakDrawable.selectDrawable(2);
			adapter.speakDrawable.stop();
		}
		adapter.speakDrawable = SpeakAnimationUtils.createSpeakAnimation(adapter.context);
		// The clicked view must be an ImageView, as this cast assumes.
		ImageView speakIcon = (ImageView) v;
		speakIcon.setImageDrawable(adapter.speakDrawable);
		adapter.speakDrawable.start();
		// An empty sentence skips playback. The third argument is true here, while the word
		// listener passes false.
		if (!TextUtils.isEmpty(instance.origin))
			SpeechPlayer.getInstance(adapter.context).play(instance.origin, adapter.speakDrawable, true);
	}
}
