/*
 * Tells app variants apart by comparing the current app name in AppPrefs with one fixed identifier
 * per check.
 */
package com.velvora.baselib.flavor;

import com.velvora.baselib.prefs.AppPrefs;

/**
 * 判断当前版本类型
 */
public final class AppVariant {

	public static boolean isAbroadApp() {
		return "velvora.android.abroadezj".equals(AppPrefs.getInstance().getCurrentAppName());
	}

	public static boolean isIeltsApp() {
		return "velvora.android.ieltsezj".equals(AppPrefs.getInstance().getCurrentAppName());
	}
}
