/*
 * Holds the app's single Netroid request queue and the image loader and file downloader built on
 * it. init must run once before addRequest, which otherwise fails on a null queue.
 */
package com.velvora.baselib.request;

import android.content.Context;
import android.os.Handler;

import com.duowan.mobile.netroid.Request;
import com.duowan.mobile.netroid.RequestQueue;
import com.duowan.mobile.netroid.cache.BitmapImageCache;
import com.duowan.mobile.netroid.cache.DiskCache;
import com.duowan.mobile.netroid.stack.HurlStack;
import com.duowan.mobile.netroid.toolbox.BasicNetwork;
import com.duowan.mobile.netroid.toolbox.FileDownloader;
import com.duowan.mobile.netroid.toolbox.ImageLoader;
import com.velvora.baselib.util.PackageUtil;

import java.io.File;

public final class NetworkManager {
	private static RequestQueue requestQueue;
	private static FileDownloader fileDownloader;
	private static ImageLoader imageLoader;
	private static Handler mainHandler;
	
	public static void init(Context context) {
		if (NetworkManager.requestQueue != null) {
			// A second init call throws, so the queue and caches are built only once.
			throw new IllegalStateException("initialized");
		}
		
		mainHandler = new Handler();
		
		String version = PackageUtil.getVersionNameByPackage(context, context.getPackageName());
		
		// The user agent is the fixed prefix, a slash and the installed version name.
		BasicNetwork network = new BasicNetwork(new HurlStack("com.velvora.toelfzj/" + version, null), "UTF-8"); //设置useragent
		File cacheDir = new File(context.getCacheDir(), "com.velvora.toelfzj");
		// Four worker threads share a disk cache of 50 * 1024 * 1024 = 52,428,800 bytes in the app
		// cache directory.
		NetworkManager.requestQueue = new RequestQueue(network, 4, new DiskCache(cacheDir, 50 * 1024 * 1024));
		
		// The bitmap cache is limited to 4 * 1024 * 1024 = 4,194,304 bytes.
		BitmapImageCache bitmapImageCache = new BitmapImageCache(4 * 1024 * 1024);
		NetworkManager.imageLoader = new BitmapImageLoader(requestQueue, bitmapImageCache, context.getResources(), context.getAssets());
		NetworkManager.fileDownloader = new FileDownloader(requestQueue, 1);
		
		NetworkManager.requestQueue.start();
	}
	
	/**
	 * 为key拼接后缀
	 * 
	 * @param key
	 *            原key
	 * @return 拼接之后的key
	 */
	public static String appendSuffix(String key) {
		// For example, "token" becomes "token_1".
		return key + "_1";
	}
	
	@SuppressWarnings("rawtypes")
	public static void addRequest(Request request) {
		NetworkManager.requestQueue.add(request);
	}
}
