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
		if (context!=null) {
			Drawable m_D1 = context.getResources().getDrawable(R.drawable.laba);
			Drawable m_D2 = context.getResources().getDrawable(R.drawable.laba2);
			Drawable m_D3 = context.getResources().getDrawable(R.drawable.laba3);
			mvoiceAnimation.addFrame(m_D1, 300); 
			mvoiceAnimation.addFrame(m_D2, 300);
			mvoiceAnimation.addFrame(m_D3, 300);

			mvoiceAnimation.setOneShot(false);
		}
		return mvoiceAnimation;
	}
}
