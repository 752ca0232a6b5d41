package com.velvora.ielts.application;

import com.velvora.baselib.request.NetworkManager;

import java.lang.reflect.Field;

/**
 * Robolectric uses this in place of MyApplication (name "Test" + the manifest's class). It builds
 * the Application again for every test in one process, while NetworkManager.init may run once per
 * process: the queue of the previous test is dropped first.
 */
public class TestMyApplication extends MyApplication {

    @Override
    public void onCreate() {
        try {
            Field queue = NetworkManager.class.getDeclaredField("requestQueue");
            queue.setAccessible(true);
            queue.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
