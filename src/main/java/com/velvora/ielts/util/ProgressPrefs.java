/*
 * Stores one int of progress per task in its own preferences file, under the key prefix plus the
 * task name, so task "t1" maps to "progress_key_pre_t1". Reading a task that was never saved gives
 * 0.
 */
package com.velvora.ielts.util;

import android.content.Context;

public final class ProgressPrefs {

	private static final String PROGRESS_FILE = "progress_preference_file";
	private static final String PROGRESS_KEY_PRE = "progress_key_pre_";

	private static String progressKey(String task) {
		return PROGRESS_KEY_PRE + task;
	}

	public static void saveProgress(Context context, String task, int progress) {
		String key = progressKey(task);
		PrefsHelper.getPreferences(context, PROGRESS_FILE).edit()
				.putInt(key, progress).commit();
	}

	public static int getProgress(Context context, String task) {
		String key = progressKey(task);
		return PrefsHelper.getIntFromFile(context, PROGRESS_FILE, key);
	}
}
