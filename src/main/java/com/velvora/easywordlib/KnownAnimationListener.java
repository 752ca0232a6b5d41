/*
 * An animation listener. When the animation it watches ends, it starts a 250 ms scale on the
 * fragment's knownButton from 1.5x back to 1x. The start and repeat callbacks do nothing.
 */
package com.velvora.easywordlib;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

/** 点“认识”按钮放大后，再把它缩回原大小 */
final class KnownAnimationListener implements Animation.AnimationListener {
    final WordFilterFragment fragment;

    KnownAnimationListener(WordFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Pivots of 0.5 relative to the view itself keep the button centred while it shrinks.
        ScaleAnimation back = new ScaleAnimation(1.5f, 1f, 1.5f, 1f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        back.setDuration(250);
        // fillAfter holds the final 1x scale once the animation is over.
        back.setFillAfter(true);
        fragment.knownButton.startAnimation(back);
    }
}
