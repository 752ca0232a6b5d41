/*
 * Keeps one shared, in-memory copy of the signed-in user's profile and of device details, backed
 * by shared preferences through PreferenceUtil. Every getInstance call rebinds the context and
 * rereads all fields, so they are refreshed from storage on each call. saveUserInfo writes a
 * server user map, the login key and the certification flag to "user_info_preferences_file", then
 * rereads. logout blanks the fields and removes stored keys. requestCookieKey turns the login
 * state and live device data into the semicolon-separated Cookie header value that network
 * requests send.
 */
package com.velvora.baselib.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.velvora.baselib.util.DebugLog;
import com.velvora.baselib.util.DeviceInfo;
import com.velvora.baselib.util.PackageUtil;
import com.velvora.baselib.util.PreferenceUtil;

import java.util.Map;
import java.util.Set;

public class UserInfo {
    /**
     * Created eagerly when the class loads, and returned by every getInstance call, so all callers
     * share these public fields and see whatever the latest readData or logout left in them.
     */
    private static final UserInfo instances = new UserInfo();

    /**
     * 0 means no stored user id; isLogin treats 0 as logged out unless login_key is non-empty.
     */
    public int userId;
    public String nickName;
    public String email;
    public int sex; //默认是0
    public String head_url;     //用户首像地址
    public String login_key;
    public String app_version;
    public String system_version;
    public String system;
    public String device_id;
    public String device;
    public String mobile;
    public String is_certified;

    public String contact_mobile;

    public static final String MY_POSTS = "my_posts";
    public static final String MY_MESSAGE = "my_message";

    public static final String MY_FAVORITE = "my_favorite";

    /**
     * Replaced on every getInstance call and used by every later read, write and cookie build, so
     * these run against the context most recently passed in.
     */
    private Context mContext;

    /**
     * Public and static, null until the first getInstance call.
     */
    public static TelephonyManager telephonyManager;


    /**
     * These key names are used both inside "user_info_preferences_file" and, for app_version,
     * system_version, system, device_id and device, with PreferenceUtil's getDefaultString.
     */
    private final String USER_ID = "uid";
    private final String NICK_NAME = "nick_name";
    private final String EMAIL = "email";
    private final String SEX = "sex";
    private final String HEAD_URL = "head_url";
    private final String LOGIN_KEY = "login_key";
    private final String APP_VERSION = "app_version";
    private final String SYSTEM_VERSION = "system_version";
    private final String SYSTEM = "system";
    private final String DEVICE_ID = "device_id";
    private final String DEVICE = "device";
    private final String MOBILE = "mobile";
    private final String IS_CERTIFIED = "is_certified";
    private final String CONTACT_MOBILE = "contact_mobile";


    private UserInfo() {
    }

    /**
     * The reread happens on every call, not only the first, so each getInstance costs a full
     * preference read plus the DeviceInfo lookups in readData.
     */
    public static UserInfo getInstance(Context context) {
        instances.initUserData(context);
        return instances;
    }

    private void initUserData(Context context) {
        mContext = context;
        readData();
    }

