/*
 * Run through RecallScrollView.setListener, it attaches KeyboardVisibilityListener to
 * contentLayout. Each call to onFinish adds another listener, and none is removed here.
 */
package com.velvora.ielts.module_speak;

import android.view.View;

import com.velvora.ielts.R;
import com.velvora.ielts.util.Callback;

final class LayoutReadyCallback implements Callback {
	final SpeakRecallContributeActivity activity;
	
	LayoutReadyCallback(SpeakRecallContributeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onFinish() {
		View mainView = activity.findViewById(R.id.contentLayout);
		mainView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardVisibilityListener(activity, mainView));
	}
}
