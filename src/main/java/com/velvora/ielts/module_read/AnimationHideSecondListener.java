package com.velvora.ielts.module_read;

import android.view.animation.Animation;

import com.velvora.ielts.R;

final class AnimationHideSecondListener implements Animation.AnimationListener {
    final ReadAnswerAnlysisActivity2 activity;

    AnimationHideSecondListener(ReadAnswerAnlysisActivity2 activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onAnimationEnd(Animation paramAnimation) {
    }

    @Override
    public final void onAnimationRepeat(Animation paramAnimation) {
    }

    /**
     * At the start, shows the "show" icon and hides the answer panel at once, before the animation
     * plays.
     */
    @Override
    public final void onAnimationStart(Animation paramAnimation) {
        this.activity.toggleText.setBackgroundResource(R.drawable.show_anlysis);
        this.activity.answerPanel.setVisibility(8);
    }
}
