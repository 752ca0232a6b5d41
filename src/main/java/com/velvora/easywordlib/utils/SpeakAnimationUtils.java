/*
 * Builds the looping three-frame speaker animation used while text is read aloud.
 */
package com.velvora.easywordlib.utils;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;

import com.velvora.easywordlib.R;

/**
 * 朗读时的喇叭动画
 */
public final class SpeakAnimationUtils {

	/**
	 * 三帧循环的喇叭动画；停下时调用方把它停在第三帧
	 */
	public static AnimationDrawable createSpeakAnimation(Context context) {
		AnimationDrawable animation = new AnimationDrawable();
		// With a null context the animation has no frames and shows nothing.
		if (context != null) {
			animation.addFrame(context.getResources().getDrawable(R.drawable.laba), 300);
			animation.addFrame(context.getResources().getDrawable(R.drawable.laba2), 300);
			animation.addFrame(context.getResources().getDrawable(R.drawable.laba3), 300);
			// Loops until stopped; each frame shows for 300 ms, so one full cycle takes 900 ms.
			animation.setOneShot(false);
		}
		return animation;
	}
}
