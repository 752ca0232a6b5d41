/*
 * Static registry of Activities. Callers add each Activity when it is created and remove it when
 * it is destroyed. finishAll finishes any Activity that is not already finishing and then empties
 * the stack. killProcess ends the current process.
 */
package com.velvora.baselib.util;

import java.util.ArrayList;
import java.util.Stack;

import android.app.Activity;
import android.content.Context;

/**
 * Activity栈管理：创建时入栈，销毁时出栈，退出应用时全部关闭
 */
public final class ActivityTracker {

	private static final ActivityTracker INSTANCE = new ActivityTracker();

	private static final Stack<Activity> activities = new Stack<Activity>();

	public static ActivityTracker getInstance() {
		return INSTANCE;
	}

	public static void addActivity(Activity activity) {
		activities.add(activity);
	}

	public static void removeActivity(Activity activity) {
		activities.remove(activity);
	}

	/**
	 * 关闭所有Activity
	 */
	public static void finishAll() {
		// Iterates over a copy, so removeActivity calls made while the loop runs cannot throw
		// ConcurrentModificationException.
		for (Activity activity : new ArrayList<Activity>(activities)) {
			if (!activity.isFinishing()) {
				activity.finish();
			}
		}
		// Cleared whether or not each Activity has reached onDestroy yet.
		activities.clear();
	}

	/**
	 * 结束进程
	 */
	public static void killProcess(Context context) {
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}
