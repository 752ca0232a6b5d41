/*
 * Parses the /ad/ad response and, if the parse succeeds, makes the server's ad list and version
 * the service's current ones. Any other outcome only logs.
 */
package com.velvora.adlib.service;

import com.alibaba.fastjson.JSON;
import com.velvora.adlib.model.AdInfos;
import com.velvora.baselib.network.ResponseCallback;
import com.velvora.baselib.request.ApiResult;
import com.velvora.baselib.util.DebugLog;

/**
 * 从服务器获取广告信息的回调
 */
final class AdInfoCallback implements ResponseCallback {

	@Override
	public void onSuccess(String result) {
		DebugLog.debug(result);

		AdInfos adInfos = null;

		try {
			adInfos = JSON.parseObject(result, AdInfos.class);

			if (adInfos == null) {
				return;
			}

			// Both checks must pass. Any other status_code or a missing data leaves serverAds and
			// timestamp untouched.
			if ("200".equals(adInfos.status_code) && adInfos.data != null) {

				EasyPageService.serverAds = adInfos.data.ads;

				EasyPageService.timestamp = adInfos.data.timestamp;

				// Message 21 makes ServiceHandler preload the home_page images and rebuild the
				// overlay lists from the new serverAds.
				EasyPageService.handler.sendEmptyMessage(21);
			}
		} catch (Exception e) {
			// A JSON error is logged and swallowed, so the earlier serverAds stay in use.
			DebugLog.debug("json 解析异常");
			DebugLog.logException(e);
		}
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onFinish() {}

	@Override
	public void onFailure(ApiResult result) {
		DebugLog.debug(result.message);
	}

	@Override
	public void onCancel() {
	}
}
