package com.velvora.ielts.module_read;

import android.view.animation.Animation;

import com.velvora.ielts.R;

/**
 * Switches the toggle to the hide icon when the animation starts, not when it ends.
 */
final class AnimationBackgroundListener implements Animation.AnimationListener {
    final ReadAnswerAnlysisActivity activity;

    AnimationBackgroundListener(ReadAnswerAnlysisActivity paramActivity) {
        this.activity = paramActivity;
    }

    @Override
    public final void onAnimationEnd(Animation paramAnimation) {
    }

    @Override
    public final void onAnimationRepeat(Animation paramAnimation) {
    }

    @Override
    public final void onAnimationStart(Animation paramAnimation) {
        this.activity.toggleButton.setBackgroundResource(R.drawable.hide_anlysis);
    }
}
