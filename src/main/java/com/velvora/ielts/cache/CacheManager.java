/*
 * Recursively deletes the image and download cache directories, including the directories
 * themselves.
 */
package com.velvora.ielts.cache;

import com.velvora.ielts.util.CacheConfig;

import java.io.File;

/**
 * 缓存管理：清除应用的图片缓存和下载缓存目录中的文件
 */
public class CacheManager {

	public void clear() {
		delete(new File(CacheConfig.imageCacheDir));
		delete(new File(CacheConfig.downloadCacheDir));
	}

	private static void delete(File file) {
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				delete(child);
			}
		}
		// Runs after the children are gone, because a non-empty directory cannot be deleted.
		file.delete();
	}
}
