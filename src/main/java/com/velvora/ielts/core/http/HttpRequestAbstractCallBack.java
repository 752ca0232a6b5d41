/*
 * Gives HttpRequestCallBack empty defaults so subclasses override only the events they need, and
 * adds an optional login check on success that can send the user back to the login screen.
 */
package com.velvora.ielts.core.http;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.velvora.ielts.core.base.BaseBean;
import com.velvora.login.LoginActivity;
import com.velvora.login.helper.UserDao;
import com.velvora.login.model.UserDetail;
import com.lidroid.xutils.exception.HttpException;

public abstract class HttpRequestAbstractCallBack implements
		HttpRequestCallBack {
	private boolean isCheckLogin;
	private Context context;

	public HttpRequestAbstractCallBack(Context context, boolean isCheckLogin) {
		this.context = context;
		this.isCheckLogin = isCheckLogin;
	}

	@Override
	public void onStartCallBack() {
	}

	@Override
	public void onLoadingCallBack(long total, long current, boolean isUploading) {
	}

	@Override
	public void onSuccessCallBack(String result) {
		BaseBean baseBean = JSON.parseObject(result, BaseBean.class);
		// When the check is on and the parsed response reports the user as not logged in, the
		// stored current user is set to islogin = 0 and saved before LoginActivity starts, so
		// local state shows logged out.
		if (isCheckLogin && !baseBean.getIs_login()) {
			UserDao db = new UserDao(context);
			UserDetail user = db.getCurrentUser();
			user.islogin = 0;
			db.update(user);
			context.startActivity(new Intent(context, LoginActivity.class));
		}
	}

	@Override
	public void onFailureCallBack(HttpException error, String msg) {
	}
}
