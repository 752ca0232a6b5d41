/*
 * Keeps process-wide settings in static fields: storage availability, the cache and download
 * directories that initClient fills in, a debug switch, the HTTP proxy system properties, and
 * three shared executors. The executors are one sequential thread, a fixed pool of seven and an
 * unbounded cached pool. initClient must run before the path fields are read, since until then
 * they are empty strings. isConnected and isWiFi are only declared here.
 */
package com.velvora.ielts.util;

import android.content.Context;
import android.net.Proxy;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 配置环境变量类
 */
@SuppressWarnings("NullableProblems")
public class BaseConfigure {

    /**
     * 是否有SD卡存在
     */
    public static boolean isSdCard = false;

    /**
     * 是否已连接网络
     */
    public static boolean isConnected = false;

    /**
     * 是否为WiFi连接
     */
    public static boolean isWiFi = false;


    /**
     * Empty until initClient sets them from the detected storage state.
     */
    public static String CACHE_IMAGE_PATH = "";
    public static String CACHE_DOWNLOAD_PATH = "";

    public static String DOWNLOAD_PATH = "";

    /**
     * 缓存图片文件夹
     */
    public static final String APP_PATH_IMAGE = "imageCache" + File.separator;

    /**
     * 缓存下载文件夹
     */
    public static final String APP_PATH_DOWNLOAD = "download" + File.separator;

    /**
     * On by default. Only setDebug changes it.
     */
    protected static boolean DEBUG = true;

    /**
     * 判断是否为Debug模式
     *
     * @return
     */
    public static boolean isDebug() {
        return DEBUG;
    }

    /**
     * 移除Proxy, 网络请求使用
     */
    public static void removeProxy() {
        // Both properties are set to empty strings rather than removed.
        System.setProperty("http.proxyHost", "");
        System.setProperty("http.proxyPort", "");
    }

    /**
     * 设置Proxy, 网络请求使用
     */
    public static void setProxy() {
        // Copies the system's default proxy only when one exists. An empty host or a port of -1
        // leaves the matching property as it was, so a value set earlier stays.
        if (!TextUtils.isEmpty(Proxy.getDefaultHost())) {
            System.setProperty("http.proxyHost", Proxy.getDefaultHost());
        }

        if (Proxy.getDefaultPort() != -1) {
            System.setProperty("http.proxyPort", String.valueOf(Proxy.getDefaultPort()));
        }
    }

    public static void setDebug(boolean debug) {
        DEBUG = debug;
    }

    /**
     * 用于单线程
     */
    public static ExecutorService SINGLE_TASK_EXECUTOR = Executors.newSingleThreadExecutor();

    /**
     * 用于线程池限制大小为7
     */
    public static ExecutorService LIMITED_TASK_EXECUTOR = Executors.newFixedThreadPool(7);

    /**
     * 用于线程池不限制大小
     */
    public static ExecutorService FULL_TASK_EXECUTOR = Executors.newCachedThreadPool();

    /**
     * 初始化操作
     *      - 1.初始化文件相关
     * @param context
     */
    public static void initClient(Context context) {
        DebugLog.logDebug("\u521d\u59cb\u5316\u53d8\u91cf"); //初始化变量

        //初始化 SD 卡存在状态
        String state = Environment.getExternalStorageState();
        // Only a writable mount counts. Read-only media falls back to internal storage, just like
        // no media.
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            //有SD卡
            isSdCard = true;
        } else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
            //SD卡只读，不可写
            isSdCard = false;
        } else {
            isSdCard = false;
        }

        //初始化目录
        if (isSdCard) {
            // Both cache folders are built from the external cache directory, the separator and
            // the folder name. Downloads go to the app's external Downloads directory.
            CACHE_IMAGE_PATH = AnswerUtils.concatFirstThree(new String[]{context.getExternalCacheDir().getPath(), File.separator, APP_PATH_IMAGE});
            CACHE_DOWNLOAD_PATH = AnswerUtils.concatFirstThree(new String[]{context.getExternalCacheDir().getPath(), File.separator, APP_PATH_DOWNLOAD});
            DOWNLOAD_PATH = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        } else {
            // Internal fallback: the app's private cache and files directories.
            CACHE_IMAGE_PATH = AnswerUtils.concatFirstThree(new String[]{context.getCacheDir().getPath(), File.separator, APP_PATH_IMAGE});
            CACHE_DOWNLOAD_PATH = AnswerUtils.concatFirstThree(new String[]{context.getCacheDir().getPath(), File.separator, APP_PATH_DOWNLOAD});
            DOWNLOAD_PATH = context.getFilesDir().getAbsolutePath();
        }

    }
}
