package com.velvora.login;

import com.velvora.baselib.util.EmptyHooks;
import com.velvora.login.widget.AppWarnDialog;

/**
 * Closes the warning dialog when its hook reports finish.
 */
final class ForgetPassCodeDialogListener extends EmptyHooks {

    final AppWarnDialog dialog;

    final ForgetPassCodeCallback parent;

    ForgetPassCodeDialogListener(ForgetPassCodeCallback p, AppWarnDialog d) {
        parent = p;
        dialog = d;
    }

    @Override
    public void onFinish() {
        // Unlike dismiss(), cancel() also runs any cancel listener set on the dialog.
        dialog.cancel();
    }
}
