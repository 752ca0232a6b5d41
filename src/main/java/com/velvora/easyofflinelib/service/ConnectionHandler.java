package com.velvora.easyofflinelib.service;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.velvora.baselib.model.UserInfo;
import com.velvora.baselib.network.ApiResponseListener;
import com.velvora.baselib.request.NetworkManager;
import com.velvora.baselib.util.DebugLog;
import com.velvora.easyofflinelib.config.ServerConfig;
import com.velvora.easyofflinelib.network.EncryptedStringRequest;

import java.util.concurrent.TimeUnit;

/**连接处理类*/
final class ConnectionHandler extends Handler
{
	final ConnectionService service;

	ConnectionHandler(ConnectionService service, Looper looper)
	{
		super(looper);
		this.service = service;
	}

	@Override
	public final void handleMessage(Message msg)
	{
		super.handleMessage(msg);
		switch (msg.what)
		{
			case 30:

				DebugLog.info("开始同步数据");
				if ("deleteSuccess".equals(this.service.learningMaxId))
				{
					this.service.uploadPayload = null;
					DebugLog.info("开始查找数据");
					this.service.uploadPayload = this.service.buildUploadPayload();
				}
				if (this.service.uploadPayload == null)
				{
					this.service.workHandler.sendEmptyMessage(32);
				}
				else
				{

					try
					{
						StringBuilder requestUrl = new StringBuilder(
								ServerConfig.serverUrl).append("/collect");
						EncryptedStringRequest request = new EncryptedStringRequest(
								this.service.getApplicationContext(),
								requestUrl.toString(),
								this.service.uploadPayload,
								new ApiResponseListener(new UploadCallback(this.service),
								                        this.service.getApplicationContext(),
								                        "/collect", false));
						request.addHeader("Cookie", UserInfo.getInstance(this.service.getApplicationContext())
								.requestCookieKey());
						request.setForceUpdate(true);
						request.setCacheExpireTime(TimeUnit.SECONDS, 0);
						NetworkManager.addRequest(request);

					}
					catch (Exception e)
					{
						DebugLog.logException(e);
					}

				}
				return;
			case 31:

				this.service.workHandler.postDelayed(this.service.retryTask, 30000L);
				return;
			case 32:

				this.service.workHandler.postDelayed(this.service.retryTask, 30000L);
				return;
			case 33:
				this.service.checkNetwork();
				return;

		}

	}

}
