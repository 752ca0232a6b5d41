/*
 * Passes every download event to the caller's raw RequestCallBack, including onLoading progress.
 * Unlike the string callbacks, success hands over the whole ResponseInfo<File> rather than just a
 * result string, so the caller gets the downloaded file and response details.
 */
package com.velvora.baselib.core.http;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;

final class DownloadCallback extends RequestCallBack<File>{
	
	final ApiClient client;
	final RequestCallBack callback;
	
	DownloadCallback(ApiClient client,RequestCallBack callback) {
		this.client = client;
		this.callback = callback;
	}

	@Override
	public final void onStart() {
		callback.onStart();
	}

	@Override
	public final void onFailure(HttpException error, String msg) {
		callback.onFailure(error, msg);
	}

	@Override
	public final void onSuccess(ResponseInfo<File> responseInfo) {
		callback.onSuccess(responseInfo);
	}

	@Override
	public final void onLoading(long total, long current, boolean isUploading) {
		callback.onLoading(total, current, isUploading);
	}
	
};
