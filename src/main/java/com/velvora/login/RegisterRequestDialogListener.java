/*
 * Dialog hook whose only override, onFinish, dismisses the AppWarnDialog passed to the
 * constructor.
 */
package com.velvora.login;

import com.velvora.baselib.util.EmptyHooks;
import com.velvora.login.widget.AppWarnDialog;

final class RegisterRequestDialogListener extends EmptyHooks {
	final RegisterRequestCallback outerCallback;
	final AppWarnDialog dialog;
	RegisterRequestDialogListener(RegisterRequestCallback requestCallback, AppWarnDialog dia)
	{
		super();
		outerCallback = requestCallback;
		dialog = dia;
	}
	@Override
	public final void onFinish()
	{
		dialog.dismiss();
	}
}
