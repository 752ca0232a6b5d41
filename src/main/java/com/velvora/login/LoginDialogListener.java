package com.velvora.login;

import com.velvora.baselib.util.EmptyHooks;
import com.velvora.login.widget.AppWarnDialog;

/**
 * Closes the login warning dialog when its hook reports finish.
 */
final class LoginDialogListener extends EmptyHooks {

    final AppWarnDialog dialog;

    final LoginRequestCallback parent;

    LoginDialogListener(LoginRequestCallback p, AppWarnDialog d) {
        parent = p;
        dialog = d;
    }

    @Override
    public void onFinish() {
        // cancel() also runs any cancel listener on the dialog.
        dialog.cancel();
    }
}
