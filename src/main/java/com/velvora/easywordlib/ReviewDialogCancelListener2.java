/*
 * Closes the review screen's dialog from its cancel button without saving or changing any review
 * state. Clicks after the fragment detaches or the dialog closes are ignored.
 */
package com.velvora.easywordlib;

import android.app.Dialog;
import android.view.View;

/** Cancels the dialog */
final class ReviewDialogCancelListener2 implements View.OnClickListener {
    final ReviewSummaryFragment fragment;
    final Dialog dialog;

    ReviewDialogCancelListener2(ReviewSummaryFragment fragment,
            Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if(fragment.getActivity() != null
                && dialog != null
                && dialog.isShowing()) {
            dialog.cancel();
        }
    }
}
