/*
 * Cancels the agreement dialog on a tap of the agreement TextView, as set by
 * AgreementDialogHelper; a null or already closed dialog is left alone.
 */
package com.velvora.login.agreement;

import android.view.View;

import com.velvora.login.widget.CustomDialog;

final class TextCancelListener implements View.OnClickListener {
    final CustomDialog dialog;
    TextCancelListener(CustomDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View v) {
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.cancel();
        }
    }
}
