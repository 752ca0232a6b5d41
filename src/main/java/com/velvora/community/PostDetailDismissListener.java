/*
 * Hides PostDetailFragment's dimView overlay when the popup it is attached to is dismissed. This
 * is the same work PopupDismissListener does.
 */
package com.velvora.community;

import android.view.View;
import android.widget.PopupWindow;

/**
 * 分享popup窗口消失回调：遮罩消失
 */
final class PostDetailDismissListener implements PopupWindow.OnDismissListener {

	final PostDetailFragment fragment;

	PostDetailDismissListener(PostDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onDismiss() {
		fragment.dimView.setVisibility(View.GONE);
	}
}
