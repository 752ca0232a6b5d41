/*
 * Compares the server's ad version with the one in EasyPageService.timestamp. A different version
 * triggers a fetch of the full ad list; the same version loads the ads cached in the database.
 */
package com.velvora.adlib.service;

import com.alibaba.fastjson.JSON;
import com.velvora.adlib.model.AdTimestampInfo;
import com.velvora.baselib.network.ResponseCallback;
import com.velvora.baselib.request.ApiResult;
import com.velvora.baselib.util.DebugLog;

/**
 * 当前版本时间戳回调
 */
final class AdTimestampCallback implements ResponseCallback {

	@Override
	public void onSuccess(String result) {

		DebugLog.debug(result);

		AdTimestampInfo adInfo = null;

		try {
			adInfo = JSON.parseObject(result, AdTimestampInfo.class);

			if (adInfo == null) {
				return;
			}

			if ("200".equals(adInfo.status_code) && adInfo.data != null) {
				// Treating null as "0" stops the equals below from throwing a
				// NullPointerException.
				if (EasyPageService.timestamp == null) {
					EasyPageService.timestamp = "0";
				}

				if (!EasyPageService.timestamp.equals(adInfo.data.timestamp)) {
					// Message 22 asks the server for the full ad list. For example, a local "0"
					// against a server "1700" lands here.
					EasyPageService.handler.sendEmptyMessage(22);
				}
				else {
					// Message 23 starts an AdInfoLoadThread instead of going to the network.
					EasyPageService.handler.sendEmptyMessage(23);
				}
			}
		} catch (Exception e) {
			DebugLog.debug("json 解析异常");
			DebugLog.logException(e);
		}

	}

	@Override
	public void onStart() {

	}

	@Override
	public void onFinish() {
		// Message 27 is queued again 60 seconds later each time a request finishes, which keeps
		// the version polling going.
		EasyPageService.handler.sendEmptyMessageDelayed(27, 60000L);
	}

	@Override
	public void onFailure(ApiResult result) {

		DebugLog.debug(result.message);
	}

	@Override
	public void onCancel() {

	}
}
