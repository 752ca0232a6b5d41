/*
 * Reports whether a click falls within 2000 ms of the last accepted one; rejected clicks do not
 * restart the window.
 */
package com.velvora.easywordlib.utils;

public final class ClickUtils {

    private static long lastClickTime;

    public static void setLastClickTime(long lastClickTime) {
        ClickUtils.lastClickTime = lastClickTime;
    }

    public static synchronized boolean isFastClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < 2000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
