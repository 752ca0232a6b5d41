/*
 * Closes the first-study dialog from its cancel button and leaves the study state untouched. The
 * click is ignored when the fragment is detached or the dialog is already closed.
 */
package com.velvora.easywordlib;

import android.app.Dialog;
import android.view.View;

final class FirstStudyDialogCancelListener implements View.OnClickListener {
    final WordFirstStudyFragment fragment;
    final Dialog dialog;

    FirstStudyDialogCancelListener(WordFirstStudyFragment fragment,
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
