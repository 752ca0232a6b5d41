/*
 * Returns the screen width or height in pixels, read from the display metrics of the application
 * context's resources rather than the caller's own context.
 */
package com.velvora.baselib.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * 屏幕工具类
 */


public final class ScreenUtils {
	
	public static int getScreenWidth(Context ctx){
		DisplayMetrics outMetrics = new DisplayMetrics();
		
		Resources resources = ctx.getApplicationContext().getResources();
		return resources.getDisplayMetrics().widthPixels;
	}
	
	public static int getScreenHeight(Context ctx){
		DisplayMetrics outMetrics = new DisplayMetrics();
		
		Resources resources = ctx.getApplicationContext().getResources();
		return resources.getDisplayMetrics().heightPixels;
	}

}
