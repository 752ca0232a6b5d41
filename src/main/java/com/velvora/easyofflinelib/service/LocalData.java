package com.velvora.easyofflinelib.service;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**这里存放数据*/
public class LocalData
{
	public HeadersEntity headers;
	public List<LearningRecordEntity> learning_record;
	public List<BehaviorRecordEntity> behavior_record;
	public List<ExceptionRecordEntity> exception_record;

	/**行为*/
	public static class BehaviorRecordEntity
	{
		public String happen_time;
		public String event_code;
		public JSONObject parameters;
		public String uid;

	}

	/**异常*/
	public static class ExceptionRecordEntity
	{
		public String happen_time;
		public String error_code;
		public String message;
		public String uid;
	}

	public static class HeadersEntity
	{
		public String app_name;
		public String build_number;
		public String device;
		public String device_id;
		public String system;
		public String system_version;
		public String channel_name;
		public String android_cid;
		public String android_md5_sign;
		public String login_key;
		public String uid;
		public JSONObject umeng_open_id;

	}

	/**学习*/
	public static class LearningRecordEntity
	{
		public String type;
		public String start_time;
		public String finish_time;
		public JSONObject parameters;
		public String uid;

	}
}
