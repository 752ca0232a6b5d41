package com.velvora.baselib.network;

import com.velvora.baselib.request.ApiResult;

/**
 * 网络回调接口
 */
public interface ResponseCallback {
	/**
	 * 网络开始请求
	 */
	void onStart();

	/**
	 * 在网络请求结束时回调
	 */
	void onFinish();

	/**
	 * 网络请求失败执行
	 *
	 * @param result
	 *            错误信息，包含状态码等
	 */
	void onFailure(ApiResult result);

	/**
	 * 网络请求成功时返回的结果
	 *
	 * @param result
	 *            请求成功之后返回的json串，请使用com.alibaba.fastjson.JSON进行解析
	 */
	void onSuccess(String result);
	
	/**
	 * 网络请求被取消
	 */
	void onCancel();
}
