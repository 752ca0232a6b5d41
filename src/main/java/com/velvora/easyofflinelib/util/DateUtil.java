/*
 * Static helpers for review spacing and day arithmetic on java.sql.Date.
 */
package com.velvora.easyofflinelib.util;

import java.sql.Date;

public final class DateUtil {

	/** 事先计算好的每个复习状态的天数间隔 */
	public static Integer reviewInterval(Integer reviewLevel) {
		// Levels 1 and 2 wait 1 day, rising to 16 at level 7; any other level, including 0 or
		// negatives, also gets 16.
		switch (reviewLevel) {
			case 1:
			case 2:  return 1;
			case 3:  return 2;
			case 4:  return 3;
			case 5:  return 5;
			case 6:  return 8;
			case 7:  return 16;
			default: return 16;
		}
	}
	
	/**
	 * Shifts the current time by (timezone - 8) hours, so 8 gives now and 0 gives now minus 8
	 * hours.
	 */
	public static Date nowInTimezone(Integer timezone) {
		return new Date(System.currentTimeMillis() + (timezone - 8) * 3600 * 1000);
	}

	public static Date addDays(Date date, int days) {
		// The 24L keeps the product in long; negative days move backward.
		return new Date(date.getTime() + 24L * 3600 * 1000 * days);
	}

}
