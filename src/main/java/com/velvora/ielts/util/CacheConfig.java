/*
 * Holds app-wide static settings: whether external storage is mounted, cache and file directory
 * paths, network flags, the HTTP proxy system properties, and three shared thread pools.
 * initCachePaths must run before the path fields are read, since they start as empty strings. It
 * points them at external storage when that storage is mounted for writing and at internal storage
 * otherwise. applyProxy and clearProxy change JVM-wide system properties, so they affect every
 * HTTP client that reads them.
 */
package com.velvora.ielts.util;

import android.content.Context;
import android.net.Proxy;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CacheConfig {

    public static boolean isSdCardMounted = false;

    public static boolean useProxy = false;
    /**
     * These flags start false and are not assigned anywhere in this class.
     */
    public static boolean isNetworkReady = false;
    public static boolean isWifi = false;

    public static String imageCacheDir = "";

    public static String downloadCacheDir = "";

    public static String filesDir = "";

    /**
     * The directory names end with the separator so that file names can be appended directly.
     */
    public static final String IMAGE_CACHE_DIR_NAME = "imageCache" + File.separator;

    public static final String DOWNLOAD_DIR_NAME = "download" + File.separator;

    protected static boolean enabled = true;

    //单个线程的线程池
    public static ExecutorService singleExecutor = Executors.newSingleThreadExecutor();
    //固定大小的线程池
    public static ExecutorService fixedPool = Executors.newFixedThreadPool(7);
    //可缓存的线程池
    public static ExecutorService cachedPool = Executors.newCachedThreadPool();


    public static boolean isEnabled() {
        return enabled;
    }


    public static void clearProxy() {
        // Setting the properties to empty strings takes the place of any earlier values applyProxy
        // wrote.
        System.setProperty("http.proxyHost", "");
        System.setProperty("http.proxyPort", "");
    }

    public static void applyProxy() {
        // Host and port are each copied only when Android reports one, so a missing port (-1)
        // leaves any earlier port property unchanged.
        if (!TextUtils.isEmpty(Proxy.getDefaultHost())) {
            System.setProperty("http.proxyHost", Proxy.getDefaultHost());
        }

        if (Proxy.getDefaultPort() != -1) {
            System.setProperty("http.proxyPort", String.valueOf(Proxy.getDefaultPort()));
        }
    }

    public static void setEnabled(boolean enabled) {
        CacheConfig.enabled = enabled;
    }

    public static void initCachePaths(Context context) {
        DebugLog.logDebug("初始化变量");
        String state = Environment.getExternalStorageState();
        // Only a writable mount counts as mounted. A read-only card falls through to internal
        // storage just like an absent one.
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            isSdCardMounted = true;
        } else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
            isSdCardMounted = false;
        } else {
            isSdCardMounted = false;
        }

        if (isSdCardMounted) {
            imageCacheDir = AnswerUtils.concatFirstThree(new String[]{context.getExternalCacheDir().getPath(), File.separator, IMAGE_CACHE_DIR_NAME});
            downloadCacheDir = AnswerUtils.concatFirstThree(new String[]{context.getExternalCacheDir().getPath(), File.separator, DOWNLOAD_DIR_NAME});
            filesDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        } else {
            imageCacheDir = AnswerUtils.concatFirstThree(new String[]{context.getCacheDir().getPath(), File.separator, IMAGE_CACHE_DIR_NAME});

            downloadCacheDir = AnswerUtils.concatFirstThree(new String[]{context.getCacheDir().getPath(), File.separator, DOWNLOAD_DIR_NAME});

            filesDir = context.getFilesDir().getAbsolutePath();
        }

    }


}
