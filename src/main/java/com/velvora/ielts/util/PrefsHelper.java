/*
 * Thin wrappers over SharedPreferences. getPreferences chooses the store: the app default when the
 * file name is null or empty, otherwise a private named file. The methods ending in 3 always use
 * the default store, and their writes call commit, which writes synchronously.
 */
package com.velvora.ielts.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

public final class PrefsHelper {

	/**
	 * Returns 0 both when the key is missing and when it holds a non-int value. In the second case
	 * the ClassCastException is printed and swallowed.
	 */
	public static int getIntFromFile(Context context, String file, String key) {
		int value = 0;
		SharedPreferences pre = getPreferences(context, file);
		if (pre != null) {
			try {
				value = pre.getInt(key, 0);
			} catch (ClassCastException e) {
				e.printStackTrace();
			}
		}
		return value;
	}

	public static boolean getBoolean3(Context context, String key) {
		return getPreferences(context, null).getBoolean(key, false);
	}

	public static int getInt3(Context context, String key) {
		return getPreferences(context, null).getInt(key, 0);
	}
	
	public static String getString3(Context context, String key, String defaultStr) {
		return getPreferences(context, null).getString(key, defaultStr);
	}
	
	public static void putBoolean3(Context context, String key, boolean bool) {
		getPreferences(context, null).edit().putBoolean(key, bool).commit();
	}
	
	public static void putInt3(Context context, String key, int value) {
		getPreferences(context, null).edit().putInt(key, value).commit();
	}
	
	public static void putString3(Context context, String key, String value) {
		getPreferences(context, null).edit().putString(key, value).commit();
	}
	
	public static SharedPreferences getPreferences(Context context, String file) {
		if (TextUtils.isEmpty(file)) {
			return PreferenceManager.getDefaultSharedPreferences(context);
		}
		return context.getSharedPreferences(file, Context.MODE_PRIVATE);
	}
}
