/*
 * Builds the looping speaker animation used for word playback.
 */
package com.velvora.ielts.util;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;

import com.velvora.ielts.R;

public class PlayAnimationUtils {

	/**
	 * 单词播放动画
	 * @param context
	 * @return
	 */
	public static AnimationDrawable PlayWordAnimation(Context context) {
		AnimationDrawable mvoiceAnimation = new AnimationDrawable();
		// A null context yields an animation with no frames; the caller must still start it.
		if (context!=null) {
			Drawable frame1 = context.getResources().getDrawable(R.drawable.laba);
			Drawable frame2 = context.getResources().getDrawable(R.drawable.laba2);
			Drawable frame3 = context.getResources().getDrawable(R.drawable.laba3);
			// Three frames at 300 ms give a 900 ms cycle, which repeats until stopped because it
			// is not one-shot.
			mvoiceAnimation.addFrame(frame1, 300); 
			mvoiceAnimation.addFrame(frame2, 300);
			mvoiceAnimation.addFrame(frame3, 300);

			mvoiceAnimation.setOneShot(false);
		}
		return mvoiceAnimation;
	}
}
