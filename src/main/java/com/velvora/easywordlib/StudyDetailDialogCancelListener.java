/*
 * Closes the word detail screen's dialog from its cancel button, leaving playback and progress as
 * they were. Clicks after the fragment detaches or after the dialog closes do nothing.
 */
package com.velvora.easywordlib;

import android.app.Dialog;
import android.view.View;

final class StudyDetailDialogCancelListener implements View.OnClickListener {
    final WordFirstStudyDetailFragment fragment;
    final Dialog dialog;

    StudyDetailDialogCancelListener(WordFirstStudyDetailFragment fragment,
            Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if(this.fragment.getActivity() != null
                && this.dialog != null
                && this.dialog.isShowing()) {
            this.dialog.cancel();
        }
    }
}
