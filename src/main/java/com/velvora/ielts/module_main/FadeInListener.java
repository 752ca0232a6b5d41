/*
 * Runs when the animation it listens to starts. It fades the fragment's footer from fully
 * transparent to opaque over 200 ms, then hands the fade to a StartPracticeListener, which reaches
 * the fragment back through this listener's parentListener.
 */
package com.velvora.ielts.module_main;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;

final class FadeInListener implements Animation.AnimationListener {
    final FragmentScaleListener parentListener;

	FadeInListener(FragmentScaleListener fragmentScaleListener) {
		this.parentListener = fragmentScaleListener;
	}

	@Override
    public void onAnimationStart(Animation animation) {
		AlphaAnimation fadeIn = new AlphaAnimation(0, 1);
        AnimationSet fadeSet = new AnimationSet(true);
        fadeSet.addAnimation(fadeIn);
        fadeSet.setDuration(200);
        parentListener.fragment.footerLayout.startAnimation(fadeSet);

        // The next step holds this listener, so it reaches the fragment through two parent hops.
        fadeSet.setAnimationListener(new StartPracticeListener(this));

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }
}
