/*
 * Picks the data server base URL once, when the class is first loaded, from the server environment
 * stored in AppPrefs. Either of the two known environment keys selects its own host, and any other
 * value, null included, falls back to the default host.
 */
package com.velvora.easyofflinelib.config;

import com.velvora.baselib.prefs.AppPrefs;

public final class ServerConfig {
    public static String serverUrl = "http://data.service.example";

    static {
        AppPrefs.getInstance();
        String env = AppPrefs.getServerEnv();
        if ("server_cn".equals(env)) {
            serverUrl = "http://data.service-cn.example";
        } else if ("server_180".equals(env)) {
            serverUrl = "http://data180.service-cn.example:81";
        } else {
            serverUrl = "http://data.service.example";
        }
    }
}
