/*
 * Gathers device and app identity for request headers and for a small device JSON object.
 * buildHeaders fills an HttpHeaderBean from AppPrefs, UserInfo, package data, the push client id
 * and the device id, serializes it with fastjson, logs it, and saves it under "parameters" before
 * returning it. Device ids come from a fallback chain: the telephony id, then the Wi‑Fi MAC, then
 * ANDROID_ID, then brand and model.
 */
package com.velvora.baselib.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.velvora.baselib.model.HttpHeaderBean;
import com.velvora.baselib.model.UserInfo;
import com.velvora.baselib.prefs.AppPrefs;
import com.igexin.sdk.PushManager;

import java.util.Locale;

/**
 * 设备信息工具类
 */
public final class DeviceInfo {

	public static String getDeviceId2(final Context context) {

		String deviceId = null;
		// A SecurityException leaves deviceId null, and the chain moves on to the next source
		// instead of failing.
		try {
			deviceId = ((TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
		} catch (SecurityException e) {
			// Android 10起普通应用不能读取IMEI，改用下面的MAC/ANDROID_ID
		}
		WifiManager wifiManager = (WifiManager) context
				.getSystemService(Context.WIFI_SERVICE);
		String mac = wifiManager.getConnectionInfo().getMacAddress();
		// The fixed placeholder address counts as no MAC, so the fallbacks below take over.
		if ("02:00:00:00:00:00".equals(mac)) {
			mac = null;
		}

		// A non-empty telephony id always wins over the MAC. For example, with no telephony id and
		// the placeholder MAC, mac becomes null, ANDROID_ID is used, and brand-model is used only
		// if that is empty too.
		if (!TextUtils.isEmpty(deviceId)) {
			mac = deviceId;
		}
		if (TextUtils.isEmpty(mac)) {
			mac = Settings.Secure.getString(context.getContentResolver(),
					Settings.Secure.ANDROID_ID);
		}
		if (TextUtils.isEmpty(mac)) {
			mac = getDeviceModel(context);
		}
		return mac;

	}
	
	/**
	 * Throws NameNotFoundException instead of returning a default; buildHeaders catches it inside
	 * its try block.
	 */
	public static String getVersionName(Context context) throws PackageManager.NameNotFoundException {
		PackageManager manager = context.getPackageManager();
        PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
        String version = info.versionName;
        return version;
	}

	/**
	 * 获取设备型号
	 */
	public static String getDeviceModel(Context ctx) {
		TelephonyManager telephonyManager = (TelephonyManager) ctx
				.getSystemService(Context.TELEPHONY_SERVICE);
		String model = Build.MODEL;
		// Joins brand and model with "-". For example, brand "X" and model "Y1" give "X-Y1".
		return Build.BRAND + "-" + escapeUnicode(model);
	}

	/**
	 * 中文转unicode转义
	 */
	private static String escapeUnicode(String in) {
		String out = "";
		try {
			for (int i = 0; i < in.length(); i++) {
				if (in.charAt(i) < 0x4E00 || in.charAt(i) > 0x29FA5) {// 汉字Unicode码范围
					out += in.charAt(i);
				} else {
					out += "\\u" + Integer.toHexString(in.charAt(i));
				}

			}
		} catch (Exception e) {
		}
		return out;
	}

	/**
	 * 获取当前语言区域
	 */
	public static String getLocale() {

		// For example, language "zh" with country "CN" gives "zh-cn".
		return Locale.getDefault().getLanguage() + "-"
				+ Locale.getDefault().getCountry().toLowerCase();
	}

	/**
	 * 生成头部Json串
	 */
	public static String buildHeaders(Context ctx) {
		String cid = PushManager.getInstance().getClientid(ctx);
		HttpHeaderBean hhb = new HttpHeaderBean();
		UserInfo userInfo = UserInfo.getInstance(ctx);
		
		
		// All fields are set inside one try block. If any step throws, the fields after it stay
		// unset, but the partly filled bean is still serialized and returned.
		try {
			// This call fills AppPrefs' static prefs field, which the static getter on the next
			// line reads.
			AppPrefs.getInstance();
			hhb.setApp_name(AppPrefs.getCurrentAppName());
			hhb.setApp_version(getVersionName(ctx));
			hhb.setCid(cid);
			hhb.setDevice(getDeviceModel(ctx));
			hhb.setDevice_id(getDeviceId2(ctx));
			hhb.setNationality(ctx.getResources().getConfiguration().locale.getCountry());
			hhb.setSystem("Android");
			hhb.setSystem_version(Build.VERSION.RELEASE);
			hhb.setDevice_token("");
			hhb.setLogin_key(userInfo.login_key);
			hhb.setUid(userInfo.userId+"");
			hhb.setVersion_code(PackageUtil.getAppVersionCode(ctx) + "");
			hhb.setPackage_name(ctx.getPackageName());
			hhb.setChannel_name(getChannelName(ctx));
			AppPrefs.getInstance();
			// For this one app name, a fixed signing value is also put in the header.
			if("velvora.android.toelfzj".equals(AppPrefs.getCurrentAppName())){
				hhb.android_md5_sign = "7A:B8:A1:02:3E:BC:E0:74:78:C1:E2:78:66:3F:C6:37";
			}
		} catch (Exception e) {
		}
		String headerJson = JSONObject.toJSON(hhb).toString();
		DebugLog.debug(new StringBuilder("parameters:").append(headerJson).toString());
		PreferenceUtil.putDefaultString(ctx, "parameters", headerJson);
		return headerJson;
	}
	
	/**
	 * 获得友盟渠道号
	 * @param ctx
	 * @return
	 */
	public static String getChannelName(Context ctx){
		String channelName = "";
		ApplicationInfo appInfo;
		try {
			appInfo = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
			// If the manifest has no meta-data bundle, metaData is null; the exception is caught
			// and "" is returned.
			channelName = appInfo.metaData.getString("UMENG_CHANNEL");
		} catch (Exception e) {
			channelName = "";
		}
		return  channelName;
	}
	
	/**
	 * Uses the same id chain as getDeviceId2, without the brand-model step. The "mac" key records
	 * the raw Wi‑Fi address before the placeholder filter runs. Any exception returns null rather
	 * than a partly filled object.
	 */
	public static JSONObject getDeviceInfoJson(Context ctx){
		JSONObject json = null;
		try {
			json = new JSONObject();
			 String deviceId = null;
			 try {
				 deviceId = ((TelephonyManager) ctx  
	                    .getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();  
			 } catch (SecurityException e) {
				 // Android 10起普通应用不能读取IMEI，改用下面的MAC/ANDROID_ID
			 }
	            WifiManager wifiManager = (WifiManager) ctx  
	                    .getSystemService(Context.WIFI_SERVICE);  
	            String mac = wifiManager.getConnectionInfo().getMacAddress();  
	            
	            json.put("mac", mac);
	            if ("02:00:00:00:00:00".equals(mac))
	                mac = null;
	            
	            if (!TextUtils.isEmpty(deviceId))  
	                mac = deviceId;  
	            if (TextUtils.isEmpty(mac))  
	                mac = Settings.Secure.getString(ctx.getContentResolver(),  
	                        Settings.Secure.ANDROID_ID);  
	            
	            json.put("device_id", mac);
		} catch (Exception e) {
			json = null;
		}
		
		return json;
	}

}
