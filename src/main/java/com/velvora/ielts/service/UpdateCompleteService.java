/*
 * Downloads an app update package and shows its progress in a notification that cannot be swiped
 * away. onCreate prepares the HTTP client and a notification whose custom view holds a progress
 * bar at 0. onStart reads the UpdateDetail passed as the "update" extra and starts the file
 * download with an UpdateCallback. That callback updates the notification and stops this service
 * when the download ends, and onDestroy removes the notification and cancels any download still
 * running.
 */
package com.velvora.ielts.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.widget.RemoteViews;

import com.velvora.ielts.R;
import com.velvora.ielts.model.UpdateDetail;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;

/**
 * 类功能描述：更新软件，检查到更新之后下载软件
 */

public class UpdateCompleteService extends Service {

    private HttpUtils httpUtils;
    /**
     * These fields are package-private because UpdateCallback reads and updates them directly.
     */
    NotificationManager notificationManager;
    Notification notification;
    private HttpHandler downloadHandler;

    /**
     * One fixed id is used for the notification, so repeated notify calls replace a single entry
     * instead of adding new ones.
     */
    int notificationId = 1;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        UpdateDetail update = intent == null ? null : (UpdateDetail) intent.getSerializableExtra("update");
        // Without an UpdateDetail there is nothing to download, so the service stops itself at
        // once.
        if (update == null) {
            stopSelf();
            return;
        }
        // The timestamp prefix gives each download its own file name inside the app's internal
        // files directory.
        String target = getFilesDir().getPath() + "/" + System.currentTimeMillis() + "_EasyApp_velvora.apk";
        RequestParams params = new RequestParams();
        // Asking for the identity encoding keeps the response body uncompressed, so the byte
        // counts passed to onLoading are counts of the package file itself.
        params.addHeader("Accept-Encoding", "identity");
        // The handle is kept so that onDestroy can cancel a download that is still running.
        downloadHandler = httpUtils.download(update.url, target, params, true, true, new UpdateCallback(this));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        httpUtils = new HttpUtils();
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notification = new Notification(R.drawable.ic_launcher, getString(R.string.login_textview_softwareupdate), System.currentTimeMillis());
        // FLAG_NO_CLEAR and FLAG_ONGOING_EVENT keep the progress notification from being dismissed
        // by the user while the download runs.
        notification.flags = Notification.FLAG_NO_CLEAR | Notification.FLAG_ONGOING_EVENT;
        RemoteViews views = new RemoteViews(getPackageName(), R.layout.widget_navigation);
        views.setProgressBar(R.id.widget_navigation_progressBar, 100, 0, false);
        notification.contentView = views;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        notificationManager.cancel(notificationId);
        // The handle is null when onStart returned early or was never called.
        if (downloadHandler != null) {
            downloadHandler.cancel();
        }
    }

}
