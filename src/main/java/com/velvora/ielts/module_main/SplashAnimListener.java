/*
 * Makes SplashActivity's logo visible at the moment its animation starts, so the image stays
 * hidden until then; the end and repeat callbacks do nothing.
 */
package com.velvora.ielts.module_main;

import android.view.View;
import android.view.animation.Animation;

final class SplashAnimListener implements Animation.AnimationListener {
   final SplashActivity activity;

	SplashAnimListener(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
    public void onAnimationStart(Animation animation) {
	    	activity.logoImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
