/*
 * Cancels the agreement dialog on a tap of the LinearLayout that AgreementDialogHelper attaches it
 * to; a null or already closed dialog makes the tap do nothing.
 */
package com.velvora.login.agreement;

import android.view.View;

import com.velvora.login.widget.CustomDialog;

final class LinearLayoutCancelListener implements View.OnClickListener {
    final CustomDialog dialog;
    LinearLayoutCancelListener(CustomDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View v) {
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.cancel();
        }
    }
}
