/*
 * Writes Android log lines that start with the caller's class, method and line number. A static
 * flag, which init sets from the app's debuggable bit, turns every message method off.
 * logException ignores that flag.
 */
package com.velvora.baselib.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Locale;

public final class DebugLog {

	/**
	 * Starts true, so messages are logged until init runs, and it stays true if init throws.
	 */
	private static boolean enabled = true;

	private static StackTraceElement callerElement() {
		// This is a fixed index into the current stack. Each public logger calls this method
		// directly, so adding or removing a call level between them changes which frame gets
		// reported.
		return Thread.currentThread().getStackTrace()[4];
	}

	public static void init(Context context) {
		try {
			int flags = context.getApplicationInfo().flags;
			// Only the debuggable bit is tested. When it is clear, every method except
			// logException stops logging.
			enabled = (flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
		} catch (Exception e) {
		}
	}

	public static void logException(Throwable t) {
		// This method never checks enabled, so exception traces are written in any build. A banner
		// line is logged before and after the trace.
		Log.d("log",
				"----WARNING-----EXCEPTION------〣〣〣〣〣〣〣〣〣〣〣〣〣〣〣〣〣〣〣〣〣〣〣〣〣〣〣〣〣〣〣〣");
		Log.e("log",
				"----WARNING-----EXCEPTION------" + getStackTraceString(t));
		Log.d("log",
				"----WARNING-----EXCEPTION------〣〣〣〣〣〣〣〣〣〣〣〣〣〣〣〣〣〣〣〣〣〣〣〣〣〣〣〣〣〣〣〣");
	}

	/**
	 * Returns null for a null throwable.
	 */
	private static final String getStackTraceString(Throwable tr) {
		String result = null;
		if (tr != null) {
			try {
				ByteArrayOutputStream bos = new ByteArrayOutputStream();
				PrintStream ps = new PrintStream(bos);
				// The full trace, including causes, is printed into the in-memory buffer, and
				// toString turns that buffer into the result.
				tr.printStackTrace(ps);
				result = bos.toString();
				bos.close();
				ps.close();
			} catch (Exception ex) {
				// If capturing fails, the throwable's one-line description is used instead.
				result = tr.toString();
			}
		}
		return result;
	}

	private static String formatElement(StackTraceElement se) {
		// Produces text such as "com.example.Foo.bar:42" for the frame's class, method and line.
		return String.format(Locale.CHINA, "%s.%s:%d", se.getClassName(),
				se.getMethodName(), se.getLineNumber());
	}

	public static void debugWithTag(String tag, String msg) {
		if (!enabled) {
			return;
		}
		StackTraceElement se = callerElement();
		String msgWithPosInfo = formatElement(se) + "--->" + msg;

		Log.d(tag, msgWithPosInfo);
	}

	public static void debug(String msg) {
		if (!enabled) {
			return;
		}
		StackTraceElement se = callerElement();
		String msgWithPosInfo = formatElement(se) + "--->" + msg;

		Log.d("log", msgWithPosInfo);
	}

	public static void error(String msg) {
		if (!enabled) {
			return;
		}
		StackTraceElement se = callerElement();
		String msgWithPosInfo = formatElement(se) + "--->" + msg;

		Log.e("log", msgWithPosInfo);
	}

	public static void infoWithTag(String tag, String msg) {
		if (!enabled) {
			return;
		}
		StackTraceElement se = callerElement();
		String msgWithPosInfo = formatElement(se) + "--->" + msg;

		Log.i(tag, msgWithPosInfo);
	}

	public static void info(String msg) {
		if (!enabled) {
			return;
		}
		StackTraceElement se = callerElement();
		String msgWithPosInfo = formatElement(se) + "--->" + msg;

		Log.i("log", msgWithPosInfo);
	}
}
