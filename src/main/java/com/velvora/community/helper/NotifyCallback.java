/*
 * Handles the notification-count reply. It parses the JSON with fastjson into
 * CommunityNotifyResponse. When notify_num is numeric and above zero, it sets the isHaveInfo
 * preference to true and posts CommunityMessageEvent(true) on the default EventBus. ZanCallback
 * later sets the same flag back to false.
 */
package com.velvora.community.helper;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.core.http.SimpleResponseListener;
import com.velvora.baselib.util.DebugLog;
import com.velvora.baselib.util.MiscUtil;
import com.velvora.baselib.util.PreferenceUtil;
import com.velvora.community.model.CommunityMessageEvent;
import com.velvora.community.model.CommunityNotifyData;
import com.velvora.community.model.CommunityNotifyResponse;

import de.greenrobot.event.EventBus;

final class NotifyCallback extends SimpleResponseListener {
	
	final Context prefsContext;

	NotifyCallback(Context context, Context prefsContext) {
		super(context, false);
		this.prefsContext = prefsContext;
	}

	@Override
	public final void onSuccess2(String response) {
		try {
			CommunityNotifyResponse communityNotifyResponse = JSON.parseObject(response, CommunityNotifyResponse.class);
			if (communityNotifyResponse != null) {
				CommunityNotifyData data = communityNotifyResponse.data;
				if (data != null) {
					String notify_num = data.notify_num;
					// A zero, missing or non-numeric count leaves the flag and the event
					// untouched, so this class never sets the flag to false. Any parse error is
					// swallowed by the catch below.
					if (MiscUtil.isNumeric(notify_num) && Integer.parseInt(notify_num) > 0) {// 有消息
						DebugLog.debugWithTag("summer", "有新消息了");
						PreferenceUtil.putBoolean2(prefsContext, "isHaveInfo",
								true);
						EventBus.getDefault().post(new CommunityMessageEvent(true));
					}
				}
			}
		} catch (Exception e) {

		}
	}
}
