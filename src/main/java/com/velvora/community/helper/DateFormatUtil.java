package com.velvora.community.helper;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

// 时间的格式化
public final class DateFormatUtil {
	
	/**
	 * Today gives "HH:mm", other days this year "MM-dd", other years "yy-MM-dd"; e.g. today at
	 * 14:05 gives "14:05". Empty or unparsable input gives "".
	 */
	public static String formatDate(String date) {
		String d = "";

		try {
			if (TextUtils.isEmpty(date)) {
				d = "";
			} else {
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

				Calendar ca = Calendar.getInstance();
				ca.setTime(sdf.parse(date));

				Calendar ca2 = Calendar.getInstance();

				if (ca.get(Calendar.YEAR) == ca2.get(Calendar.YEAR)
						&& ca.get(Calendar.MONTH) == ca2.get(Calendar.MONTH)
						&& ca.get(Calendar.DATE) == ca2.get(Calendar.DATE)) {
					d = new SimpleDateFormat("HH:mm").format(sdf.parse(date));
				} else if (ca.get(Calendar.YEAR) == ca2.get(Calendar.YEAR)
						&& (ca.get(Calendar.MONTH) != ca2.get(Calendar.MONTH) || ca
								.get(Calendar.DATE) != ca2.get(Calendar.DATE))) {
					d = new SimpleDateFormat("MM-dd").format(sdf.parse(date));
				} else if (ca.get(Calendar.YEAR) != ca2.get(Calendar.YEAR)) {
					d = new SimpleDateFormat("yy-MM-dd").format(sdf.parse(date));
				}
			}
		} catch (Exception e) {
		}
		return d;
	}

}