    private void readData() {
        // telephonyManager is static and is reassigned on every read, so it follows the most
        // recently passed context.
        telephonyManager = (TelephonyManager) mContext
                .getSystemService(Context.TELEPHONY_SERVICE);
        // The profile fields come from the named file "user_info_preferences_file", while the
        // version and device fields further down go through getDefaultString.
        userId = PreferenceUtil.getInt2(mContext,
                "user_info_preferences_file", USER_ID);
        nickName = PreferenceUtil.getString2(mContext,
                "user_info_preferences_file", NICK_NAME, null);
        email = PreferenceUtil.getString2(mContext,
                "user_info_preferences_file", EMAIL, null);
        sex = PreferenceUtil.getInt2(mContext,
                "user_info_preferences_file", SEX);
        head_url = PreferenceUtil.getString2(mContext,
                "user_info_preferences_file", HEAD_URL, null);
        // Trimming only non-empty values keeps a null head_url null instead of throwing.
        if (!TextUtils.isEmpty(head_url)) head_url = head_url.trim();
        login_key = PreferenceUtil.getString2(mContext,
                "user_info_preferences_file", LOGIN_KEY, null);
        mobile = PreferenceUtil.getString2(mContext,
                "user_info_preferences_file", MOBILE, null);
        // If getVersionName throws, the exception is swallowed and app_version keeps the value
        // from the previous read, or null on the first read.
        try {
            app_version = PreferenceUtil.getDefaultString(mContext,
                    APP_VERSION,
                    DeviceInfo.getVersionName(mContext));
        } catch (Exception e) {
        }
        system_version = PreferenceUtil.getDefaultString(mContext,
                SYSTEM_VERSION, android.os.Build.VERSION.RELEASE);
        system = PreferenceUtil.getDefaultString(mContext, SYSTEM, "Android");

        // Java evaluates the fallback arguments before the call, so getDeviceId2 and
        // getDeviceModel run on every read even when a stored value exists.
        device_id = PreferenceUtil.getDefaultString(mContext,
                DEVICE_ID, DeviceInfo.getDeviceId2(mContext));
        device = PreferenceUtil.getDefaultString(mContext,
                DEVICE, DeviceInfo.getDeviceModel(mContext));

        // is_certified falls back to "0" and contact_mobile to "", unlike the null fallbacks of
        // the other string fields.
        is_certified = PreferenceUtil.getString2(mContext, "user_info_preferences_file", IS_CERTIFIED, "0");

        contact_mobile = PreferenceUtil.getString2(mContext,
                "user_info_preferences_file", CONTACT_MOBILE, "");

    }

    /**
     * Either marker counts as logged in: userId 0 with login_key "abc" gives true, and userId 42
     * with a null login_key also gives true.
     */
    public boolean isLogin() {
        return (userId != 0 ) || (!TextUtils.isEmpty(login_key));
    }

    /**
     * Clears the in-memory fields first; they stay null until the next getInstance, which refills
     * the version and device fields through readData.
     */
    public void logout() {
        userId = 0;
        nickName = null;
        email = null;
        sex = 0;
        head_url = null;
        login_key = null;
        system = null;
        system_version = null;
        app_version = null;
        device = null;
        device_id = null;
        mobile = null;
        is_certified = null;

        contact_mobile = null;

        // Only these keys are removed from "user_info_preferences_file"; SYSTEM and SYSTEM_VERSION
        // each appear twice, and removing a key twice in one editor has the same effect as once.
        String[] keys = new String[]{USER_ID, NICK_NAME, EMAIL, SEX, HEAD_URL,
                LOGIN_KEY, MOBILE, SYSTEM, SYSTEM_VERSION, APP_VERSION, SYSTEM, SYSTEM_VERSION, IS_CERTIFIED, CONTACT_MOBILE};
        Context context = mContext;
        SharedPreferences.Editor editor = PreferenceUtil.getSharedPreferences(context,
                "user_info_preferences_file").edit();
        for (String key : keys) {
            if (!TextUtils.isEmpty(key)) {
                editor.remove(key);
            }
        }
        // commit writes synchronously on the calling thread and returns only once the removals are
        // stored.
        editor.commit();
    }

    /**
     * 保存用户信息后重新读取
     */
    public void saveUserInfo(Map<String, Object> userMap, String loginKey, String certified) {
        Set<String> keys = userMap.keySet();
        // The login key and certification flag are stored on every call, even when they are null,
        // before the map entries are processed.
        PreferenceUtil.putString2(mContext,
                "user_info_preferences_file", LOGIN_KEY, loginKey);
        PreferenceUtil.putString2(mContext, "user_info_preferences_file", IS_CERTIFIED, certified);
        // Only the recognised keys are stored; any other map entry is ignored. The values for
        // "uid" and "sex" must be Integer and the others String, or the casts throw
        // ClassCastException.
        for (String key : keys) {
            Object value = userMap.get(key);
            if (USER_ID.equals(key)) {
                PreferenceUtil.putInt2(mContext,
                        "user_info_preferences_file", USER_ID,
                        (Integer) value);
            } else if (NICK_NAME.equals(key)) {
                PreferenceUtil.putString2(mContext,
                        "user_info_preferences_file", NICK_NAME,
                        (String) value);
            } else if (EMAIL.equals(key)) {
                PreferenceUtil.putString2(mContext,
                        "user_info_preferences_file", EMAIL,
                        (String) value);
            } else if (SEX.equals(key)) {
                PreferenceUtil.putInt2(mContext,
                        "user_info_preferences_file", SEX,
                        (Integer) value);
            } else if (HEAD_URL.equals(key)) {
                // A null or empty head URL is stored as "", so after readData head_url is an empty
                // string rather than the old value.
                String headUrl = (String) value;
                if (!TextUtils.isEmpty(headUrl)) {
                    PreferenceUtil.putString2(mContext,
                            "user_info_preferences_file", HEAD_URL,
                            headUrl.trim());
                } else {
                    PreferenceUtil.putString2(mContext,
                            "user_info_preferences_file", HEAD_URL,
                            "");
                }

            } else if (MOBILE.equals(key)) {
                PreferenceUtil.putString2(mContext,
                        "user_info_preferences_file", MOBILE,
                        (String) value);
            } else if (CONTACT_MOBILE.equals(key)){
                PreferenceUtil.putString2(mContext,
                        "user_info_preferences_file", CONTACT_MOBILE,
                        (String) value);
            }
        }
        // Rereading makes the public fields match what was just written, so callers can use this
        // instance right after saving.
        readData();
    }


