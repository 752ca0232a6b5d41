/*
 * Plays an example sentence aloud inside the word test when its speaker icon is tapped, after
 * logging the tap as an event. It follows the same steps as the detail sentence listener but keeps
 * the animation on the test fragment, so a new tap stops whichever test animation was still
 * running.
 */
package com.velvora.easywordlib;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.velvora.easyofflinelib.model.NewWordInstance;
import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.easywordlib.utils.SpeakAnimationUtils;
import com.velvora.easywordlib.utils.SpeechPlayer;

final class NewWordTestSoundListener implements View.OnClickListener{
	final NewWordTestFragment fragment;
	final NewWordInstance instance;
	

	NewWordTestSoundListener(NewWordTestFragment fragment, NewWordInstance instance) {
		this.fragment = fragment;
		this.instance = instance;
	}

	@Override
	public final void onClick(View v) {
		EventTracker.logEvent(fragment.getActivity(), "word_randomTest_sentenceSound");
		// A running animation is moved to frame index 2 and stopped before its replacement is
		// made.
		if(fragment.speakAnimation != null && fragment.speakAnimation.isRunning()){
			fragment.speakAnimation.selectDrawable(2);
			fragment.speakAnimation.stop();
		}
		fragment.speakAnimation = SpeakAnimationUtils.createSpeakAnimation(fragment.getActivity());
		ImageView speakIcon = (ImageView) v;
		speakIcon.setImageDrawable(fragment.speakAnimation);
		fragment.speakAnimation.start();
		// Only playback depends on the sentence being non-empty; the new animation is already
		// started on the icon.
		if (!TextUtils.isEmpty(instance.origin))
			SpeechPlayer.getInstance(fragment.getActivity()).play(instance.origin, fragment.speakAnimation, true);
	}
}
