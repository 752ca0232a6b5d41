package com.velvora.ielts.module_main;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;

/**
 * Second stage. When the stretch starts, the footer fades in over 200 ms, and the screen launch is
 * tied to that fade.
 */
final class FadeInListener implements Animation.AnimationListener {
    final FragmentScaleListener parentListener;

	FadeInListener(FragmentScaleListener fragmentScaleListener) {
		this.parentListener = fragmentScaleListener;
	}

	@Override
    public void onAnimationStart(Animation arg0) {
		AlphaAnimation animation2 = new AlphaAnimation(0, 1);
        AnimationSet set2 = new AnimationSet(true);
        set2.addAnimation(animation2);
        set2.setDuration(200);
        parentListener.fragment.footerLayout.startAnimation(set2);

        // StartPracticeListener shows the footer when the fade starts and opens practice when it
        // ends.
        set2.setAnimationListener(new StartPracticeListener(this));

    }

    @Override
    public void onAnimationRepeat(Animation arg0) {

    }

    @Override
    public void onAnimationEnd(Animation arg0) {

    }
}
