package com.velvora.ielts.module_set;

import android.app.Dialog;
import android.view.View;

import com.velvora.ielts.model.UpdateDetail;

final class UpdateDialogConfirmListener implements View.OnClickListener {

    final SettingActivity activity;
    final Dialog dialog;
    final UpdateDetail detail;

    UpdateDialogConfirmListener(SettingActivity activity, Dialog dialog, UpdateDetail detail) {
        this.activity = activity;
        this.dialog = dialog;
        this.detail = detail;
    }

    @Override
    public final void onClick(View view) {
        // Closes this dialog if it is open, then always starts the update download for the stored
        // detail.
        if(this.dialog != null && this.dialog.isShowing()) {
            this.dialog.cancel();
        }

        SettingActivity.startUpdate(activity, detail);
    }
}
