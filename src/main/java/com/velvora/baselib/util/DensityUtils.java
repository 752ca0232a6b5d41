/*
 * Converts dp to pixels by the display density, rounding to the nearest pixel; the other four
 * methods return exactly what dip2px returns.
 */
package com.velvora.baselib.util;

import android.content.Context;

/**
 * dp与像素换算
 */
public final class DensityUtils {

	public static int dip2px(Context context, float dpValue) {
		float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the int cast rounds the value: 3dp at density 1.5 gives 4.5 + 0.5 =
		// 5.0, so the result is 5 rather than 4.
		return (int) (dpValue * scale + 0.5f);
	}

	public static int dp2px(Context context, float dpValue) {
		return dip2px(context, dpValue);
	}

	public static int dipToPx(Context context, float dpValue) {
		return dip2px(context, dpValue);
	}

	public static int dpToPx(Context context, float dpValue) {
		return dip2px(context, dpValue);
	}

	public static int toPx(Context context, float dpValue) {
		return dip2px(context, dpValue);
	}
}
