/*
 * Formats durations and zero-pads numbers for display.
 */
package com.velvora.ielts.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtil {

	/**
	 * 对时长字符串进行格式化
	 * @param secondStr
	 * @return
	 */
	public static String second2Str(String secondStr){
		String str = "";
		try {
			// Lenient "ss" parsing rolls overflow into minutes and hours, e.g. "75" becomes
			// "00:01:15"; unparseable input returns an empty string.
			SimpleDateFormat format = new SimpleDateFormat("ss");
			Date date = format.parse(secondStr);
			SimpleDateFormat outputFormat = new SimpleDateFormat("HH:mm:ss");
			str = outputFormat.format(date);
		} catch (ParseException e) {
			
		}
		return str;
	}
	
	/**
	 * 补位零
	 * @param num
	 * @return
	 */
	public static String addZero(int num){
		// 7 gives "07"; 12 stays "12".
		return num >= 10 ? num+"" : "0"+num;
	}
}
