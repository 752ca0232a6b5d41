/*
 * Formats today's date or a "yyyy-MM-dd" string as a two-digit day, an English month abbreviation
 * followed by the year, a Chinese long date, or a month-day with a Chinese weekday. The methods
 * that take a date string never throw on a string that will not parse. Instead they fall back to
 * the current date, either through the no-argument variants or through parseToMillis.
 */
package com.velvora.ielts.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class DateUtils {
	
	/**
	 * These shared formatters are public constants. The methods below build their own
	 * SimpleDateFormat on each call instead of using them.
	 */
	public static final SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");
	public static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("HH:mm");
	
	//获取日期里的天
	public static String getDayOfMonth() {
		Calendar c = Calendar.getInstance();
		int day = c.get(Calendar.DAY_OF_MONTH);
		// Days below 10 get a leading zero, so day 7 becomes "07".
		return day < 10 ? "0" + day : String.valueOf(day);
	}
	
	//获取当前日期
	public static String getCurrentDate() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		return sdf.format(new Date());
	}

	//获取月份和年份
	public static String getMonthYear() {
		Calendar c = Calendar.getInstance();
		// Calendar.MONTH counts from 0, so adding 1 gives the month number that
		// getMonthAbbreviation expects. For example, index 2 becomes 3, which maps to "Mar.".
		int month = c.get(Calendar.MONTH) + 1;
		int year = c.get(Calendar.YEAR);
		String monthStr = getMonthAbbreviation(month);
		return monthStr + year;
	}
	
	//根据月份给出月份的缩写
	private static String getMonthAbbreviation(int month) {
		// A month outside 1 to 12 matches no branch and yields an empty string.
		String monthStr = "";
		if (Calendar.JANUARY + 1 == month) {
			monthStr = "Jan.";
		}else if (Calendar.FEBRUARY + 1 == month) {
			monthStr = "Feb.";
		}else if (Calendar.MARCH + 1 == month) {
			monthStr =  "Mar.";
		}else if (Calendar.APRIL + 1 == month) {
			monthStr = "Apr.";
		}else if (Calendar.MAY + 1 == month) {
			monthStr = "May.";
		}else if (Calendar.JUNE + 1 == month) {
			monthStr = "June.";
		}else if (Calendar.JULY + 1 == month) {
			monthStr = "July.";
		}else if (Calendar.AUGUST + 1 == month) {
			monthStr = "Aug.";
		}else if (Calendar.SEPTEMBER + 1 == month) {
			monthStr = "Sept.";
		}else if (Calendar.OCTOBER + 1 == month) {
			monthStr = "Oct.";
		}else if (Calendar.NOVEMBER + 1 == month) {
			monthStr = "Nov.";
		}else if (Calendar.DECEMBER + 1 == month) {
			monthStr = "Dec.";
		}
		return monthStr;
	}
	
	//获取日期里的天
	public static String getDayOfMonth(String date) {
		String day = "";
		try {
			Calendar c = Calendar.getInstance();
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			c.setTime(sdf.parse(date));
			int daynum = c.get(Calendar.DAY_OF_MONTH);
			day = daynum < 10 ? "0" + daynum : String.valueOf(daynum);
		} catch (Exception e) {
			DebugLog.logException(e);
			// Any exception while parsing makes the method return today's day instead of an error
			// value.
			day = getDayOfMonth();
		}
		return day;
	}

	//获取月份和年份
	public static String getMonthYear(String date) {
		String myStr = "";
		try {
			Calendar c = Calendar.getInstance();
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			c.setTime(sdf.parse(date));
			int month = c.get(Calendar.MONTH) + 1;
			int year = c.get(Calendar.YEAR);
			String monthStr = getMonthAbbreviation(month);
			myStr = monthStr + year;
		} catch (Exception e) {
			DebugLog.logException(e);
			// An unparseable date yields today's month and year.
			myStr = getMonthYear();
		}
		
		return myStr;
	}

	private static long parseToMillis(String interDate) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		long millis;
		try {
			millis = sdf.parse(interDate).getTime();
		} catch (ParseException e) {
			DebugLog.logException(e);
			// On a parse failure the current time is used, so both formatting methods below show
			// today's date.
			millis = System.currentTimeMillis();
		}
		return millis;
	}

	public static String formatChineseDate(String interDate) {
		// The output uses the Chinese year, month and day markers with zero-padded month and day.
		SimpleDateFormat longDate = new SimpleDateFormat("yyyy年MM月dd日");
		return longDate.format(new Date(parseToMillis(interDate)));
	}

	public static String formatDateWithWeekday(String interDate) {
		Date mDate = new Date(parseToMillis(interDate));
		String[] WEEK_DAY=new String[]{"周日","周一","周二","周三","周四","周五","周六"};
		SimpleDateFormat formater =  new SimpleDateFormat("MM月dd日");
		Calendar cal = Calendar.getInstance();
		cal.setTime(mDate);
		// DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes WEEK_DAY from
		// 周日 at 0 to 周六 at 6.
		int index = cal.get(Calendar.DAY_OF_WEEK)-1;
		if(index<0){
			index=0;
		}
		return formater.format(mDate)+" "+WEEK_DAY[index];
	}
}
