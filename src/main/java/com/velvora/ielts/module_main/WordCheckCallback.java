/*
 * Response listener for the word-data check, which NavigationFragment starts only when the network
 * is available. On success it parses the JSON into WordNewCheckResponse. When the status code is
 * 200 and data is present, it records in preferences whether word updates exist. When state is 1,
 * it also shows the shared upgrade dialog with a word-update message and the normal button row,
 * where cancel only closes it and confirm also opens offline management.
 */
package com.velvora.ielts.module_main;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.core.http.SimpleResponseListener;
import com.velvora.ielts.R;
import com.velvora.ielts.model.WordNewCheckData;
import com.velvora.ielts.model.WordNewCheckResponse;
import com.velvora.ielts.util.DebugLog;
import com.velvora.ielts.util.DialogUtils;
import com.velvora.ielts.util.PrefsHelper;
import com.lidroid.xutils.exception.HttpException;

final class WordCheckCallback extends SimpleResponseListener {

	final NavigationFragment fragment;

	WordCheckCallback(NavigationFragment fragment, Context context) {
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

		DebugLog.logDebug(responseInfo);
		// Dismissed before parsing, so a parsing error cannot leave the loading dialog up.
		DialogUtils.dismissDialog();

		try {

			WordNewCheckResponse response = JSON.parseObject(responseInfo, WordNewCheckResponse.class);
			// A null response, a status other than 200, or null data leaves word_have_update
			// unchanged.
			if (response != null && 200 == response.getStatus_code()) {

				WordNewCheckData data = response.getData();
				if (data != null) {
					// State 1 stores true and shows the dialog; every other state stores false.
					if (data.getState() == 1) {
						// show dialog
						PrefsHelper.putBoolean3(fragment.appContext, "word_have_update", true);
						LayoutInflater inflater = LayoutInflater.from(fragment.getActivity());
						View viewLayout = inflater.inflate(R.layout.upgrade_alert, null);

						// init dialog
						Dialog upgradeDialog = new Dialog(fragment.getActivity(), R.style.MyDialog);
						upgradeDialog.setCanceledOnTouchOutside(false);
						upgradeDialog.setContentView(viewLayout);
						upgradeDialog.show();

						// set upgrade content
						TextView contentText = (TextView)viewLayout.findViewById(R.id.txt_update_content);

						// A fixed string resource, unlike UpdateCheckCallback, which shows the
						// server's HTML content.
						contentText.setText(R.string.word_update_notify);

						// update controller
						LinearLayout normalLayout = (LinearLayout)viewLayout.findViewById(R.id.update_buttons_normal);
						LinearLayout forceLayout = (LinearLayout)viewLayout.findViewById(R.id.update_buttons_forced);

						// Only the normal row with agree and cancel is shown, so the forced OK
						// button receives no listener here.
						normalLayout.setVisibility(View.VISIBLE);
						forceLayout.setVisibility(View.GONE);

						// handle clicking
						Button confirmButton = (Button)viewLayout.findViewById(R.id.btn_update_agree);
						Button cancelButton = (Button)viewLayout.findViewById(R.id.btn_update_cancel);

						cancelButton.setOnClickListener(new CloseDialogClickListener(fragment, upgradeDialog)); // dismiss dialog

						// Confirm closes the dialog and opens offline management; the flag stored
						// above stays true.
						confirmButton.setOnClickListener(new OpenOfflineManageClickListener(fragment, upgradeDialog));

					}else{
						PrefsHelper.putBoolean3(fragment.appContext, "word_have_update", false);
					}
				}
			}

		} catch (Exception e) {
			// If parsing fails before the flag is written, the flag keeps its previous value.
			DebugLog.logDebug("json数据异常");
			DebugLog.logException(e);
		}
	}

	@Override
	public final void onFailure2(HttpException error, String msg) {
		super.onFailure2(error, msg);
		DebugLog.logError(msg);

		DialogUtils.dismissDialog();
		// Failure dismisses the loading dialog and shows a request-failed toast, with no retry and
		// no change to the flag.
		DialogUtils.showToast(fragment.appContext, R.string.network_request_unconnect);
	}
}
