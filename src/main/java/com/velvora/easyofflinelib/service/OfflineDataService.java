package com.velvora.easyofflinelib.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.alibaba.fastjson.JSON;
import com.duowan.mobile.netroid.DefaultRetryPolicy;
import com.duowan.mobile.netroid.Request;
import com.velvora.baselib.model.UserInfo;
import com.velvora.baselib.network.ApiResponseListener;
import com.velvora.baselib.network.ResponseCallback;
import com.velvora.baselib.request.ApiStringRequest;
import com.velvora.baselib.request.NetworkManager;
import com.velvora.baselib.util.DateUtils;
import com.velvora.baselib.util.NetworkUtils;
import com.velvora.baselib.util.PreferenceUtil;
import com.velvora.easyofflinelib.config.ServerConfig;
import com.velvora.easyofflinelib.dao.OsrDao;
import com.velvora.easyofflinelib.dao.WordGroupDao;
import com.velvora.easyofflinelib.dao.WordUpdateTimeDao;
import com.velvora.easyofflinelib.model.OfflineStudyType;
import com.velvora.easyofflinelib.model.OsrBean;
import com.velvora.easyofflinelib.model.SyncMessageEvent;
import com.velvora.easyofflinelib.model.WordGroup;
import com.velvora.easyofflinelib.network.EncryptedMapRequest;
import com.velvora.easyofflinelib.util.RawJson;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class OfflineDataService extends Service
{

	static final String logTag = OfflineDataService.class.getSimpleName();
	public static boolean isSyncing=false;
	static int syncCount = 0;
	private boolean wordUpdateComplete;
	private String fromMain = "";
	private long lastUploadTime = 0;
	int wordType = 1;
	WordUpdateTimeDao wordStore;
	OsrDao osrStore;
	WordGroupDao syncStore;

	private ResponseCallback wordProcessCallback = new SyncProgressCallback(this);
	private ResponseCallback syncCallback = new SyncDataCallback(this);
	Handler handler = new ServiceHandler(this);

	/**
	 * 保存暂停的词组学习记录
	 */
	void saveUnfinishedWordGroup(WordGroup group, String uid)
	{
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("is_pause", true);
		params.put("status", group.status);
		params.put("wtid", this.wordType);
		params.put("words", new RawJson("[]"));
		params.put("known_words", new RawJson(group.known_words));
		params.put("new_words", new RawJson(group.new_words));
		params.put("timezone", DateUtils.getTimezoneOffset());
		params.put("wguid", group.wguid);
		OsrBean bean = new OsrBean();
		// start time is set one hour before now
		bean.start_time = DateUtils.formatTime(System.currentTimeMillis() - 3600000L);
		bean.finish_time = DateUtils.nowString();
		bean.type = OfflineStudyType.WORDEVENT.getName();
		bean.parameters = JSON.toJSONString(params);
		bean.uid = uid;
		this.osrStore.insert(bean);
	}

	/**
	 * 按创建时间从新到旧排序
	 */
	static void sortByCreateTimeDesc(List<WordGroup> groups)
	{
		for (int end = groups.size() - 1; end > 0; end--)
		{
			for (int index = 0; index < end; index++)
			{
				if (groups.get(index + 1).create_time.getTime()
						> groups.get(index).create_time.getTime())
				{
					WordGroup group = groups.get(index);
					groups.set(index, groups.get(index + 1));
					groups.set(index + 1, group);
				}
			}
		}
	}

	@Override
	public IBinder onBind(Intent intent)
	{
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId)
	{
		if (intent != null)
		{
			if (this.wordStore == null)
			{
				this.wordStore = new WordUpdateTimeDao(getApplicationContext());
			}
			this.wordUpdateComplete = PreferenceUtil.getBoolean2(getApplicationContext(),
					"word_update_complete");
			// 传递参数，标记是否从Mainactivity触发的
			this.fromMain = intent.getStringExtra("isFromMain");
			this.wordType = intent.getIntExtra("word_type_key", 1);  //都默认写1

			if (UserInfo.getInstance(getApplicationContext()).isLogin()){
				if (!NetworkUtils.isNetworkAvailable(getApplicationContext())){

					PreferenceUtil.getBoolean2(
							getApplicationContext(), "word_update_complete");
					if ("1".equals(this.fromMain))
					{
						EventBus.getDefault().post(
								new SyncMessageEvent("0"));
					}
					else
					{
						EventBus.getDefault().post(new SyncMessageEvent(false));
					}

				} else {
					if (!isSyncing){
						if (this.wordUpdateComplete){
							lastUploadTime = this.wordStore.getLastUpdateTime(UserInfo
									                                                  .getInstance(getApplicationContext()).userId);
						}
						if  ((this.wordType != 1)&&(this.wordType != 2)){
							isSyncing = true;
							syncCount += 1;
							startSync();
						}  else{
							StringBuilder requestUrl = new StringBuilder(
									ServerConfig.serverUrl).append("/Wordprocess");
							HashMap<String, Object> params = new HashMap<String, Object>();
							params.put("wtid", this.wordType);
							params.put("last_upload_time", lastUploadTime);
							ApiStringRequest request = new ApiStringRequest(
									getApplicationContext(),
									Request.Method.POST,
									requestUrl.toString(),
									params,
									new ApiResponseListener(
											this.wordProcessCallback,
											getApplicationContext(),
											"/Wordprocess", false));
							request.addHeader(
									"Cookie",
									UserInfo.getInstance(getApplicationContext())
											.requestCookieKey());
							request.setTag(NetworkManager.appendSuffix(logTag));
							request.setForceUpdate(true);
							request.disableRetry();
							request.setCacheExpireTime(TimeUnit.SECONDS, 0);
							NetworkManager.addRequest(request);

						}
					}
				}
			} else {


				EventBus.getDefault().post(new SyncMessageEvent(false));
			}

		}
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
	}

	/**
	 * 同步
	 */
	final void startSync()
	{
		StringBuilder requestUrl = new StringBuilder(
				ServerConfig.serverUrl).append("/sync");
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("last_upload_time", lastUploadTime);
		params.put("wtid", wordType);
		EncryptedMapRequest request = new EncryptedMapRequest(
				getApplicationContext(),
				requestUrl.toString(),
				params,
				new ApiResponseListener(this.syncCallback,
				                        getApplicationContext(), "/sync", false));
		request.addHeader("Cookie", UserInfo.getInstance(getApplicationContext())
				.requestCookieKey());

		request.setTag(NetworkManager.appendSuffix(logTag));
		request.setForceUpdate(true);
		request.setRetryPolicy(new DefaultRetryPolicy(10000,1, 1.0f));
		request.setCacheExpireTime(TimeUnit.SECONDS, 0);
		NetworkManager.addRequest(request);
	}

	protected final void finishSync()
	{
		isSyncing = false;
		if (syncCount == 2)
		{

			PreferenceUtil.putBoolean2(getApplicationContext(),
					"word_update_complete", true);

		}
		if ("1".equals(this.fromMain))
		{
			EventBus.getDefault().post(new SyncMessageEvent("1"));
		}
		else
		{
			EventBus.getDefault().post(new SyncMessageEvent(true));
		}
		stopSelf();
	}
}
