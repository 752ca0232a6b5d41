/*
 * Treats a click that comes within 500 ms of the last accepted click as rapid; a rejected click
 * leaves lastTime unchanged.
 */
package com.velvora.baselib.util;

/**
 * 快速点击监听
 */
public final class ClickGuard {

	private static long lastTime;

	public static synchronized boolean isRapidClick() {
		long time = System.currentTimeMillis();
		if (time - lastTime < 500) {
			return true;
		}
		lastTime = time;
		return false;
	}

}
