/*
 * Click listener that closes the dialog it was given at construction; it also keeps the settings
 * activity.
 */
package com.velvora.ielts.module_set;

import android.app.Dialog;
import android.view.View;

final class DialogDismissListener implements View.OnClickListener {

    final SettingActivity activity;
    final Dialog dialog;

    DialogDismissListener(SettingActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Because of these checks, a null dialog or one already closed makes the click do nothing.
        if(this.dialog != null && this.dialog.isShowing()) {
            this.dialog.cancel();
        }

    }
}
