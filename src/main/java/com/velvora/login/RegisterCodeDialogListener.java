/*
 * Dialog hook whose only override, onFinish, cancels the AppWarnDialog passed to the constructor
 * rather than dismissing it.
 */
package com.velvora.login;

import com.velvora.baselib.util.EmptyHooks;
import com.velvora.login.widget.AppWarnDialog;

final class RegisterCodeDialogListener extends EmptyHooks {

    final RegisterCodeCallback outerCallback;
    final AppWarnDialog dialog;

    RegisterCodeDialogListener(RegisterCodeCallback registerCodeCallback, AppWarnDialog warnDialog)
    {
        super();
        outerCallback = registerCodeCallback;
        dialog = warnDialog;
    }

    @Override
    public final void onFinish()
    {
		dialog.cancel();
    }
}
