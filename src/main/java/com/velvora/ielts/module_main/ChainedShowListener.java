/*
 * Animation listener attached to the reading entry's slide-in. It makes the reading layout visible
 * when that animation starts. When it ends, it shows the listening divider and starts a second
 * animation on the last-used layout, whose start is handled by BannerShowListener.
 */
package com.velvora.ielts.module_main;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

final class ChainedShowListener implements Animation.AnimationListener {

	final NavigationFragment fragment;

	ChainedShowListener(NavigationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onAnimationStart(Animation animation) {
		fragment.readLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {}

	@Override
	public final void onAnimationEnd(Animation animation) {

		fragment.listenLine.setVisibility(View.VISIBLE);

		// No horizontal movement; vertically the layout starts 30 percent of its own height above
		// its resting place (y from -0.3 to 0).
		Animation topMoveAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, -0.3f, Animation.RELATIVE_TO_SELF, 0);

		Animation topAlphaAnim = new AlphaAnimation(0, 1);

		AnimationSet set = new AnimationSet(true);
		set.addAnimation(topMoveAnim);
		set.addAnimation(topAlphaAnim);
		// The set's 800 ms and deceleration apply to both the move and the fade, so they run
		// together.
		set.setDuration(800);

		DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
		set.setInterpolator(decelerateInterpolator);
		fragment.lastUsedLayout.startAnimation(set);
		set.setAnimationListener(new BannerShowListener(fragment));
	}
}
