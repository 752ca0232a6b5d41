/*
 * Chooses the ad server base URL once, when the class first loads, from the server environment
 * stored in AppPrefs.
 */
package com.velvora.adlib.config;

import com.velvora.baselib.prefs.AppPrefs;

/**
 * 初始化配置URL
 */
public final class AdServerConfig {

	public static String serverUrl = "http://ad.adserver.example";

	static {
		AppPrefs appPrefs = AppPrefs.getInstance();

		String serverEnv = appPrefs.getServerEnv();

		if ("server_cn".equals(serverEnv)) {
			serverUrl = "http://ad.adserver-cn.example";
		}
		else if ("server_180".equals(serverEnv)) {
			serverUrl = "http://ad180.adserver-cn.example:81";
		}
		else {
			// Any environment other than the two names above, null included, gets the default
			// host.
			serverUrl = "http://ad.adserver.example";
		}
	}

}
