/*
 * Wraps SharedPreferences reads and writes for either a named preferences file or the app's
 * default file. Every method gets its file from getSharedPreferences, where a null or empty name
 * selects the default file. The methods with no name argument pass null. Writes use commit, which
 * saves before returning.
 */
package com.velvora.baselib.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

public final class PreferenceUtil {

	public static int getInt2(Context context, String name, String key) {
		int result = 0;
		SharedPreferences prefs = getSharedPreferences(context, name);
		if (prefs == null) {
			return result;
		}
		try {
			// If the key holds a value of another type, getInt throws ClassCastException, which is
			// caught here so the method returns 0.
			result = prefs.getInt(key, 0);
		} catch (ClassCastException e) {
			e.printStackTrace();
		}
		return result;
	}

	public static String getString2(Context context, String name, String key,
			String defaultValue) {
		SharedPreferences prefs = getSharedPreferences(context, name);
		if (prefs == null) {
			return defaultValue;
		}
		String result = defaultValue;
		try {
			// Same type guard: if the key holds a non-string value, defaultValue is returned.
			result = prefs.getString(key, defaultValue);
		} catch (ClassCastException e) {
			e.printStackTrace();
		}
		return result;
	}

	public static void putInt2(Context context, String name, String key,
			int value) {
		SharedPreferences prefs = getSharedPreferences(context, name);
		// The success result of commit is not used.
		prefs.edit().putInt(key, value).commit();
	}

	public static void putString2(Context context, String name, String key,
			String value) {
		SharedPreferences prefs = getSharedPreferences(context, name);
		prefs.edit().putString(key, value).commit();
	}

	public static boolean getBoolean2(Context context, String key) {
		SharedPreferences prefs = getSharedPreferences(context, null);
		// Unlike the named-file getters, the default-file getters don't catch ClassCastException,
		// so a stored value of another type makes them throw.
		return prefs.getBoolean(key, false);
	}

	public static int getDefaultInt(Context context, String key, int defaultValue) {
		SharedPreferences prefs = getSharedPreferences(context, null);
		return prefs.getInt(key, defaultValue);
	}

	public static String getDefaultString(Context context, String key,
			String defaultValue) {
		SharedPreferences prefs = getSharedPreferences(context, null);
		return prefs.getString(key, defaultValue);
	}

	public static void putBoolean2(Context context, String key,
			boolean value) {
		SharedPreferences prefs = getSharedPreferences(context, null);
		prefs.edit().putBoolean(key, value).commit();
	}

	public static void putDefaultInt(Context context, String key, int value) {
		SharedPreferences prefs = getSharedPreferences(context, null);
		prefs.edit().putInt(key, value).commit();
	}

	public static void putDefaultString(Context context, String key,
			String value) {
		SharedPreferences prefs = getSharedPreferences(context, null);
		prefs.edit().putString(key, value).commit();
	}

	public static SharedPreferences getSharedPreferences(Context context,
			String name) {
		SharedPreferences result = null;
		// Both null and "" select the default file.
		if (TextUtils.isEmpty(name)) {
			result = PreferenceManager.getDefaultSharedPreferences(context);
		} else {
			// Mode 0 is MODE_PRIVATE, so only this app can access the file.
			result = context.getSharedPreferences(name, 0);
		}
		return result;
	}
}
