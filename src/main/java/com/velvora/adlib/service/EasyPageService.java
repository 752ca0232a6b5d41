/*
 * A started Service plus static state that picks and shows overlay ads over the current Activity.
 * onCreate sets up the DAOs and sends message 27, which starts polling the server version.
 * Activities call onActivityShown, which rebuilds commonAds and alertAdsByPage and schedules
 * message 25 to show overlays one second later; pauseAds removes them again. The ad source is
 * serverAds once a sync succeeds and localAds before that. getAdsForPage returns in-page ads
 * sorted by their top_N index. ServiceHandler, the two callbacks and AdClickListener all read and
 * write these static fields directly on the handler's thread.
 */
package com.velvora.adlib.service;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.IBinder;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.duowan.mobile.netroid.Request;
import com.velvora.adlib.config.AdServerConfig;
import com.velvora.adlib.database.AdClickDao;
import com.velvora.adlib.database.AdInfoDao;
import com.velvora.adlib.database.UserClickDao;
import com.velvora.adlib.model.AdClickInfo;
import com.velvora.adlib.model.AdInfo;
import com.velvora.adlib.widget.CenterDialogAdView;
import com.velvora.adlib.widget.RightSideAdView;
import com.velvora.baselib.model.UserInfo;
import com.velvora.baselib.network.ApiResponseListener;
import com.velvora.baselib.network.ResponseCallback;
import com.velvora.baselib.request.ApiStringRequest;
import com.velvora.baselib.request.NetworkManager;
import com.velvora.baselib.util.DateUtils;
import com.velvora.baselib.util.DebugLog;
import com.velvora.baselib.util.NetworkUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 广告主服务
 */
public class EasyPageService extends Service {

	/**
	 * The tag for click-upload requests is built from this name.
	 */
	static final String TAG = EasyPageService.class.getCanonicalName();

	/**
	 * 本地缓存的所有广告
	 */
	static ArrayList<AdInfo> localAds = new ArrayList<AdInfo>();

	/**
	 * 各页面自己的广告(alert和right_slide)，页面代码为界面类名(相对应用包名，如module_main.MainActivity)
	 */
	static Map<String, AdInfo> alertAdsByPage = new HashMap<String, AdInfo>();

	/**
	 * 所有页面的公共广告(alert和right_slide)
	 */
	static ArrayList<AdInfo> commonAds = new ArrayList<AdInfo>();

	/**
	 * 从服务端同步下来的所有广告
	 */
	static ArrayList<AdInfo> serverAds;

	/**
	 * 广告版本
	 */
	static String timestamp = "0";

	static AdPageCallback callback;

	/**
	 * 服务状态标记
	 */
	static boolean destroyed;

	static AdInfoDao adInfoDao;

	static AdClickDao adClickDao;

	static UserClickDao userClickDao;

	static Context context;

	static Activity activity;

	private static WindowManager windowManager;

	private static String packageName;

	/**
	 * 当前的系统时间
	 */
	private static long checkTime = System.currentTimeMillis();

	/**
	 * 是否暂停
	 */
	static boolean paused = false;

	/**
	 * 标记数据库广告记录是否已经读出
	 */
	static boolean loaded;

	/**
	 * 标记待点击的广告
	 */
	static AdClickInfo pendingClick;

	/**
	 * This is created at class load, so it uses the looper of whichever thread first touches
	 * EasyPageService.
	 */
	static Handler handler = new ServiceHandler();

	/**
	 * 广告信息请求回调
	 */
	public static ResponseCallback adInfoCallback = new AdInfoCallback();

	/**
	 * 广告时间戳请求回调
	 */
	public static ResponseCallback timestampCallback = new AdTimestampCallback();

	@Override
	public IBinder onBind(Intent intent) {
		// The service is only started, never bound.
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();

		context = getApplicationContext();

		destroyed = false;

		packageName = getPackageName();

		adInfoDao = new AdInfoDao(this);

		adClickDao = new AdClickDao(this);

		userClickDao = new UserClickDao(this);

		// 先请求广告时间戳，检查广告是否有更新
		handler.sendEmptyMessage(27);

		// While this is null, showAdView does nothing, so no overlay appears before onCreate has
		// run.
		windowManager = (WindowManager) getApplicationContext().getSystemService(WINDOW_SERVICE);

		new AdClickLoadThread(this).start();
	}

