package com.velvora.ielts.core.c;

import android.content.SharedPreferences;

import com.velvora.ielts.application.MyApplication;
import com.velvora.ielts.util.DateUtils;

import java.util.Calendar;
import java.util.Locale;

/**
 * 存储应用参数
 */
public final class AppPrefs {

	/**
	 * The static methods read prefs, which only the constructor sets, so getInstance must run
	 * before any of them.
	 */
	private static AppPrefs instance = null;
	private static SharedPreferences prefs = null;

	public static synchronized AppPrefs getInstance() {
		if (instance == null) {
			instance = new AppPrefs();
		}
		return instance;
	}

	/**
	 * Constructor
	 */
	private AppPrefs() {
		// All values live in one private preferences file named "project".
		AppPrefs.prefs = MyApplication.instance2.getSharedPreferences(
				"project", 0);
	}

	// 清除所有数据
	public static void clearAll() {
		// Removes every key, including the per-user counters and the night-mode flags.
		AppPrefs.prefs.edit().clear().commit();
	}

	// 点赞的时间
	public static void saveZanTime(String username) {
		String currentTime = DateUtils.getCurrentDate();
		// Per-user keys are the id followed by a suffix, for example "u1" gives "u1zanTime".
		AppPrefs.prefs.edit().putString(username + "zanTime", currentTime)
				.commit();
	}

	public static String getZanTime(String username) {
		// "2000-01-01" is returned when no like time has been saved for this user.
		return AppPrefs.prefs.getString(username + "zanTime", "2000-01-01");
	}

	// 保存每日目标返回的daily_num值
	public static void saveDailyNum(String userId, String dailyNum) {
		AppPrefs.prefs.edit().putString(userId + "daily_num", dailyNum)
				.commit();
	}

	public static String getDailyNum(String userId) {
		// Defaults are strings: 10 daily questions, is_rand "1", finish_num "0".
		return AppPrefs.prefs.getString(userId + "daily_num", "10");
	}

	// 保存每日目标设置的 is_rand值
	public static void saveIsRand(String userId, String dailyNum) {
		AppPrefs.prefs.edit().putString(userId + "is_rand", dailyNum).commit();
	}

	public static String getIsRand(String userId) {
		return AppPrefs.prefs.getString(userId + "is_rand", "1");
	}

	// 保存每日目标设置的 finish_num ,即已练习的题目数
	public static void saveFinishNum(String userId, String dailyNum) {
		AppPrefs.prefs.edit().putString(userId + "finish_num", dailyNum)
				.commit();
	}

	public static String getFinishNum(String userId) {
		return AppPrefs.prefs.getString(userId + "finish_num", "0");
	}

	/**
	 * 记录当前时间
	 */
	public static void saveCurrentTime(String username) {
		Calendar c = Calendar.getInstance(Locale.getDefault());
		// Stored under the bare username key, the same key that saveValue and getString use.
		AppPrefs.prefs.edit().putLong(username, c.getTime().getTime())
				.commit();
	}

	/**
	 * 判断是否已过6个小时
	 */
	public static boolean isTimeExpired(String username) {
		Calendar c = Calendar.getInstance(Locale.getDefault());
		long currentTime = c.getTime().getTime();
		// The default of 1 makes a key that was never saved count as expired.
		long oldTime = AppPrefs.prefs.getLong(username, 1);
		// 是否超过6个小时
		if ((currentTime - oldTime) / 3600000 >= 6) {
			return true;
		} else {
			return false;
		}
	}
	

	/**
	 * 获取String类型的参数
	 */
	public static String getString(String username) {
		return AppPrefs.prefs.getString(username, "");
	}

	/**
	 * 存储参数
	 */
	public static void saveValue(String username) {
		// The key and the stored value are the same string.
		AppPrefs.prefs.edit().putString(username, username).commit();
	}

	/**
	 * 是否夜间模式
	 */
	public static boolean isNight() {
		return prefs.getBoolean("isnight", false);
	}

	/**
	 * 设置是否夜间
	 */
	public static void setNight(boolean isnight) {
		prefs.edit().putBoolean("isnight", isnight).commit();
	}

	/**
	 * 是否初次进入夜间模式
	 */
	public static boolean isFirstNight() {
		return prefs.getBoolean("isfirstnight", true);
	}

	/**
	 * 设置不是初次进入夜间模式
	 */
	public static void setNotFirstNight() {
		prefs.edit().putBoolean("isfirstnight", false).commit();
	}

	public static String getExamId() {
		return prefs.getString("exam_id", "");
	}
	public static void setExamId(String examid) {
		  prefs.edit().putString("exam_id", examid).commit();
	}
	public static boolean isExamIdShown() {
		return prefs.getBoolean("exam_id_show", false);
	}
	public static void setExamIdShown(boolean isshown) {
		prefs.edit().putBoolean("exam_id_show", isshown).commit();
	}
	public static boolean isPartNumShown() {
		return prefs.getBoolean("part_num_show", true);
	}

	// 清除缓存
	public static void clearCache() {
		clearAll();
	}
	
}
