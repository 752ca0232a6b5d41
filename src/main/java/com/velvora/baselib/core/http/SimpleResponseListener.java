/*
 * Gives empty bodies for all three ResponseListener methods, so a subclass overrides only the
 * callbacks it needs. Subclasses must call the constructor that takes a context and a loading
 * flag, which keeps both in private fields.
 */
package com.velvora.baselib.core.http;

import android.content.Context;

import com.lidroid.xutils.exception.HttpException;

/**
 * 回调空方法.<br/>
 */
public abstract class SimpleResponseListener implements ResponseListener {

	private Context context;
	private boolean loadingEnabled;

	public SimpleResponseListener(Context context, boolean loadingEnabled) {
		this.context = context;
		this.loadingEnabled = loadingEnabled;
	}

	// 开始加载时调用
	@Override
	public void onStart2() {
	}

	// 成功调用
	@Override
	public void onSuccess2(String t) {
	}

	// 失败调用
	@Override
	public void onFailure2(HttpException error, String msg) {
	}

}
