/*
 * String helpers for classroom pages: flattening courseware text for javascript, random digit and
 * letter strings from one shared Random, a viewport choice by Android version, clock formatting
 * and file names taken from URLs.
 */
package com.velvora.framework.util;

import android.os.Build;

import java.util.Random;

/**
 * 课堂页面用到的字符串工具
 */
public class FlagUtil {
    private static final Random random = new Random();

    /**
     * 去掉课件内容里的换行和制表符，使其能放进一行 javascript
     */
    public static String purify(String content) {
        if (content == null) {
            return "";
        }
        return content.replace("\r", "").replace("\n", "").replace("\t", "");
    }

    /**
     * Returns length decimal digits, each 0 to 9, so leading zeros can occur; a length of 0 or
     * less gives an empty string.
     */
    public static String randomNumber(int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    public static String randomString(int length) {
        String chars = "abcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            // Each character is drawn with equal chance from 26 lowercase letters and 10 digits.
            sb.append(chars.charAt(random.nextInt(chars.length())));
        }
        return sb.toString();
    }

    /**
     * 4.4 以下的 WebView 不认 target-densitydpi，只有 4.4 及以上加 viewport
     */
    public static boolean useViewport() {
        return Build.VERSION.SDK_INT >= 19;
    }

    /**
     * 秒数显示为 mm:ss，一小时以上为 h:mm:ss，例如 65 为 "01:05"
     */
    public static String formatTime(int seconds) {
        // Example: 3725 seconds gives 1:02:05, with the hour not zero-padded; below 3600 the
        // minutes keep two digits, so 3599 gives 59:59.
        if (seconds >= 3600) {
            return String.format("%d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
        }
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * 地址的最后一段（去掉参数）作为文件名
     */
    public static String urlToName(String url) {
        String name = url;
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        // With no slash, lastIndexOf gives -1 and the whole name is kept; a/b/c.mp3?x=1 becomes
        // c.mp3.
        return name.substring(name.lastIndexOf('/') + 1);
    }
}
