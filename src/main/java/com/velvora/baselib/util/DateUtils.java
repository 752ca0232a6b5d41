/*
 * Formats and parses "yyyy-MM-dd HH:mm:ss" timestamps with shared SimpleDateFormat instances, and
 * works out the device's whole-hour time zone offset.
 */
package com.velvora.baselib.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/** 
 * 日期工具类
 */
public final class DateUtils {

	public static final SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");
	public static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("HH:mm");
    
	public static String formatTime(long milliseconds) {
		return DATE_TIME_FORMAT.format(new Date(milliseconds));
	}

	public static String now() {
		return DATE_TIME_FORMAT.format(new Date());
	}
	
	public static String nowString() {
		return formatTime(System.currentTimeMillis());
	}

	public static long parseTime(String string) {
		try {
			return (DATE_TIME_FORMAT.parse(string).getTime());
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// Input that can't be parsed returns 0, the same value as the epoch itself, so callers
		// can't tell the two apart.
		return 0l;
	}
	
	/**
	 * 得到当前时区
	 * @return
	 */
	public static String getTimezoneOffset() {
		String myTimeZone = "8";
		SimpleDateFormat dateFormat = new SimpleDateFormat("Z");
		String zoneOffset = dateFormat.format(new Date());
		// The "Z" pattern gives a sign plus hhmm, and the minutes are dropped. For example,
		// "+0530" gives hours "05", which becomes "5", and "-0800" gives "-08", which becomes
		// "-8". The default "8" is used only for output shorter than 3 characters.
		if (zoneOffset.length() >= 3) {
			String sign = zoneOffset.substring(0, 1);
			String hours = zoneOffset.substring(1, 3);
			if ("-".equals(sign)) hours = sign + hours;
			myTimeZone = hours;
		}
		return Integer.parseInt(myTimeZone)+"";
	}
	
	
	
}
