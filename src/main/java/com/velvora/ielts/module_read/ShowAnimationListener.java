/*
 * Counterpart of the hiding listener: at animation start, it sets the toggle icon to "up" and
 * makes the panel visible, so the panel shows while it animates in. The end and repeat callbacks
 * do nothing.
 */
package com.velvora.ielts.module_read;

import android.view.View;
import android.view.animation.Animation;

import com.velvora.ielts.R;

final class ShowAnimationListener implements Animation.AnimationListener {

    final ReadAllPracticeActivity activity;

    ShowAnimationListener(ReadAllPracticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        activity.toggleView.setBackgroundResource(R.drawable.icon_up);
        activity.panelLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