	/**
	 * 新Activity显示后调用
	 */
	public static void onActivityShown(Activity activity) {

		EasyPageService.activity = activity;

		// An Activity can be shown before onCreate runs, so the DAOs are created lazily here as
		// well.
		if (adInfoDao == null) {
			adInfoDao = new AdInfoDao(activity.getApplicationContext());
		}

		if (adClickDao == null) {
			adClickDao = new AdClickDao(activity.getApplicationContext());
		}

		if (userClickDao == null) {
			userClickDao = new UserClickDao(activity.getApplicationContext());
		}

		paused = false;

		// refreshAds runs before checkTime is updated, so its date filter still uses the previous
		// checkTime.
		refreshAds();

		checkTime = System.currentTimeMillis();

		// Dropping any pending 25 merges quick screen changes into one show. Two activities shown
		// within a second produce a single show, for the later one.
		handler.removeMessages(25);
		handler.sendEmptyMessageDelayed(25, 1000);
	}

	/**
	 * 查询"学友社"要显示的广告信息
	 */
	public static List<AdInfo> getSocialAds() {
		return getAdsForPage("social");
	}

	/**
	 * 获取当前页面需要显示的所有广告并按照position_code排序在前的显示上面
	 * 
	 * @return 广告信息列表
	 * 
	 */
	static List<AdInfo> getAdsForPage(String pageCode) {
		// A fresh list is built on each call, so callers may reorder it freely.
		List<AdInfo> ads = new ArrayList<AdInfo>();

		// 检索所有广告信息
		if (serverAds != null) {
			for (int i = 0; i < serverAds.size(); i++) {
				AdInfo ad = serverAds.get(i);
				if (matchesPage(pageCode, ad)) {
					ads.add(ad);
				}
			}
		}
		else {
			if (localAds.size() == 0) {
				// An empty cache is read from the database on the caller's thread, and that read
				// also posts message 20.
				loadAdsFromDatabase();
			}

			for (int i = 0; i < localAds.size(); i++) {
				AdInfo ad = localAds.get(i);
				if (matchesPage(pageCode, ad)) {
					ads.add(ad);
				}
			}
		}

		sortByPosition(ads);

		return ads;
	}

	/**
	 * 根据position_code中下划线后的数值从小到大排列，注意position_code中间一般是下划线
	 * 
	 * 排序规则如下:
	 * 
	 * top_1 -> top_2 -> top_3 -> top_4
	 * 
	 * @param ads
	 */
	private static void sortByPosition(List<AdInfo> ads) {
		// 冒泡法排序
		for (int i = ads.size() - 1; i > 0; i--) { // 执行n-1轮冒泡循环，每次冒泡循环依次比较相邻的前后项
			for (int j = 0; j < i; j++) {
				if (parsePositionIndex(ads.get(j + 1)) < parsePositionIndex(ads.get(j))) {
					AdInfo adInfo = ads.get(j);
					ads.set(j, ads.get(j + 1));
					ads.set(j + 1, adInfo);
				}
			}
		}
	}

	/**
	 * 从position_code解析出_后面的顺序
	 */
	private static int parsePositionIndex(AdInfo ad) {
		// 标准的格式是top_index
		String regex = "(top)" + "(_)" + "(\\d+)";

		int index = 0;

		// The match is case-insensitive and covers the whole string. "TOP_2" gives 2, while
		// "top_2x", "left_1" and null all give 0. A digit run too large for an int makes parseInt
		// throw.
		Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

		Matcher matcher = pattern.matcher(ad.position_code == null ? "" : ad.position_code);

		if (matcher.matches()) {
			index = Integer.parseInt(matcher.group(3));
		}

		return index;
	}

