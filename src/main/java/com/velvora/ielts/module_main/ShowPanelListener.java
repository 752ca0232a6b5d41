/*
 * Reveals parts of NavigationFragment around one animation: speakLayout becomes visible as it
 * starts and readingLine as it ends.
 */
package com.velvora.ielts.module_main;

import android.view.View;
import android.view.animation.Animation;

final class ShowPanelListener implements Animation.AnimationListener {
    final NavigationFragment fragment;

	ShowPanelListener(NavigationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
    public void onAnimationStart(Animation animation) {
        fragment.speakLayout.setVisibility(View.VISIBLE);

    };

    @Override
    public void onAnimationRepeat(Animation animation) {

    };

    @Override
    public void onAnimationEnd(Animation animation) {
        // readingLine appears only after the watched animation finishes, not during it.
        fragment.readingLine.setVisibility(View.VISIBLE);
    }
}
