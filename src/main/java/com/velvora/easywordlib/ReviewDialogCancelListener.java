/*
 * Cancels the full-screen dialog when its button is tapped, but only while the fragment still has
 * an activity and the dialog is showing. Otherwise the tap does nothing.
 */
package com.velvora.easywordlib;

import android.view.View;

import com.velvora.baselib.widget.FullScreenDialog;

final class ReviewDialogCancelListener implements View.OnClickListener{
	final ReviewDetailFragment fragment;
	final FullScreenDialog dialog;
	

	ReviewDialogCancelListener(ReviewDetailFragment fragment, FullScreenDialog dialog) {
		this.fragment = fragment;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		if (fragment.getActivity() != null && dialog != null && dialog.isShowing()) {
			dialog.cancel();
		}
	}
}
