/*
 * Dismisses the one-button warning dialog that NickRegCallback opens for a refused registration,
 * when the dialog reports onFinish.
 */
package com.velvora.login;

import com.velvora.baselib.util.EmptyHooks;
import com.velvora.login.widget.AppWarnDialog;

final class NickRegDialogListener extends EmptyHooks {

    final AppWarnDialog dialog;

    final NickRegCallback parent;

    NickRegDialogListener(NickRegCallback parent, AppWarnDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
    }
}
