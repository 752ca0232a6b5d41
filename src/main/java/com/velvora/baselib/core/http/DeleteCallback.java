/*
 * Connects a DELETE request's xUtils RequestCallBack<String> to a ResponseListener. Start, failure
 * and success go to onStart2, onFailure2 and onSuccess2, and success passes on only the response
 * body string. Progress events are dropped because onLoading is empty.
 */
package com.velvora.baselib.core.http;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

final class DeleteCallback extends RequestCallBack<String>{
	
	final ApiClient client;
	final  ResponseListener listener;
	
	DeleteCallback(ApiClient client,ResponseListener listener) {
		this.client = client;
		this.listener = listener;
	}

	@Override
	public final void onStart() {
		listener.onStart2();
	}

	@Override
	public final void onLoading(long total, long current, boolean isUploading) {
	}

	@Override
	public final void onFailure(HttpException error, String msg) {
		listener.onFailure2(error, msg);
	}

	@Override
	public final void onSuccess(ResponseInfo<String> responseInfo) {
		listener.onSuccess2(responseInfo.result);
	}
	
};
