/*
 * Stores app flags, per-user study settings and timestamps in one private SharedPreferences file
 * through a lazily created singleton. getInstance must run only after the application object is
 * ready, because the constructor opens the file through it. Each setter writes one key and commits
 * synchronously, and each getter supplies its own default when the key is absent. Per-user values
 * share the file by putting the uid in front of a fixed suffix.
 */
package com.velvora.ielts.core.spfs;

import android.content.Context;
import android.content.SharedPreferences;

import com.velvora.ielts.application.MyApplication;
import com.velvora.ielts.util.DateUtil;

import java.util.Calendar;
import java.util.Locale;

public class SharedPrefHelper {

    /**
     * Static and shared by every caller; assigned once, when the singleton is built.
     */
    private static SharedPreferences sharedPreferences;
    private static SharedPrefHelper sharedPrefHelper = null;
    private static final String SP_FILE_NAME = "project";
    public static synchronized SharedPrefHelper getInstance() {
        if (sharedPrefHelper == null) {
            sharedPrefHelper = new SharedPrefHelper();
        }

        return sharedPrefHelper;
    }
    private SharedPrefHelper() {
        // MyApplication.instance2 must be set before the first getInstance() call. The
        // preferences field is static and is assigned only when the singleton is created.
        sharedPreferences = MyApplication.instance2.getSharedPreferences(SP_FILE_NAME, Context.MODE_PRIVATE);
    }

    public void clearCache() {
        // Removes every key in the file, so afterwards each getter returns its default again; for
        // example, isFirstIn becomes true.
        sharedPreferences.edit().clear().commit();
    }

    private final static String ISFIRSTIN_TAG="isFirstIn";
	/**
	 * 设置是否第一次进赶走
	 */
    public void setFirstIn(boolean firstIn){
		sharedPreferences.edit().putBoolean(ISFIRSTIN_TAG, firstIn).commit();
	}
	/**
	 * 判断否是第一次进赶走
	 */
    public boolean isFirstIn(){
		// Defaults to true, so a fresh install or a cleared file counts as a first launch until
		// setFirstIn(false) is stored.
		return sharedPreferences.getBoolean(ISFIRSTIN_TAG, true);
	}

    /** 设置是否登录 **/
    private final static String IS_LOGIN = "isLogin";
    public void setIsLogin(boolean isLogin) {
        sharedPreferences.edit().putBoolean(IS_LOGIN, isLogin).commit();
    }
    public boolean isLogin() {
        return sharedPreferences.getBoolean(IS_LOGIN, false);
    }



	/**
	 * 设置是否显示过提醒
	 */

	public void setZanTime(String uid){
		// The key is the uid followed directly by "zanTime", with no separator: uid "42" gives
		// "42zanTime". The value is today's date as DateUtil formats it.
		sharedPreferences.edit().putString(uid+"zanTime", DateUtil.getCurrentTimeYYYYMMDD()).commit();
	}

	public String getZanTime(String uid){
		return sharedPreferences.getString(uid+"zanTime", "2000-01-01");
	}

    private final static String DAILY_NUM = "daily_num";

    /**
     * Same key scheme as above: uid "42" gives "42daily_num". Values are stored and returned as
     * strings, so callers parse them themselves.
     */
    public void setDailyNum(String uid, String daily_num) {
        sharedPreferences.edit().putString(uid+DAILY_NUM, daily_num).commit();
    }
    public String getDailyNum(String uid) {
        return sharedPreferences.getString(uid+DAILY_NUM, "10");
    }





	private final static String IS_RAND = "is_rand";

	public void setIsRand(String uid, String is_rand) {
		sharedPreferences.edit().putString(uid+IS_RAND, is_rand).commit();
	}
	public String isRand(String uid) {
		return sharedPreferences.getString(uid+IS_RAND, "1");
	}
    private final static String FINISH_NUM = "finish_num";

    public void setFinishNum(String uid, String finish_num) {
        sharedPreferences.edit().putString(uid+FINISH_NUM, finish_num).commit();
    }
    public String getFinishNum(String uid) {
        return sharedPreferences.getString(uid+FINISH_NUM, "0");
    }

    /** 最新一次更新时间 */
    public void setUpdatetime(String key) {
        // Records the current time in epoch milliseconds under the caller's key, which shares the
        // file's key space with the fixed keys.
        final Calendar calendar = Calendar.getInstance(Locale.getDefault());
        sharedPreferences.edit().putLong(key, calendar.getTime().getTime()).commit();
    }
    public boolean getUpdatetime(String key) {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        // A key that was never written defaults to 1 ms after the epoch, so the elapsed time is
        // huge and the method returns true.
        long startTime = sharedPreferences.getLong(key, 1);
        long endTime = calendar.getTime().getTime();
        // Integer division gives whole hours, rounded down. A stored time of 10:00 read at 15:59
        // gives 5 and false; read at 16:00 it gives 6 and true. A stored time in the future gives
        // a negative count and false.
        long times = (endTime - startTime) / 3600000;
        if (times >= 6) {
            return true;
        } else {
            return false;
        }
    }


    /** 离线数据包错误数据存放SP  **/
    public String getUpdateData(String key) {
        // The key is chosen by the caller, with an empty-string default. Reading a key that
        // setUpdatetime stored as a long through getString throws ClassCastException.
        return sharedPreferences.getString(key, "");
    }
    public void putUpdateData(String key,String data) {
        sharedPreferences.edit().putString(key, data).commit();
    }
    private final static String IS_NIGHT = "isnight";

    public boolean getIsNight() {
        return sharedPreferences.getBoolean(IS_NIGHT, false);
    }
    public void setIsNight(boolean isNight) {
        sharedPreferences.edit().putBoolean(IS_NIGHT, isNight).commit();
    }

    private final static String IS_FIRST_NIGHT = "isfirstnight";
    public boolean getIsFirstNight() {
        return sharedPreferences.getBoolean(IS_FIRST_NIGHT, true);
    }
    public void setIsFirstNight(boolean isFirstNight) {
        sharedPreferences.edit().putBoolean(IS_FIRST_NIGHT, isFirstNight).commit();
    }

    /**
     * 判断是否第一次进入报告统计界面
     */
    private final static String IS_FIRST = "isfirst";
    public boolean getIsFirstLookAnlysis(){
        return sharedPreferences.getBoolean(IS_FIRST, true);
    }
    public void setIsFirstLookAnlysis(boolean isfirst){
        sharedPreferences.edit().putBoolean(IS_FIRST, isfirst).commit();
    }



}
