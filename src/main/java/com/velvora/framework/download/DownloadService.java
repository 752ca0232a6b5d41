/*
 * A Service whose static getDownloadManager starts the service and returns one shared
 * DownloadManager, which it creates on the first call. The method is synchronized, so concurrent
 * callers get the same instance.
 */
package com.velvora.framework.download;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * 保持下载管理器所在的进程；课堂页面通过 getDownloadManager 取得同一个管理器
 */
public class DownloadService extends Service {
    private static DownloadManager downloadManager;

    public static synchronized DownloadManager getDownloadManager(Context appContext) {
        appContext.startService(new Intent(appContext, DownloadService.class));
        if (downloadManager == null) {
            downloadManager = new DownloadManager(appContext);
        }
        return downloadManager;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not offered; callers reach the manager through the static method.
        return null;
    }
}
