/*
 * Converts byte counts to megabyte text and takes a percentage of a size.
 */
package com.velvora.ielts.util;

import java.text.DecimalFormat;

public class SizeUtil {
	private static final double Kb = 1024;
	private static final double Mb = Kb * 1024;
	private static final double Gb = Mb * 1024;
	
	private static final DecimalFormat df = new DecimalFormat("0.00");
	
	/**
	 * 字节转换成兆字节
	 * @param size
	 * @return
	 */
	public static String byte2Mb(long size){
		String str = "00";
		// Divides by 1024 × 1024 and keeps two decimals, e.g. 5242880 gives "5.00".
		str = df.format(size/Mb);
		return str;
	}
	
	/**
	 * 通过百分比得到当前需要使用的空间大小
	 * @param discSize
	 * @param freePer
	 * @return
	 */
	public static long getSizeByPercent(long discSize, long freePer) {
		long size = 0;

		// Integer math truncates: 999 at 15 percent gives 149.
		size = (discSize * freePer) / 100;

		return size;
	}
	
}
