package com.velvora.easywordlib.views;

import java.util.Calendar;

/**
 * 日历的星期名
 */
public final class DayStyle {
	private static final String[] WEEK_DAYS = { "日", "一", "二", "三", "四", "五", "六" };

	/**
	 * 第 index 列的星期名；firstDayOfWeek 为 Calendar.SUNDAY(1) 时第 0 列是“日”
	 */
	public static String getWeekDay(int index, int firstDayOfWeek) {
		return WEEK_DAYS[(index + firstDayOfWeek - Calendar.SUNDAY) % 7];
	}
}
