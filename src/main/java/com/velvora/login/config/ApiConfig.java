package com.velvora.login.config;

import com.velvora.baselib.prefs.AppPrefs;

public final class ApiConfig {

    public static String serverHost = "userapi.intl.example";

    /**
     * Assigned in the static block below, after the server host has been chosen.
     */
    public static final String registerUrl;

    static { // 取得服务器环境
        AppPrefs.getInstance();
        String serverEnv = AppPrefs.getServerEnv(); // 得到当前服务器环境
        if ("server_cn".equals(serverEnv)) { // 国内环境
            serverHost = "userapi.cn.example";
        } else if ("server_180".equals(serverEnv)) { // 180环境
            serverHost = "userapi180.cn.example:81";
        } else { // 默认环境
            serverHost = "userapi.intl.example";
        }
        registerUrl = serverHost + "/register";
    }
}
