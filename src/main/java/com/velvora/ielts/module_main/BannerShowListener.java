/*
 * Animation listener that makes the fragment's last-used layout visible as soon as the attached
 * animation starts. ChainedShowListener attaches it to that layout's slide-down animation, and its
 * repeat and end callbacks do nothing.
 */
package com.velvora.ielts.module_main;

import android.view.View;
import android.view.animation.Animation;

final class BannerShowListener implements Animation.AnimationListener {

	final NavigationFragment fragment;

	BannerShowListener(NavigationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onAnimationStart(Animation animation) {
		fragment.lastUsedLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {}

	@Override
	public final void onAnimationEnd(Animation animation) {}
}
