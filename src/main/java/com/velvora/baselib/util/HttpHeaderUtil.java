/*
 * Builds a JSON string for an HTTP header that describes the app, the device and the signed-in
 * user. buildHeaderJson fills a HttpHeaderBean from package info, build constants, the push client
 * id, stored preferences and UserInfo, then serializes it with fastjson. The device id is cached
 * in a static field across calls, and the copy of the JSON that gets logged has the login key
 * masked.
 */
package com.velvora.baselib.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.velvora.baselib.model.HttpHeaderBean;
import com.velvora.baselib.model.UserInfo;
import com.velvora.baselib.prefs.AppPrefs;
import com.igexin.sdk.PushManager;

public final class HttpHeaderUtil {

	/**
	 * null means the id has not been looked up yet. After a lookup it holds the telephony id, the
	 * ANDROID_ID or "".
	 */
	private static String deviceId = null;

	/**
	 * 获取APP专用版本号
	 */
	private static String getAppVersion(Context context) {
		String appVersionCode = "";
		try {
			PackageManager packageManager = context.getPackageManager();
			PackageInfo packageInfo = packageManager.getPackageInfo(
					context.getPackageName(), 0);
			// 版本文字号：如V1.0.0
			String versionName = packageInfo.versionName;
			// 版本数字号：如10000
			int versionCode = packageInfo.versionCode;
			// A blank versionName becomes "1.0". If the package lookup throws, "" is returned
			// instead.
			if (versionName != null && versionName.length() > 0) {
				appVersionCode += versionName;
			} else {
				appVersionCode = "1.0";
			}
		} catch (Exception e) {

		}
		return appVersionCode;
	}

	/**
	 * 获取APP数字版本号如：10000
	 */
	private static String getAppVersionCode(Context context) {
		int versionCode = -1;
		try {
			PackageManager packageManager = context.getPackageManager();
			PackageInfo packageInfo = packageManager.getPackageInfo(
					context.getPackageName(), 0);
			versionCode = packageInfo.versionCode;
		} catch (Exception ee) {

		}
		// Returns "-1" when the package lookup fails.
		return String.valueOf(versionCode);
	}

	/**
	 * 获取http头部json串
	 */
	public static String buildHeaderJson(Context context) {
		HttpHeaderBean header = new HttpHeaderBean();
		header.setApp_name(AppPrefs.getInstance().getCurrentAppName());
		header.setApp_version(getAppVersion(context));

		String cidInfo = PushManager.getInstance().getClientid(context);

		header.setCid(cidInfo);

		TelephonyManager telephonyManager = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);

		String model = android.os.Build.MODEL;
		header.setDevice(Build.BRAND + "-" + model);

		// The telephony lookup runs only while the cache is null. Once deviceId is "", later calls
		// skip it but try ANDROID_ID again each time.
		if (deviceId == null) {
			try {
				deviceId = telephonyManager.getDeviceId();
			} catch (SecurityException e) {
				// Android 10起普通应用不能读取IMEI，改用ANDROID_ID
			}
		}
		if (TextUtils.isEmpty(deviceId)) {
			deviceId = Settings.Secure.getString(context.getContentResolver(),
					Settings.Secure.ANDROID_ID);
			// One fixed ANDROID_ID value is treated as having no id.
			if ("9774d56d682e549c".equals(deviceId)) {
				deviceId = "";
			}
		}
		// Leaves "" rather than null when no source gave an id.
		if (TextUtils.isEmpty(deviceId)) {
			deviceId = "";
		}
		header.setDevice_id(deviceId);
		header.setDevice_token("");
		header.setNationality(context.getResources().getConfiguration().locale
				.getCountry());
		header.setSystem("Android");
		header.setSystem_version(Build.VERSION.RELEASE);

		header.setVersion_code(getAppVersionCode(context));

		String uid = AppPrefs.getInstance().getUid();
		// The uid stored in preferences wins. The UserInfo id, turned into a string, is used only
		// when that stored uid is empty.
		if (TextUtils.isEmpty(uid)) {
			uid = "" + UserInfo.getInstance(context).userId;
			header.setUid(uid);
		} else {
			header.setUid(uid);
		}

		String login_key = AppPrefs.getInstance().getLoginKey();
		// Uses the same order as uid: preferences first, then UserInfo.
		if (TextUtils.isEmpty(login_key)) {
			login_key = UserInfo.getInstance(context).login_key;
			header.setLogin_key(login_key);
		} else {
			header.setLogin_key(login_key);
		}

		header.setPackage_name(context.getPackageName());

		String json = JSONObject.toJSON(header).toString();
		// the login key is masked before the header is logged
		String loggedJson = TextUtils.isEmpty(login_key) ? json : json.replace(login_key, "***");
		DebugLog.debug("parameters:" + loggedJson);
		return json;
	}
}
