/*
 * Runs a POST of form fields and files on an AsyncTask while a non-cancelable progress dialog is
 * shown. onPreExecute shows the dialog. doInBackground calls PreparedListener.post and parses the
 * reply as PostInfo, and the callback reports success only when status_code is 200. onPostExecute
 * then dismisses the dialog.
 */
package com.velvora.community.upload;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.velvora.community.R;
import com.velvora.community.model.PostInfo;

import java.io.File;
import java.io.IOException;
import java.util.Map;

public final class UploadTask extends AsyncTask {

	private Context context;
	private String url;
	private Map<String, String> params;
	private Map<String, File> files;
	private UploadCallback callback;
	private ProgressDialog progressDialog;

	@Override
	protected final Object doInBackground(Object[] params) {
		return upload();
	}

	@Override
	protected final void onPostExecute(Object result) {
		System.out.println("UploadAsyncTask请求结束");
		progressDialog.dismiss();
	}

	public UploadTask(Context context, String url, Map<String, String> params,
			Map<String, File> files, UploadCallback callback) {
		this.context = context;
		this.url = url;
		this.params = params;
		this.files = files;
		this.callback = callback;
		// The dialog is built here, so the constructor needs a Context that can show dialogs and
		// provides the posting string resource.
		this.progressDialog = new ProgressDialog(context);
		progressDialog.setCancelable(false);
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setMessage(context.getResources().getString(R.string.posting));
	}

	private String upload() {
		String result = "";

		try {
			// An IOException from the post is reported as a failure by the catch below. Other
			// exception types are not caught in this method.
			result = PreparedListener.post(context, url, params, files);
			System.out.println("UploadAsyncTask请求结果" + result);
			progressDialog.cancel();

			PostInfo info;
			try {
				// A reply that is not valid JSON becomes null here and is reported as a failure.
				info = JSONObject.parseObject(result, PostInfo.class);
			} catch (JSONException e) {
				info = null;
			}
			// Both callback methods are called from doInBackground, so they run on the AsyncTask
			// worker thread, not the UI thread.
			if (info != null && 200 == info.getStatus_code()) {
				callback.onUploadSuccess(result);
			} else {
				callback.onUploadFailed();
			}
		} catch (IOException e) {
			callback.onUploadFailed();
			progressDialog.cancel();
		}
		// Returns the raw reply, or the empty string after an IOException. onPostExecute receives
		// it and does not use it.
		return result;
	}

	@Override
	protected final void onPreExecute() {
		System.out.println("UploadAsyncTask请求开始");
		progressDialog.show();
	}
}
