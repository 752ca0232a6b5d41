/*
 * Keeps the home-screen statistics in default preferences: a WordHomeData saved as a JSON string,
 * the date it was saved, and separate integer counters. isTodayData compares the saved date with
 * the formatted current date. resetHomeData only stamps that date. The add methods read a counter,
 * add to it and write it back.
 */
package com.velvora.easywordlib.utils;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.util.DateUtils;
import com.velvora.baselib.util.PreferenceUtil;
import com.velvora.easywordlib.model.WordHomeData;

import java.util.Date;

/**
 * 背单词首页的当日统计，存在默认偏好里；学习各页面累加的计数在回到首页时合并
 */
public final class DailyWordStats {
	/**
	 * Preference key for the JSON string of WordHomeData; an empty value means nothing is saved.
	 */
	private static final String HOME_DATA = "word_home_date";
	private static final String SAVE_DATE = "word_save_date";

	/**
	 * Formats the current date with the shared DateUtils formatter, so this comparison and the
	 * saved date both use the same format.
	 */
	private static String today() {
		return DateUtils.DATE_FORMAT.format(new Date());
	}

	/**
	 * 保存的统计是否是今天的
	 */
	public static boolean isTodayData(Context context) {
		// When no date has been saved, the fallback is used instead, so the check fails on first
		// use.
		return today().equals(PreferenceUtil.getDefaultString(context, SAVE_DATE, "2000-01-01"));
	}

	/**
	 * 保存的统计，没有保存过时为 null
	 */
	public static WordHomeData getHomeData(Context context) {
		String json = PreferenceUtil.getDefaultString(context, HOME_DATA, "");
		// Returns null for both a key that was never written and one that saveHomeData(null)
		// cleared.
		return TextUtils.isEmpty(json) ? null : JSON.parseObject(json, WordHomeData.class);
	}

	/**
	 * 保存统计；null 清空保存的统计
	 */
	public static void saveHomeData(Context context, WordHomeData data) {
		// Writes an empty string rather than removing the key; getHomeData reads that back as
		// null.
		PreferenceUtil.putDefaultString(context, HOME_DATA, data == null ? "" : JSON.toJSONString(data));
	}

	/**
	 * 把保存日期记为今天：从离线库取到了当天的统计
	 */
	public static void resetHomeData(Context context) {
		// Only the date is written; the saved statistics are left as they are.
		PreferenceUtil.putDefaultString(context, SAVE_DATE, today());
	}

	/**
	 * 今天已复习完的组数
	 */
	public static int getReviewedNum(Context context) {
		// Nothing in this class writes this key, so it stays 0 until other code sets it.
		return PreferenceUtil.getDefaultInt(context, "word_reviewed_num", 0);
	}

	/**
	 * 学习中的单词数加 count（可为负）
	 */
	public static void addToReviewNum(Context context, int count) {
		// Read-modify-write on word_studying_num; e.g. adding 5 and then -2 leaves 3. This key is
		// separate from the JSON blob.
		PreferenceUtil.putDefaultInt(context, "word_studying_num",
				PreferenceUtil.getDefaultInt(context, "word_studying_num", 0) + count);
	}

	/**
	 * 已掌握的单词数加 count
	 */
	public static void addRecitedNum(Context context, int count) {
		// Same pattern on word_master_num; nothing here resets it.
		PreferenceUtil.putDefaultInt(context, "word_master_num",
				PreferenceUtil.getDefaultInt(context, "word_master_num", 0) + count);
	}
}
