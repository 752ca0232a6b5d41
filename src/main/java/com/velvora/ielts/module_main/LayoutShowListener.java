/*
 * Animation listener that makes the fragment's listening layout visible when the attached
 * animation starts. startListenAnimation attaches it to that layout's slide-in, and its repeat and
 * end callbacks do nothing.
 */
package com.velvora.ielts.module_main;

import android.view.View;
import android.view.animation.Animation;

final class LayoutShowListener implements Animation.AnimationListener {

	final NavigationFragment fragment;

	LayoutShowListener(NavigationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onAnimationStart(Animation animation) {
		fragment.listenLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {}

	@Override
	public final void onAnimationEnd(Animation animation) {}
}
