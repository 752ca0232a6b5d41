/*
 * Cancels the warning dialog that ForgetPassCodeCallback opens for a rejected code request once
 * the dialog reports onFinish.
 */
package com.velvora.login;

import com.velvora.baselib.util.EmptyHooks;
import com.velvora.login.widget.AppWarnDialog;

final class ForgetPassCodeDialogListener extends EmptyHooks {

    final AppWarnDialog dialog;

    final ForgetPassCodeCallback parent;

    ForgetPassCodeDialogListener(ForgetPassCodeCallback parent, AppWarnDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onFinish() {
        dialog.cancel();
    }
}
