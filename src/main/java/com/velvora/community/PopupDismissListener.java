/*
 * When a PostDetailFragment popup is dismissed, hides the fragment's dimView so the dimming
 * overlay goes with it.
 */
package com.velvora.community;

import android.view.View;
import android.widget.PopupWindow;

/**
 * popup窗口消失回调：隐藏遮罩
 */
final class PopupDismissListener implements PopupWindow.OnDismissListener {

	final PostDetailFragment fragment;

	PopupDismissListener(PostDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onDismiss() {
		fragment.dimView.setVisibility(View.GONE);
	}
}
