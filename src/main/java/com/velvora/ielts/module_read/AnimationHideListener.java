package com.velvora.ielts.module_read;

import android.view.animation.Animation;

import com.velvora.ielts.R;

final class AnimationHideListener implements Animation.AnimationListener {
    final ReadAnswerAnlysisActivity activity;

    AnimationHideListener(ReadAnswerAnlysisActivity paramActivity) {
        this.activity = paramActivity;
    }

    @Override
    public final void onAnimationEnd(Animation paramAnimation) {
    }

    @Override
    public final void onAnimationRepeat(Animation paramAnimation) {
    }

    /**
     * At the start, shows the "show" icon and hides the bottom panel at once, before the animation
     * plays.
     */
    @Override
    public final void onAnimationStart(Animation paramAnimation) {
        this.activity.toggleButton.setBackgroundResource(R.drawable.show_anlysis);
        this.activity.bottomPanel.setVisibility(8);
    }
}
