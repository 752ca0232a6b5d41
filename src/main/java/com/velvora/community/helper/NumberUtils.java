/*
 * Validates signed digit strings and shortens large counts for display.
 */
package com.velvora.community.helper;

import android.text.TextUtils;

import java.util.regex.Pattern;

// 数字的 判断 格式化
public final class NumberUtils {
	
	public static boolean isInteger(String str) {
		// Accepts an optional leading + or -, then one or more digits, and nothing else. A null
		// str throws, so formatCount checks for emptiness first.
		Pattern pattern = Pattern.compile("^[-\\+]?[\\d]+$");
		return pattern.matcher(str).matches();
	}

	public static String formatCount(String count) {

		String _count = "";
		if (TextUtils.isEmpty(count)) {
			_count = "";
		} else {
			if (isInteger(count)) {
				int _c = Integer.parseInt(count);
				if (_c < 10000) {
					_count = count;
				} else {
					// Integer division truncates, so 25999 gives "2万". Negative values are below
					// 10000 and pass through unchanged. Digit strings beyond int range make
					// parseInt throw.
					_count = (_c / 10000) + "万";
				}
			} else {
				_count = "";
			}
		}
		return _count;
	}
}
