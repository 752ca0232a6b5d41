package com.velvora.baselib.core.http;

import com.lidroid.xutils.exception.HttpException;

/**
 * 定义回调接口，包含开始、成功、失败方法.<br/>
 */
public interface ResponseListener{

	/* 开始加载时调用 */
	void onStart2();
	/* 成功调用 */
	void onSuccess2(String t);
	/* 失败调用 */
	void onFailure2(HttpException error,String msg);

}
