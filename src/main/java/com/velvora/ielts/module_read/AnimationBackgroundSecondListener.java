/*
 * Animation listener for ReadAnswerAnlysisActivity2 that gives the toggle text the hide_anlysis
 * background when an animation begins; end and repeat events do nothing.
 */
package com.velvora.ielts.module_read;

import android.view.animation.Animation;

import com.velvora.ielts.R;

final class AnimationBackgroundSecondListener implements Animation.AnimationListener {
    final ReadAnswerAnlysisActivity2 activity;

    AnimationBackgroundSecondListener(ReadAnswerAnlysisActivity2 activity) {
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
        this.activity.toggleText.setBackgroundResource(R.drawable.hide_anlysis);
    }
}
