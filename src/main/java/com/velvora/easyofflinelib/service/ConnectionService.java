package com.velvora.easyofflinelib.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.model.UserInfo;
import com.velvora.baselib.prefs.AppPrefs;
import com.velvora.baselib.util.DebugLog;
import com.velvora.baselib.util.DeviceInfo;
import com.velvora.baselib.util.Md5Util;
import com.velvora.baselib.util.NetworkUtils;
import com.velvora.easyofflinelib.dao.BehaviorDao;
import com.velvora.easyofflinelib.dao.OsrDao;
import com.velvora.easyofflinelib.util.ListUtil;
import com.igexin.sdk.PushManager;

import java.util.List;
import java.util.Map;

public class ConnectionService extends Service
{
	private final String serverHost = "203.0.113.10";

	private final int serverPort = 8282;

	private TaskExecutor taskExecutor;
	boolean isQuit;
	Runnable retryTask = new RetryTask(this);
	protected String uploadPayload;
	protected String md5Str;
	protected String syncStatus;
	String behaviorMaxId;
	String learningMaxId;
	private SessionHelper sessionHelper = SessionHelper.getInstance();
	private ConnectivityManager connectivityManager;
	private NetworkInfo mobileNetworkInfo;
	private NetworkInfo wifiNetworkInfo;
	OsrDao learningStore;
	BehaviorDao behaviorStore;
	private LocalData localData;
	Handler workHandler;
	private HandlerThread handlerThread;

	@Override
	public IBinder onBind(Intent intent)
	{
		return null;
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
		DebugLog.info("sevice启动");
		this.learningMaxId = "deleteSuccess";
		this.behaviorMaxId = "deleteSuccess";
		this.md5Str = Md5Util.md5("e_gate" + "send" + "LocalDatae_gate");
		this.md5Str = this.md5Str.substring(8, 24);
		this.connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		this.mobileNetworkInfo = this.connectivityManager.getNetworkInfo(0);
		this.wifiNetworkInfo = this.connectivityManager.getNetworkInfo(1);
		this.taskExecutor = TaskExecutor.getInstance();
		this.learningStore = new OsrDao(getApplicationContext());
		DebugLog.error(learningStore.toString());
		this.behaviorStore = new BehaviorDao(getApplicationContext());
		this.handlerThread = new HandlerThread("myHandlerThread");
		this.handlerThread.start();
		Looper workerLooper = this.handlerThread.getLooper();
		this.workHandler = new ConnectionHandler(this, workerLooper);

	}

	/**
	 * 启动后主要做的事是从本地读取数据，发送给服务器
	 */
	@Override
	public int onStartCommand(Intent intent, int flags, int startId)
	{
		if ((this.workHandler != null))
		{
			this.workHandler.removeCallbacks(this.retryTask);
		}
		if (intent != null)
		{
			this.isQuit = intent.getBooleanExtra("is_quit", false);
		}
		checkNetwork();
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public void onDestroy()
	{
		if (this.workHandler != null)
		{
			this.workHandler.removeCallbacks(this.retryTask);
		}
		if (this.handlerThread != null)
		{
			this.handlerThread.quit();
		}
		super.onDestroy();
		DebugLog.info("服务关闭");
	}

	final void checkNetwork()
	{
		if (NetworkUtils.isNetworkAvailable(getApplicationContext()))

		{
			DebugLog.error("网络可用");
			this.workHandler.sendEmptyMessage(30);
		}
		else
		{
			DebugLog.error("网络不可用");
			this.workHandler.sendEmptyMessage(31);
		}
	}

	/**
	 * 获取数据,并打包得到发送的数据
	 *
	 * @return payload
	 */
	final synchronized String buildUploadPayload()
	{
		this.localData = new LocalData();
		Map<String, Object> learningResult = this.learningStore.query(getApplicationContext(), this.isQuit);
		Map<String, Object> behaviorResult = this.behaviorStore.getBehaviorRecords();
		System.out.println(learningResult);
		System.out.println(behaviorResult);
		if (learningResult == null)
			return null;
		if (learningResult.get("learningRecord") != null)
		{
			this.learningMaxId = (String) learningResult.get("maxID");
			this.localData.learning_record = ((List) learningResult.get("learningRecord"));

		}
		if (behaviorResult.get("behaviorRecord") != null)
		{
			this.behaviorMaxId = (String) behaviorResult.get("maxID");
			this.localData.behavior_record = ((List) behaviorResult.get("behaviorRecord"));
		}
		if ((ListUtil.isNullOrEmpty(this.localData.learning_record)) && (ListUtil.isNullOrEmpty(this.localData.behavior_record)))
		{
			return null;
		}
		this.localData.headers = buildHeaders(getApplicationContext());
		DebugLog.info("md5Str=" + this.md5Str);
		String jsonPayload = JSON.toJSONString(this.localData);

		// the payload carries the login key, so only its size is logged
		DebugLog.info("payload length=" + jsonPayload.length());
		String noNewlinePayload = jsonPayload.replaceAll("\n ", "");
		noNewlinePayload = noNewlinePayload.replaceAll("\n", "");
		return noNewlinePayload;

	}

	/**
	 * 组装请求头
	 */
	private LocalData.HeadersEntity buildHeaders(Context context)
	{
		LocalData.HeadersEntity headers = new LocalData.HeadersEntity();
		headers.app_name = AppPrefs.getInstance().getCurrentAppName();
		try
		{
			headers.build_number = DeviceInfo.getVersionName(context);
		} catch (Exception ignored)
		{
		}
		headers.device = DeviceInfo.getDeviceModel(context);
		headers.device_id = DeviceInfo.getDeviceId2(context);
		headers.system_version = Build.VERSION.RELEASE;
		headers.system = "Android";
		headers.channel_name = DeviceInfo.getChannelName(context);
		headers.android_cid = PushManager.getInstance().getClientid(context);

		headers.android_md5_sign = "SIGNING_CERT_MD5_PLACEHOLDER";
		headers.login_key = UserInfo.getInstance(getApplicationContext()).login_key;
		headers.uid = "" + UserInfo.getInstance(getApplicationContext()).userId;
		headers.umeng_open_id = DeviceInfo.getDeviceInfoJson(context);
		return headers;
	}
}
