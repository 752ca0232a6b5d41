/*
 * Calls loadMode(0) on the fragment of the page listener it was built with as soon as a card
 * animation begins; the end and repeat callbacks do nothing.
 */
package com.velvora.easywordlib;

import android.view.animation.Animation;

final class CardAnimationListener
		implements Animation.AnimationListener {
	final CardOnPageChangeListener pageListener;

	CardAnimationListener(
			CardOnPageChangeListener listener) {
		pageListener = listener;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

	@Override
	public final void onAnimationStart(Animation animation) {
		pageListener.fragment.loadMode(0);
	}
}
