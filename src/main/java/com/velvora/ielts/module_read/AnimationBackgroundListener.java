/*
 * Animation listener for ReadAnswerAnlysisActivity that gives the toggle button the hide_anlysis
 * background when an animation begins; end and repeat events do nothing.
 */
package com.velvora.ielts.module_read;

import android.view.animation.Animation;

import com.velvora.ielts.R;

final class AnimationBackgroundListener implements Animation.AnimationListener {
    final ReadAnswerAnlysisActivity activity;

    AnimationBackgroundListener(ReadAnswerAnlysisActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        // This runs at the start of the animation, so the icon changes before the animation plays
        // rather than after it finishes.
        this.activity.toggleButton.setBackgroundResource(R.drawable.hide_anlysis);
    }
}
