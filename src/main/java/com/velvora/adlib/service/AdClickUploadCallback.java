/*
 * Handles the server reply to a single ad click upload. A 200 status_code deletes the stored click
 * that matches its ad id and click time. A different status, an unparseable reply, a network
 * failure or a cancel stores the click in the database again when retryOnFail is set.
 */
package com.velvora.adlib.service;

import com.alibaba.fastjson.JSON;
import com.velvora.adlib.model.AdClickInfo;
import com.velvora.baselib.core.base.BaseResponse;
import com.velvora.baselib.network.ResponseCallback;
import com.velvora.baselib.request.ApiResult;
import com.velvora.baselib.util.DebugLog;

/**
 * 数据提交回调
 *
 */
public final class AdClickUploadCallback implements ResponseCallback {

	private AdClickInfo clickInfo;
	/**
	 * When false, every failure path leaves the database untouched.
	 */
	private boolean retryOnFail;
	
	public AdClickUploadCallback(AdClickInfo clickInfo, boolean retryOnFail) {
		this.clickInfo = clickInfo;
		this.retryOnFail = retryOnFail;
	}
	
	/**
	 * 请求成功->服务器响应成功
	 */
	@Override
	public final void onSuccess(String result) {
		// A null body does nothing: the click is neither deleted nor stored again.
		if (result != null) {
			try {
				BaseResponse response = JSON.parseObject(result, BaseResponse.class);
				// Any other code, 201 included, counts as a failed upload here.
				if (200 == response.getStatus_code()) {// 成功
					// 删除已上报的数据
					EasyPageService.adClickDao.deleteByAdId(clickInfo.ad_id, clickInfo.click_time);
				} else if (clickInfo != null && retryOnFail) {// 上报失败
					// 暂存数据库
					EasyPageService.adClickDao.insert(clickInfo);
				}
			} catch (Exception e) {
				// A parse failure stores the click again when retryOnFail is set.
				DebugLog.debug("解析异常");
				DebugLog.logException(e);
				if (clickInfo != null && retryOnFail) {
					EasyPageService.adClickDao.insert(clickInfo);
				}
			}
		}
	}
	
	@Override
	public void onStart() {
		// 空的
	}

	@Override
	public void onFinish() {
		// 空的
	}

	/**
	 * 请求失败->服务器响应失败
	 */
	@Override
	public final void onFailure(ApiResult error) {
		DebugLog.debug(error.message);
		// 暂存数据库
		if (clickInfo != null && retryOnFail) {
			EasyPageService.adClickDao.insert(clickInfo);
		}
	}

	@Override
	public void onCancel() {
		// 暂存数据库
		if (clickInfo != null && retryOnFail) {
			EasyPageService.adClickDao.insert(clickInfo);
		}
	}
}
