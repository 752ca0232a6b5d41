/*
 * Cancels the one-button warning dialog that WeixinLoginCallback opens after a refused login, when
 * that dialog reports onFinish.
 */
package com.velvora.login;

import com.velvora.baselib.util.EmptyHooks;
import com.velvora.login.widget.AppWarnDialog;

final class WeixinLoginDialogListener extends EmptyHooks {

    final AppWarnDialog dialog;

    final WeixinLoginCallback parent;

    WeixinLoginDialogListener(WeixinLoginCallback parent, AppWarnDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onFinish() {
        dialog.cancel();
    }
}
