package com.velvora.ielts.util;

import android.app.Dialog;
import android.view.View;

final class FirstButtonClickListener implements View.OnClickListener {

    final Dialog dialog;
    final EmptyCallbacks callback;

    FirstButtonClickListener(Dialog pDialog, EmptyCallbacks pListener) {
        this.dialog = pDialog;
        this.callback = pListener;
    }

    @Override
    public final void onClick(View v) {
        dialog.cancel();
        if (callback != null)
            callback.onStop();
    }
}
