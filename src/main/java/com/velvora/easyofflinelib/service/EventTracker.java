package com.velvora.easyofflinelib.service;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.model.UserInfo;
import com.velvora.baselib.util.DateUtils;
import com.velvora.easyofflinelib.dao.BehaviorDao;
import com.velvora.easyofflinelib.model.BehaviorBean;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

public final class EventTracker
{
	private static BehaviorDao recordStore;

	public static void logEvent(Context context, String eventCode)
	{
		if (context != null)
		{
			if (recordStore == null)
			{
				recordStore = new BehaviorDao(context);
			}

			MobclickAgent.onEvent(context, eventCode);
			BehaviorBean record = new BehaviorBean();
			record.happen_time = DateUtils.nowString();
			record.event_code = eventCode;
			record.uid = UserInfo.getInstance(context).userId + "";
			recordStore.insertBehavior(record);
		}
	}

	public static void logEventWithParameters(Context context, String eventCode,
	                                          Map<String, String> parameters)
	{
		if (context != null)
		{
			if (recordStore == null)
			{
				recordStore = new BehaviorDao(context);
			}
			MobclickAgent.onEvent(context, eventCode);


			BehaviorBean record = new BehaviorBean();
			record.happen_time = DateUtils.nowString();
			record.event_code = eventCode;
			record.parameters = JSON.toJSONString(parameters);
			record.uid = UserInfo.getInstance(context).userId + "";
			recordStore.insertBehavior(record);
		}
	}
}
