/*
 * Cancels the agreement dialog on a tap of the RelativeLayout that AgreementDialogHelper attaches
 * it to; the isShowing check makes taps after closing do nothing.
 */
package com.velvora.login.agreement;

import android.view.View;

import com.velvora.login.widget.CustomDialog;

final class RelativeLayoutCancelListener implements View.OnClickListener {
    final CustomDialog dialog;
    RelativeLayoutCancelListener(CustomDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View v) {
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.cancel();
        }
    }
}
