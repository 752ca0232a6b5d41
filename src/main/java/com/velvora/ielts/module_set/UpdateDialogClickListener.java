package com.velvora.ielts.module_set;

import android.app.Dialog;
import android.view.View;

import com.velvora.ielts.model.UpdateDetail;

final class UpdateDialogClickListener implements View.OnClickListener {

    final SettingActivity activity;
    final Dialog dialog;
    final UpdateDetail detail;

    UpdateDialogClickListener(SettingActivity activity, Dialog dialog, UpdateDetail detail) {
        this.activity = activity;
        this.dialog = dialog;
        this.detail = detail;
    }

    @Override
    public final void onClick(View view) {
        // This dialog is closed first. The update download then starts even if this dialog was
        // not showing.
        if(this.dialog != null && this.dialog.isShowing()) {
            this.dialog.cancel();
        }

        SettingActivity.startUpdate(activity, detail);
    }
}
