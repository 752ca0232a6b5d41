/*
 * Creates the lesson's media directory under the app cache and keeps its path in a static field
 * shared by all callers.
 */
package com.velvora.framework.util;

import android.content.Context;

import java.io.File;

/**
 * 课时音频的缓存目录：应用缓存目录/course_media/课时id
 */
public class MediaCacheHelper {
    public static String cacheDir;

    public static void initCacheDir(Context context, String lessonId) {
        File dir = new File(context.getCacheDir(), "course_media/" + lessonId);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        cacheDir = dir.getPath();
    }

    /**
     * 离开课堂时忘掉当前课时的目录
     */
    public void clear() {
        // An instance method that resets the shared static path, leaving it null until the next
        // initCacheDir.
        cacheDir = null;
    }
}
