/*
 * Holds global, mutable app settings in static fields: logging, crash-report and statistics flags,
 * the channel, token and version strings, and directory names that end with the platform file
 * separator. The three shared executors are created once, when the class is first loaded, and
 * every caller uses the same pools.
 */
package com.velvora.baselib.util;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 该类是一个对程序本身进行配置的工具类. <br/>
 */
public final class AppConfig {

	/* 是否开启运行日志 */
	public static boolean enableLog = false;
	/* 是否开启异常捕获 */
	public static boolean enableCrashReport = false;
	/* 是否开启友盟统计 */
	public static boolean enableStats = false;
	/* 应用渠道号 */
	public static String appChannel = "";
	/* 个推DeviceToken */
	public static String deviceToken = "";
	/* 应用版本 */
	public static String versionName = "";
	/* 图片加载时缓存目录 */
	public static final String IMAGE_CACHE_DIR = "imageCache" + File.separator;
	/* 文件下载时下载目录 */
	public static final String DOWNLOAD_DIR = "download" + File.separator;

	public static boolean isEnabled() {
		// enabled starts true. It is protected in a final class, so only code in this package can
		// change it.
		return enabled;
	}

	/* 是否开启程序 */
	protected static boolean enabled = true;

	/**
	 * 线程池.
	 * 
	 * <p>
	 * 单一线程
	 */
	public static ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();

	/**
	 * 线程池.
	 * 
	 * <p>
	 * 固定长度线程池
	 */
	public static ExecutorService fixedThreadPool = Executors.newFixedThreadPool(7);

	/**
	 * 线程池.
	 * 
	 * <p>
	 * 缓存线程池
	 */
	public static ExecutorService cachedThreadPool = Executors.newCachedThreadPool();
}
