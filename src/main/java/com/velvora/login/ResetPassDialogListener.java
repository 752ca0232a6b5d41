/*
 * Dialog hook whose only override, onFinish, dismisses the reset-password warning dialog it was
 * built with.
 */
package com.velvora.login;

import com.velvora.baselib.util.EmptyHooks;
import com.velvora.login.widget.AppWarnDialog;

final class ResetPassDialogListener extends EmptyHooks {
	final ResetPassRequestCallback outerCallback;
	final AppWarnDialog dialog;
	ResetPassDialogListener(ResetPassRequestCallback requestCallback, AppWarnDialog dia) {
		super();
		outerCallback = requestCallback;
		dialog = dia;
	}
	@Override
	public final void onFinish() {
		dialog.dismiss();
	}
}
