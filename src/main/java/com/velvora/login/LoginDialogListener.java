/*
 * Cancels the one-button warning dialog that LoginRequestCallback shows after a refused login,
 * once the dialog reports onFinish through this EmptyHooks subclass.
 */
package com.velvora.login;

import com.velvora.baselib.util.EmptyHooks;
import com.velvora.login.widget.AppWarnDialog;

final class LoginDialogListener extends EmptyHooks {

    final AppWarnDialog dialog;

    final LoginRequestCallback parent;

    LoginDialogListener(LoginRequestCallback parent, AppWarnDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onFinish() {
        dialog.cancel();
    }
}
