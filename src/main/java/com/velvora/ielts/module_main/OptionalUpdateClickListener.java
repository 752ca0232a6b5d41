/*
 * Click handler for the forced-update dialog's OK button that first closes the dialog. It then
 * toasts if the network is down or external storage is not mounted, and does nothing if the update
 * details are null. Otherwise it announces the start and launches UpdateCompleteService carrying
 * the update.
 */
package com.velvora.ielts.module_main;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.velvora.ielts.R;
import com.velvora.ielts.model.UpdateDetail;
import com.velvora.ielts.service.UpdateCompleteService;
import com.velvora.ielts.util.DialogUtils;
import com.velvora.baselib.util.NetworkUtils;

final class OptionalUpdateClickListener implements View.OnClickListener {

	final NavigationFragment fragment;
	final Dialog dialog;
	final UpdateDetail update;

	OptionalUpdateClickListener(NavigationFragment fragment, Dialog dialog, UpdateDetail update) {
		this.fragment = fragment;
		this.dialog = dialog;
		this.update = update;
	}

	@Override
	public final void onClick(View v) {
		if (dialog != null && dialog.isShowing()) {
			dialog.cancel();
		}

		// The dialog is cancelled before this check, so an offline user is left with just the
		// toast and must wait for the next update check.
		if (!NetworkUtils.isNetworkAvailable(fragment.appContext)) {

			DialogUtils.showToast(fragment.getActivity(), R.string.network_connection_unconnect);

		} else if (update != null) {
			// check external storage status
			if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

				DialogUtils.showToast(fragment.getActivity(), R.string.update_sdcard_notice);

				return;
			}

			DialogUtils.showToast(fragment.getActivity(), R.string.update_start);

			// The intent goes into NavigationFragment's static field so that
			// NavigationFragment.onDestroy can later stop this service; each click replaces the
			// previous intent.
			NavigationFragment.updateServiceIntent = new Intent(fragment.getActivity(), UpdateCompleteService.class);
			NavigationFragment.updateServiceIntent.putExtra("update", update);
			fragment.appContext.startService(NavigationFragment.updateServiceIntent);

		}
	}
}
