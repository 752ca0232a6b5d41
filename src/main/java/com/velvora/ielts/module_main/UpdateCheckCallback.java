/*
 * Response listener for the app-update check started in NavigationFragment.onCreateView. It shows
 * a loading dialog on start and dismisses it on success or failure. On success it parses the JSON
 * into UpdateInfo and saves the update part to preferences. When has_update is "1", it builds the
 * upgrade dialog, where is_force chooses the button row and whether the dialog can be cancelled,
 * and wires the buttons to the dismiss and update click listeners.
 */
package com.velvora.ielts.module_main;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.core.http.SimpleResponseListener;
import com.velvora.ielts.R;
import com.velvora.ielts.core.c.AppPrefs;
import com.velvora.ielts.model.UpdateDetail;
import com.velvora.ielts.model.UpdateInfo;
import com.velvora.ielts.util.DebugLog;
import com.velvora.ielts.util.DialogUtils;
import com.lidroid.xutils.exception.HttpException;

final class UpdateCheckCallback extends SimpleResponseListener {

	final NavigationFragment fragment;

	UpdateCheckCallback(NavigationFragment fragment, Context context) {
		super(context, false);

		this.fragment = fragment;
	}

	@Override
	public final void onStart2() {
		super.onStart2();
		DialogUtils.showLoadingDialog(fragment.appContext);
	}

	@Override
	public final void onSuccess2(String responseInfo) {
		super.onSuccess2(responseInfo);

		// Dismissed before parsing, so the loading dialog closes even when the parsing below
		// throws.
		DialogUtils.dismissDialog();

		DebugLog.logDebug(responseInfo);


		try {
			UpdateInfo updateInfo = JSON.parseObject(responseInfo, UpdateInfo.class);

			if (updateInfo != null) {
				// If data is absent this throws NullPointerException, which the catch below only
				// logs, so no dialog appears.
				UpdateDetail update = updateInfo.data.update;
				if (update != null) {
					// Saved as JSON under updateData whenever an update object exists, whether or
					// not has_update is 1.
					AppPrefs.getInstance().saveValue("updateData", JSON.toJSONString(update));
					// equals is called on the field itself, so a null has_update throws and also
					// ends in the catch block.
					if (update.has_update.equals("1")) {
						// show dialog
						LayoutInflater inflater = LayoutInflater.from(fragment.appContext);
						View viewLayout = inflater.inflate(R.layout.upgrade_alert, null);

						// init dialog
						Dialog upgradeDialog = new Dialog(fragment.appContext, R.style.MyDialog);
						upgradeDialog.setCanceledOnTouchOutside(false);
						upgradeDialog.setContentView(viewLayout);
						upgradeDialog.show();

						// set upgrade content
						TextView contentText = (TextView)viewLayout.findViewById(R.id.txt_update_content);
						// The content from the server is rendered as HTML markup.
						contentText.setText(Html.fromHtml(update.content));

						// update controller
						LinearLayout normalLayout = (LinearLayout)viewLayout.findViewById(R.id.update_buttons_normal);
						LinearLayout forceLayout = (LinearLayout)viewLayout.findViewById(R.id.update_buttons_forced);

						// When forced, only the forced row shows and back cannot cancel. Any other
						// value, including null, shows the normal row and allows cancelling.
						// Outside touches never cancel in either case.
						if ("1".equals(update.is_force)) {
							forceLayout.setVisibility(View.VISIBLE);
							normalLayout.setVisibility(View.GONE);
							upgradeDialog.setCancelable(false);

						} else {
							forceLayout.setVisibility(View.GONE);
							normalLayout.setVisibility(View.VISIBLE);
							upgradeDialog.setCancelable(true);
						}

						// handle clicking
						Button confirmButton = (Button)viewLayout.findViewById(R.id.btn_update_agree);
						Button cancelButton = (Button)viewLayout.findViewById(R.id.btn_update_cancel);
						Button forcedOkButton = (Button)viewLayout.findViewById(R.id.btn_forced_update_ok);

						// The normal row gets cancel and agree, and the forced row gets its single
						// OK. Both update listeners close the dialog and start the same service.
						cancelButton.setOnClickListener(new DismissDialogClickListener(fragment, upgradeDialog)); // dismiss dialog

						confirmButton.setOnClickListener(new ForceUpdateClickListener(fragment, upgradeDialog, update)); // update

						forcedOkButton.setOnClickListener(new OptionalUpdateClickListener(fragment, upgradeDialog, update));

					}
				}
			}
		} catch (Exception e) {
			// Any parsing or view error is only logged, so the user sees nothing.
			DebugLog.logException(e);
		}
	}

	@Override
	public final void onFailure2(HttpException error, String msg) {
		super.onFailure2(error, msg);

		DialogUtils.dismissDialog();
		// Failure shows a request-failed toast and does not retry.
		DialogUtils.showToast(fragment.appContext, R.string.network_request_unconnect);
	}
}
