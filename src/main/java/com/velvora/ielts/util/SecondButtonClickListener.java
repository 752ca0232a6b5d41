/*
 * Handles the second button of the option dialog: it cancels the dialog, then calls onPause on the
 * callback if one was given.
 */
package com.velvora.ielts.util;

import android.app.Dialog;
import android.view.View;

final class SecondButtonClickListener implements View.OnClickListener {

    final Dialog dialog;
    final EmptyCallbacks callback;

    SecondButtonClickListener(Dialog dialog, EmptyCallbacks callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        dialog.cancel();
        if (callback != null)
            callback.onPause();

    }
}
