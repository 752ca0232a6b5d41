/*
 * Animation listener for ReadAnswerAnlysisActivity that, as soon as an animation starts, gives the
 * toggle button the show_anlysis background and takes the bottom panel out of the layout.
 */
package com.velvora.ielts.module_read;

import android.view.View;
import android.view.animation.Animation;

import com.velvora.ielts.R;

final class AnimationHideListener implements Animation.AnimationListener {
    final ReadAnswerAnlysisActivity activity;

    AnimationHideListener(ReadAnswerAnlysisActivity activity) {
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
        this.activity.toggleButton.setBackgroundResource(R.drawable.show_anlysis);
        // GONE at the start of the animation makes the panel vanish at once and free its space,
        // rather than after the animation ends.
        this.activity.bottomPanel.setVisibility(View.GONE);
    }
}
