/*
 * Receives request start, transfer progress, failure and the response body string from HttpAPI.
 */
package com.velvora.ielts.core.http;

import com.lidroid.xutils.exception.HttpException;

public interface HttpRequestCallBack {

	void onStartCallBack();

	void onLoadingCallBack(long total, long current, boolean isUploading);

	void onFailureCallBack(HttpException error, String msg);

	void onSuccessCallBack(String result);
}
