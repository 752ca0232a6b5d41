/*
 * Closes the list dialog from showListDialog when its cancel button is clicked. It calls cancel(),
 * which also fires any cancel listener set on the dialog.
 */
package com.velvora.ielts.util;

import android.app.AlertDialog;
import android.view.View;

final class DismissClickListener implements View.OnClickListener {

    final AlertDialog dialog;

    DismissClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.cancel();
    }
}