	/**
	 * 检索指定页面的广告信息
	 * 
	 * @param page
	 *            页面代码
	 * @param ad
	 *            广告信息
	 * @return 是否在同一页面显示广告
	 */
	private static boolean matchesPage(String page, AdInfo ad) {
		boolean matched = false;

		if (ad != null) {
			if (ad.page_code != null) {
				// Trimming writes back into the shared AdInfo, so later comparisons see the
				// trimmed value too.
				ad.page_code = ad.page_code.trim();
			}

			if (ad.position_code != null) {
				ad.position_code = ad.position_code.trim();
			}

			// 页面相同，广告在有效期内，并且不是alert或right_slide广告
			if (page != null && page.equalsIgnoreCase(ad.page_code) && DateUtils.parseTime(ad.start_time) <= checkTime
					&& DateUtils.parseTime(ad.end_time) > checkTime && !"alert".equalsIgnoreCase(ad.position_code)
					&& !"right_slide".equalsIgnoreCase(ad.position_code)) {
				matched = true;
			}
		}

		return matched;
	}

	/**
	 * View消失时调用
	 */
	public static void pauseAds() {
		paused = true;

		// The short delay and the removeMessages keep one pending removal. A quick onActivityShown
		// does not cancel it, so the old overlay is still removed.
		handler.removeMessages(26);
		handler.sendEmptyMessageDelayed(26, 120L);
	}

	/**
	 * 更新需要的广告信息
	 */
	static void refreshAds() {
		// Both collections are rebuilt from scratch, so ads that have expired or been removed drop
		// out.
		commonAds.clear();

		alertAdsByPage.clear();

		if (serverAds != null) {
			for (int i = 0; i < serverAds.size(); i++) {
				AdInfo ad = serverAds.get(i);

				if (ad.position_code != null) {
					ad.position_code = ad.position_code.trim();
				}

				if (("right_slide".equalsIgnoreCase(ad.position_code) || "alert".equalsIgnoreCase(ad.position_code))
						&& DateUtils.parseTime(ad.start_time) <= checkTime
						&& DateUtils.parseTime(ad.end_time) > checkTime) {
					// 公共广告处理
					if ("common".equalsIgnoreCase(ad.page_code)) {
						commonAds.add(ad);
					}
					// 各自的广告
					else {
						alertAdsByPage.put(ad.page_code, ad);
					}
				}
			}
		}
		else {
			for (int i = 0; i < localAds.size(); i++) {
				AdInfo ad = localAds.get(i);

				if (ad.position_code != null) {
					ad.position_code = ad.position_code.trim();
				}

				if (("right_slide".equalsIgnoreCase(ad.position_code) || "alert".equalsIgnoreCase(ad.position_code))
						&& DateUtils.parseTime(ad.start_time) <= checkTime
						&& DateUtils.parseTime(ad.end_time) > checkTime) {
					// 公共广告处理
					if ("common".equalsIgnoreCase(ad.page_code)) {
						commonAds.add(ad);
					}
					// 各自的广告
					else {
						alertAdsByPage.put(ad.page_code, ad);
					}
				}
			}
		}

	}

	/**
	 * 读取数据库中的所有广告信息
	 */
	private static void loadAdsFromDatabase() {
		if (adInfoDao == null) {
			adInfoDao = new AdInfoDao(context);
		}

		Cursor cursor = adInfoDao.queryAll();

		// localAds starts out non-null, so in practice this just clears it.
		if (localAds == null) {
			localAds = new ArrayList<AdInfo>();
		}
		else {
			localAds.clear();
		}

		// Stopping on destroyed keeps the rows read so far; message 20 is still sent afterwards.
		while (cursor.moveToNext() && !destroyed) {
			AdInfo ad = new AdInfo();

			// Column 0 is _id. Columns 1 to 11 follow the order of ad_info in AdDatabaseHelper, so
			// changing that table shifts these indices.
			ad.ad_id = cursor.getString(1);
			ad.title = cursor.getString(2);
			ad.page_code = cursor.getString(3);
			ad.position_code = cursor.getString(4);
			ad.start_time = cursor.getString(5);
			ad.end_time = cursor.getString(6);
			ad.display_duration = cursor.getString(7);
			ad.jump_url = cursor.getString(8);
			ad.jump_page = cursor.getString(9);
			ad.jump_params = cursor.getString(10);
			ad.image_url = cursor.getString(11);

			localAds.add(ad);
		}

		handler.sendEmptyMessage(20);

		// 关闭数据库游标
		try {
			// Only the cursor is closed here. AdInfoDao.close in onDestroy releases the database.
			cursor.close();
		} catch (Exception ex) {
			DebugLog.debug("db close exception.");
		}
	}

