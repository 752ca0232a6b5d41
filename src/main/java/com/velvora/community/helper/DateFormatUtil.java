/*
 * Turns a "yyyy-MM-dd HH:mm:ss" timestamp into a short label that depends on how it relates to the
 * current date.
 */
package com.velvora.community.helper;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

// 时间的格式化
public final class DateFormatUtil {
	
	public static String formatDate(String date) {
		String formatted = "";

		try {
			if (TextUtils.isEmpty(date)) {
				formatted = "";
			} else {
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

				Calendar parsed = Calendar.getInstance();
				parsed.setTime(sdf.parse(date));

				Calendar now = Calendar.getInstance();

				// On the same calendar day as now, only the time is kept, so 14:05:30 today gives
				// "14:05".
				if (parsed.get(Calendar.YEAR) == now.get(Calendar.YEAR)
						&& parsed.get(Calendar.MONTH) == now.get(Calendar.MONTH)
						&& parsed.get(Calendar.DATE) == now.get(Calendar.DATE)) {
					formatted = new SimpleDateFormat("HH:mm").format(sdf.parse(date));
				} else if (parsed.get(Calendar.YEAR) == now.get(Calendar.YEAR)
						&& (parsed.get(Calendar.MONTH) != now.get(Calendar.MONTH) || parsed
								.get(Calendar.DATE) != now.get(Calendar.DATE))) {
					// The first branch has already taken today, so this covers every other day of
					// the current year and shows month and day, such as "03-07".
					formatted = new SimpleDateFormat("MM-dd").format(sdf.parse(date));
				} else if (parsed.get(Calendar.YEAR) != now.get(Calendar.YEAR)) {
					// Another year shows a two-digit year before month and day.
					formatted = new SimpleDateFormat("yy-MM-dd").format(sdf.parse(date));
				}
			}
		} catch (Exception e) {
		}
		// Empty, null or unparsable input comes back as the empty string, because the parse
		// exception is swallowed above.
		return formatted;
	}

}
