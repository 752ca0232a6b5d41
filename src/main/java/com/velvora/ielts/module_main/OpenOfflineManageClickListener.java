/*
 * Click listener for the word-update dialog's confirm button. When the dialog is non-null and
 * showing, it cancels it and opens OfflineManageActivity through the fragment; if the dialog is
 * already closed, nothing happens.
 */
package com.velvora.ielts.module_main;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.velvora.ielts.offline.OfflineManageActivity;

final class OpenOfflineManageClickListener implements View.OnClickListener {

	final NavigationFragment fragment;
	final Dialog dialog;

	OpenOfflineManageClickListener(NavigationFragment fragment, Dialog dialog) {
		this.fragment = fragment;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		if (dialog != null && dialog.isShowing()) {
			dialog.cancel();
			Intent intent = new Intent(fragment.appContext, OfflineManageActivity.class);
			fragment.startActivity(intent);
		}
	}
}
