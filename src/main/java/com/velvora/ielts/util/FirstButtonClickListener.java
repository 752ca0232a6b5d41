/*
 * Handles the first button of the option dialog: it cancels the dialog, then calls onStop on the
 * callback if one was given.
 */
package com.velvora.ielts.util;

import android.app.Dialog;
import android.view.View;

final class FirstButtonClickListener implements View.OnClickListener {

    final Dialog dialog;
    final EmptyCallbacks callback;

    FirstButtonClickListener(Dialog dialog, EmptyCallbacks callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        // The dialog is closed first, so it is already gone when the callback runs.
        dialog.cancel();
        if (callback != null)
            callback.onStop();
    }
}
