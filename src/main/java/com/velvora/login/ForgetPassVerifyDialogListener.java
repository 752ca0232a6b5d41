/*
 * Dismisses the warning dialog that ForgetPassVerifyCallback opens for a rejected code when the
 * dialog reports onFinish, using dismiss rather than cancel.
 */
package com.velvora.login;

import com.velvora.baselib.util.EmptyHooks;
import com.velvora.login.widget.AppWarnDialog;

final class ForgetPassVerifyDialogListener extends EmptyHooks {

    final AppWarnDialog dialog;

    final ForgetPassVerifyCallback parent;

    ForgetPassVerifyDialogListener(ForgetPassVerifyCallback parent, AppWarnDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
    }
}
