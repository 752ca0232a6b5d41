/*
 * Reads the version name or version code from PackageManager for a given package or for the app
 * itself. It returns null or 0 when the name is empty or the package is not found.
 */
package com.velvora.baselib.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager.NameNotFoundException;
import android.text.TextUtils;

public final class PackageUtil {

	public static int getAppVersionCode(Context context) {
		// Looks up this app's own package name.
		return getVersionCodeByPackage(context, context.getPackageName());
	}


	public static String getVersionNameByPackage(Context context,
			String packageName) {
		String result = null;
		if (!TextUtils.isEmpty(packageName)) {
			try {
				PackageInfo mPackageInfo = context.getPackageManager()
						.getPackageInfo(packageName, 0);
				result = mPackageInfo.versionName;
			} catch (NameNotFoundException e) {
			}
		}
		return result;
	}

	private static int getVersionCodeByPackage(Context context, String packageName) {
		// Returns 0 both for an empty name and for a package that is not found.
		int result = 0;
		if (!TextUtils.isEmpty(packageName)) {
			try {
				PackageInfo mPackageInfo = context.getPackageManager()
						.getPackageInfo(packageName, 0);
				result = mPackageInfo.versionCode;
			} catch (NameNotFoundException e) {
			}
		}
		return result;
	}
}
