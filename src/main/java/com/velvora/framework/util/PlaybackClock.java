/*
 * Seconds helpers: the current Unix time in whole seconds, plus the hours, minutes and seconds of
 * a duration as two-digit strings.
 */
package com.velvora.framework.util;

/**
 * 倒计时和点赞节流用的时钟
 */
public class PlaybackClock {

    public static int currentSecond() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    public static String hours(long seconds) {
        // Hours are not wrapped, so 90000 seconds gives 25.
        return twoDigits(seconds / 3600);
    }

    public static String minutes(long seconds) {
        return twoDigits(seconds % 3600 / 60);
    }

    public static String seconds(long seconds) {
        return twoDigits(seconds % 60);
    }

    private static String twoDigits(long value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}
