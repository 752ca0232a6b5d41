/*
 * Stores the unzipped course-resource directory and its timestamp in a private SharedPreferences
 * file. It is a lazily created, synchronized singleton.
 */
package com.velvora.framework.service.cache;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 课程资源包：解压目录和服务器给出的更新时间
 */
public class CourseCacheStore {
    private static CourseCacheStore instance;
    private final SharedPreferences prefs;

    private CourseCacheStore(Context context) {
        // Holds the application context, so the singleton does not keep the first caller's
        // activity alive.
        prefs = context.getApplicationContext().getSharedPreferences("course_cache", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized, so concurrent first calls create only one instance. Later calls ignore the
     * context argument.
     */
    public static synchronized CourseCacheStore getInstance(Context context) {
        if (instance == null) {
            instance = new CourseCacheStore(context);
        }
        return instance;
    }

    public String getResourcePath() {
        // Returns an empty string when no package has been stored yet.
        return prefs.getString("resource_path", "");
    }

    public void setResourcePath(String path) {
        // apply() writes asynchronously. An immediate get still sees the new value through the
        // in-memory preferences.
        prefs.edit().putString("resource_path", path).apply();
    }

    public int getTimestamp() {
        // Returns 0 when no timestamp has been stored.
        return prefs.getInt("timestamp", 0);
    }

    public void setTimestamp(int timestamp) {
        prefs.edit().putInt("timestamp", timestamp).apply();
    }
}
