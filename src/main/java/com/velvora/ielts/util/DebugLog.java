/*
 * Wraps Android logging. logDebug, logDebugWithTag and logError prefix each message with the
 * calling class, method and line, and print only while the static debug flag is set. The flag
 * starts true and keeps that value until initDebugFlag reads the app's FLAG_DEBUGGABLE bit, so
 * that method should be called early. logException prints a full stack trace between two separator
 * lines, whatever the flag says.
 */
package com.velvora.ielts.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Locale;

public final class DebugLog {

	private static boolean debug = true;

	/**
	 * The fixed index 4 skips the frames of the stack capture itself, this method and the public
	 * logging method, and so reaches their direct caller. Calling through an extra wrapper method
	 * would report the wrong location.
	 */
	private static StackTraceElement getCallerStackTrace() {
		return Thread.currentThread().getStackTrace()[4];
	}

	/**
	 * Any failure leaves the flag at its previous value.
	 */
	public static void initDebugFlag(Context context) {
		try {
			int flags = context.getApplicationInfo().flags;
			debug = ((flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
		} catch (Exception e) {
		}
	}

	public static void logException(Throwable e) {
		Log.d("log", "----WARNING-----EXCEPTION------"
				+"〓"+"〓"+"〓"+"〓"+"〓"+"〓"+"〓"+"〓"+"〓"+"〓"
				+"〓"+"〓"+"〓"+"〓"+"〓"+"〓"+"〓"+"〓"+"〓"+"〓"
				+"〓"+"〓"+"〓"+"〓"+"〓"+"〓"+"〓"+"〓"+"〓"+"〓"
				+"〓"+"〓");
		Log.e("log", "----WARNING-----EXCEPTION------"+getStackTraceString(e));
		Log.d("log", "----WARNING-----EXCEPTION------"
				+"〓"+"〓"+"〓"+"〓"+"〓"+"〓"+"〓"+"〓"+"〓"+"〓"
				+"〓"+"〓"+"〓"+"〓"+"〓"+"〓"+"〓"+"〓"+"〓"+"〓"
				+"〓"+"〓"+"〓"+"〓"+"〓"+"〓"+"〓"+"〓"+"〓"+"〓"
				+"〓"+"〓");
	}

	/**
	 * Returns null for a null throwable, and falls back to toString if printing the trace fails.
	 */
	private static String getStackTraceString(Throwable throwable) {
		String string = null;
		if (throwable != null) {
			try {
				ByteArrayOutputStream bos = new ByteArrayOutputStream();
				PrintStream ps = new PrintStream(bos);
				throwable.printStackTrace(ps);
				string = bos.toString();
				bos.close();
				ps.close();
			} catch (Exception e) {
				string = throwable.toString();
			}
		}
		CacheConfig.isEnabled();
		return string;
	}

	public static boolean isDebug() {
		return debug;
	}

	private static String formatLocation(StackTraceElement caller) {
		return String.format(Locale.CHINA, "%s.%s:%d", caller.getClassName(),
				caller.getMethodName(), caller.getLineNumber());
	}

	public static void logDebugWithTag(String tag, String msg) {
		if (debug) {
			StackTraceElement caller = getCallerStackTrace();
			Log.d(tag, formatLocation(caller) + "--->" + msg);
		}
	}

	public static void logDebug(String msg) {
		if (debug) {
			StackTraceElement caller = getCallerStackTrace();
			Log.d("log", formatLocation(caller) + "--->" + msg);
		}
	}

	public static void logError(String msg) {
		if (debug) {
			StackTraceElement caller = getCallerStackTrace();
			Log.e("log", formatLocation(caller) + "--->" + msg);
		}
	}

}
