/*
 * Reports whether the device has a connected active network; isNetworkAvailable and
 * isNetworkConnected both return the same result as isConnected.
 */
package com.velvora.baselib.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态工具类
 */
public final class NetworkUtils {

	/**
	 * True when the active network is connected.
	 */
	public static boolean isConnected(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// If the connectivity service cannot be obtained, the device counts as offline.
		if (manager == null) {
			return false;
		}
		NetworkInfo info = manager.getActiveNetworkInfo();
		// Having no active network (null) gives false, and so does a network that exists but is
		// only connecting.
		return info != null && info.isConnected();
	}

	public static boolean isNetworkAvailable(Context context) {
		return isConnected(context);
	}

	public static boolean isNetworkConnected(Context context) {
		return isConnected(context);
	}
}
