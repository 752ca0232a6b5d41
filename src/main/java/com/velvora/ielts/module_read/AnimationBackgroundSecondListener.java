package com.velvora.ielts.module_read;

import android.view.animation.Animation;

import com.velvora.ielts.R;

/**
 * Switches the toggle to the hide icon when the animation starts, not when it ends.
 */
final class AnimationBackgroundSecondListener implements Animation.AnimationListener {
    final ReadAnswerAnlysisActivity2 activity;

    AnimationBackgroundSecondListener(ReadAnswerAnlysisActivity2 activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onAnimationEnd(Animation paramAnimation) {
    }

    @Override
    public final void onAnimationRepeat(Animation paramAnimation) {
    }

    @Override
    public final void onAnimationStart(Animation paramAnimation) {
        this.activity.toggleText.setBackgroundResource(R.drawable.hide_anlysis);
    }
}