	/**
	 * 通过WindowManager显示广告视图：alert在中间，right_slide在右侧，点击由AdClickListener处理
	 */
	static void showAdView(AdInfo ad) {
		if (windowManager == null) {
			return;
		}
		boolean alert = "alert".equalsIgnoreCase(ad.position_code);
		// Each kind has a single shared view, so showing a second ad of the same kind replaces the
		// first.
		FrameLayout view = (FrameLayout) (alert ? CenterDialogAdView.getInstance(context) : RightSideAdView.getInstance(context));
		// The view is detached first, because addView on a view that is still attached would fail.
		removeAdView(view);
		view.removeAllViews();
		ImageView image = new ImageView(context);
		ImageLoader.getInstance().displayImage(ad.image_url, image);
		image.setOnClickListener(new AdClickListener(ad));
		view.addView(image);
		// A toast-type window that takes no focus, so the Activity below keeps key input while the
		// image is tapped.
		WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_TOAST,
				WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
		params.gravity = alert ? Gravity.CENTER : Gravity.RIGHT | Gravity.CENTER_VERTICAL;
		windowManager.addView(view, params);
	}

	/**
	 * 移除广告视图
	 */
	public static void removeAdView(View view) {
		if (windowManager != null) {
			try {
				// removeView throws for a view that is not attached; that case is logged and
				// ignored.
				windowManager.removeView(view);
			} catch (Exception e) {
				DebugLog.debug("not add this view");
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		destroyed = true;

		// Clearing every code from 20 to 28 stops the delayed polls and shows from running after
		// the service is gone.
		handler.removeMessages(20);
		handler.removeMessages(21);
		handler.removeMessages(22);
		handler.removeMessages(23);
		handler.removeMessages(24);
		handler.removeMessages(25);
		handler.removeMessages(26);
		handler.removeMessages(27);
		handler.removeMessages(28);

		if (adInfoDao != null) {
			adInfoDao.close();
		}
	}

	/**
	 * 上传广告点击信息，无网络时按需保存到本地数据库
	 */
	static void uploadClick(AdClickInfo info, boolean saveOffline) {
		if (adClickDao == null) {
			adClickDao = new AdClickDao(context);
		}

		// Offline, the click is stored only when saveOffline is true; otherwise it is dropped.
		if (!NetworkUtils.isConnected(context)) {
			if (info != null && saveOffline) {
				adClickDao.insert(info);
			}
		}
		else {
			String url = AdServerConfig.serverUrl + "/ad/click";

			Map<String, Object> params = new HashMap<String, Object>();
			params.put("ad_id", info.ad_id);
			params.put("page", info.page);
			params.put("position", info.position);
			params.put("click_time", info.click_time);
			params.put("user_id", info.user_id);

			// info and saveOffline are passed on to AdClickUploadCallback along with the request.
			ApiStringRequest request = new ApiStringRequest(context, Request.Method.POST, url, params, new ApiResponseListener(
					new AdClickUploadCallback(info, saveOffline), context, "/ad/click", false));

			request.addHeader("Cookie", UserInfo.getInstance(context).requestCookieKey());
			request.setTag(NetworkManager.appendSuffix(TAG));
			request.setForceUpdate(true);
			// With a forced update and a zero-second cache lifetime, every click request goes out
			// to the network.
			request.setCacheExpireTime(TimeUnit.SECONDS, 0);
			NetworkManager.addRequest(request);
		}
	}
}
