package com.velvora.ielts.module_main;

import android.view.View;
import android.view.animation.Animation;

/**
 * The top layout appears as the content animation starts.
 */
final class ShowContentListener implements Animation.AnimationListener {
    final NavigationFragment fragment;

	ShowContentListener(NavigationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
    public void onAnimationStart(Animation animation) {
        fragment.bannerLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // When it ends, divider A is shown and the speaking, reading and listening slides start in
        // that order.
        fragment.bannerLine.setVisibility(View.VISIBLE);

        NavigationFragment.startSpeakAnimation(fragment);
        NavigationFragment.startReadAnimation(fragment); // 各项显示动画
        NavigationFragment.startListenAnimation(fragment);

    };
}
