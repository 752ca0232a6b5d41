/*
 * Animation listener for hiding the panel: as soon as the animation starts, it sets the toggle
 * icon to "down" and hides the panel. The end and repeat callbacks do nothing.
 */
package com.velvora.ielts.module_read;

import android.view.View;
import android.view.animation.Animation;

import com.velvora.ielts.R;

final class HideAnimationListener implements Animation.AnimationListener {

    final ReadAllPracticeActivity activity;

    HideAnimationListener(ReadAllPracticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        activity.toggleView.setBackgroundResource(R.drawable.icon_down);
        // INVISIBLE keeps the panel's layout space, unlike GONE.
        activity.panelLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
