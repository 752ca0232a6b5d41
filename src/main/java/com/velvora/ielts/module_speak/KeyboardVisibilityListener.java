/*
 * Hides the submit button of SpeakRecallContributeActivity while the soft keyboard appears open
 * and shows it otherwise, rechecked on every global layout of the content view.
 */
package com.velvora.ielts.module_speak;

import android.view.View;
import android.view.ViewTreeObserver;

final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final SpeakRecallContributeActivity activity;
	final View contentView;
	
	KeyboardVisibilityListener(SpeakRecallContributeActivity activity, View contentView) {
		this.activity = activity;
		this.contentView = contentView;
	}
	
	@Override
	public final void onGlobalLayout() {
		// A large gap between root and content height means the soft keyboard is shown
		int heightDiff = contentView.getRootView().getHeight() - contentView.getHeight();
		// The threshold is in raw pixels: a root of 1920 and content of 1100 give 820, which hides
		// the button, while any gap of 300 or less shows it.
		if (heightDiff > 300) {
			activity.submitButton.setVisibility(View.GONE);
		} else {
			activity.submitButton.setVisibility(View.VISIBLE);
		}
	}
}
