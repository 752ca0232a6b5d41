/*
 * Picks the course server base address once, when the class is first loaded, from the server
 * environment stored in app preferences; any other or missing value falls back to the default
 * host.
 */
package com.velvora.framework.config;

import com.velvora.baselib.prefs.AppPrefs;

/**
 * 课程服务器地址，随服务器环境切换
 */
public final class UrlConfig {
    public static String COURSE_BASE_URL = "http://course.service.example";

    static {
        AppPrefs.getInstance();
        String env = AppPrefs.getServerEnv();
        if ("server_cn".equals(env)) {
            COURSE_BASE_URL = "http://course.service-cn.example";
        } else if ("server_180".equals(env)) {
            COURSE_BASE_URL = "http://course180.service-cn.example:81";
        } else {
            COURSE_BASE_URL = "http://course.service.example";
        }
    }
}
