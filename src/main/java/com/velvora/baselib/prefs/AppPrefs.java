/*
 * Keeps the login key, uid, current app name and server environment as strings in a private
 * SharedPreferences file named "baseLib". The accessors are static, but they read the static prefs
 * field, which only the constructor fills. getInstance must therefore run once before any getter
 * or setter, as DeviceInfo.buildHeaders does. Each setter writes with commit, which is
 * synchronous.
 */
package com.velvora.baselib.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.velvora.baselib.application.BaseApplication;

public final class AppPrefs {

    private static final String SP_NAME = "baseLib";

    private static SharedPreferences prefs;

    private static AppPrefs instance = null;

    /**
     * Synchronized, so concurrent first calls still create a single instance and load prefs once.
     */
    public synchronized static AppPrefs getInstance() {
        if (instance == null) {
            instance = new AppPrefs();
        }
        return instance;
    }

    private AppPrefs() {
        // BaseApplication.instance must already be set when this runs, because the preferences are
        // taken from it.
        prefs = BaseApplication.instance.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    private static final String PREF_LOGIN_KEY = "login_key";
    private static final String PREF_UID = "uid";
    private static final String PREF_CURRENT_APPNAME = "current_appName";
    private static final String PREF_SERVER_ENV = "server_env";
    
    public static void setLoginKey(String loginKey) {
        prefs.edit().putString(PREF_LOGIN_KEY, loginKey).commit();
    }

    public static String getLoginKey() {
        // Returns null when never set. By contrast, getCurrentAppName falls back to "" and
        // getServerEnv to "server_com".
        return prefs.getString(PREF_LOGIN_KEY, null);
    }

    public static void setUid(String uid) {
        prefs.edit().putString(PREF_UID, uid).commit();
    }

    public static String getUid() {
        return prefs.getString(PREF_UID, null);
    }

    public static void setCurrentAppName(String appName) {
        prefs.edit().putString(PREF_CURRENT_APPNAME, appName).commit();
    }

    public static String getCurrentAppName() {
        return prefs.getString(PREF_CURRENT_APPNAME, "");
    }
    
    public static void setServerEnv(String serverEnv) {
        prefs.edit().putString(PREF_SERVER_ENV, serverEnv).commit();
    }

    public static String getServerEnv() {
        return prefs.getString(PREF_SERVER_ENV, "server_com");
    }

}
