/*
 * Reads the package name, version name, version code and package info of this app or a named one
 * from the package manager. The named lookups return null, 0 or null when the name is empty or not
 * installed. The one-argument forms pass the app's own package name.
 */
package com.velvora.ielts.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class SystemTool {
	public static final String PACKAGE_ZH = "com.velvora.ielts";
	public static final String PACKAGE_EN = "com.velvora.ielts.en";

	/**
	 * 获取应用程序包名
	 */
	public static String getPackageName(Context context) {
		String packName = "";
		packName = context.getPackageName();

		return packName;
	}

	public static String getAppVersion(Context context) {

		return getAppVersion(context, context.getPackageName());
	}

	public static int getAppVersionCode(Context context) {

		return getAppVersionCode(context, context.getPackageName());
	}

	/**
	 * [获取程序版本名,获取不到则返回null]
	 * 
	 * @return 版本名
	 */
	public static String getAppVersion(Context context, String packagename) {
		String version = null;
		// An empty or null name skips the lookup; NameNotFoundException is swallowed, keeping the
		// null default.
		if (!TextUtils.isEmpty(packagename)) {
			try {
				PackageInfo packInfo = context.getPackageManager()
						.getPackageInfo(packagename, 0);
				version = packInfo.versionName;
			} catch (PackageManager.NameNotFoundException e) {
			}
		}
		return version;
	}

	/**
	 * [获取程序版本,没有版本号则返回0]
	 * 
	 * @return 版本号
	 */
	public static int getAppVersionCode(Context context, String packagename) {
		int versionCode = 0;
		// Same guard and swallowed exception as getAppVersion, with 0 as the fallback.
		if (!TextUtils.isEmpty(packagename)) {
			try {
				PackageInfo packInfo = context.getPackageManager()
						.getPackageInfo(packagename, 0);
				versionCode = packInfo.versionCode;
			} catch (PackageManager.NameNotFoundException e) {
			}
		}
		return versionCode;
	}

	/**
	 * 获取app信息
	 * @param context
	 * @param packagename
	 * @return
	 */
	public static PackageInfo getAppInfo(Context context, String packagename) {
		PackageInfo packInfo = null;
		// Flag 0 requests basic package info with no optional parts.
		if (!TextUtils.isEmpty(packagename)) {
			try {
				packInfo = context.getPackageManager().getPackageInfo(
						packagename, 0);
			} catch (PackageManager.NameNotFoundException e) {
			}
		}
		return packInfo;
	}
}