    /**
     * app_name depends only on the package name: "com.velvora.toelfzj.en" gives
     * "velvora.android.toelfzj.en", and any other package gives "velvora.android.toelfzj".
     */
    public String requestCookieKey() {
        String app_name;
        String packageName;
        StringBuilder cookie = new StringBuilder();
        packageName = mContext.getPackageName();
        if ("com.velvora.toelfzj.en".equals(packageName)) {
            app_name = "velvora.android.toelfzj.en";
        } else {
            app_name = "velvora.android.toelfzj";
        }

        try {
            // The logged-in form starts with uid, login_key and mobile from the fields, e.g.
            // "uid=42;login_key=k;mobile=null" when mobile is null, since StringBuilder appends
            // null as "null". Version, system and device values are read live rather than from the
            // cached fields.
            if (isLogin()) {
                cookie.append("uid=").append(userId)
                        .append(";login_key=").append(login_key)
                        .append(";mobile=").append(mobile)
                        .append(";app_version=")
                        .append(DeviceInfo.getVersionName(mContext))
                        .append(";version_code=")
                        .append(PackageUtil.getAppVersionCode(mContext))
                        .append(";system_version=")
                        .append(android.os.Build.VERSION.RELEASE)
                        .append(";system=").append("Android")
                        .append(";device=")
                        .append(DeviceInfo.getDeviceModel(mContext))
                        .append(";device_id=")
                        .append(DeviceInfo.getDeviceId2(mContext))
                        .append(";nationality=")
                        .append(mContext.getResources()
                                .getConfiguration().locale
                                .getCountry()).append(";app_name=").append(app_name)
                        .append(";Accept-Language=").append(DeviceInfo.getLocale())
                        .append(";package_name=").append(mContext.getPackageName());
            } else {
                // The anonymous form carries the same device and app fields as the logged-in form,
                // minus uid, login_key and mobile.
                cookie.append("app_version=")
                        .append(DeviceInfo.getVersionName(mContext))
                        .append(";version_code=")
                        .append(PackageUtil.getAppVersionCode(mContext))
                        .append(";system_version=")
                        .append(android.os.Build.VERSION.RELEASE)
                        .append(";system=").append("Android")
                        .append(";device=")
                        .append(DeviceInfo.getDeviceModel(mContext))
                        .append(";device_id=")
                        .append(DeviceInfo.getDeviceId2(mContext))
                        .append(";nationality=")
                        .append(mContext.getResources()
                                .getConfiguration().locale
                                .getCountry()).append(";app_name=").append(app_name)
                        .append(";Accept-Language=").append(DeviceInfo.getLocale())
                        .append(";package_name=").append(mContext.getPackageName());

            }
            // 登录后的cookie含有login_key，不写入日志
            if (!isLogin()) {
                DebugLog.debug("cookie:" + cookie.toString());
            }
        } catch (Exception e) {
            // On an exception the builder keeps whatever was appended before the failure, so a
            // truncated cookie string is returned instead of an error.
            e.printStackTrace();
        }
        return cookie.toString();
    }

}
