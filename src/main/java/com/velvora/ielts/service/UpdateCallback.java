/*
 * Receives the events of the update-package download started by UpdateCompleteService and shows
 * them in that service's notification. onStart posts the notification, and onLoading redraws its
 * progress bar and percent text. Both onFailure and onSuccess remove the notification and stop the
 * service. Before stopping, onSuccess makes the downloaded file world-readable and hands it to the
 * package installer.
 */
package com.velvora.ielts.service;

import android.content.Intent;
import android.net.Uri;
import android.widget.RemoteViews;

import com.velvora.ielts.R;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;

final class UpdateCallback extends RequestCallBack<File> {

    final UpdateCompleteService service;

    UpdateCallback(UpdateCompleteService updateCompleteService) {
        this.service = updateCompleteService;
    }

    @Override
    public final void onStart() {
        // The notification id and notification object belong to the service, so every callback
        // here updates the same entry.
        service.notificationManager.notify(service.notificationId, service.notification);
    }

    @Override
    public final void onFailure(HttpException error, String msg) {
        service.notificationManager.cancel(service.notificationId);
        // Stopping the service also runs its onDestroy, which cancels the notification again and
        // cancels the download handle.
        service.stopSelf();
    }

    @Override
    public final void onLoading(long total, long current, boolean isUploading) {
        RemoteViews rv = service.notification.contentView;
        // The percent is computed in long arithmetic before the cast. For example, current
        // 2,500,000 of total 10,000,000 gives 250,000,000 / 10,000,000 = 25.
        rv.setProgressBar(R.id.widget_navigation_progressBar, 100, (int) (100 * current / total), false);  //更新状态栏进度条
        rv.setTextViewText(R.id.widget_navigation_progresstext, service.getString(R.string.login_textview_softwareupdate) + "   " + (int) (100 * current / total) + "%");
        service.notification.contentView = rv;
        // Changes to the RemoteViews appear only after the notification is posted again with the
        // same id.
        service.notificationManager.notify(service.notificationId, service.notification);
    }

    @Override
    public final void onSuccess(ResponseInfo<File> responseInfo) {
        service.notificationManager.cancel(service.notificationId);
        // The package lies in the app's own files, where no other app can replace it; the
        // installer may read it.
        responseInfo.result.setReadable(true, false);
        Uri uri = Uri.fromFile(responseInfo.result);
        Intent intent = new Intent("android.intent.action.VIEW");
        // NEW_TASK is needed because the activity is started from a Service context rather than
        // from an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The file Uri together with the package-archive MIME type routes the intent to the system
        // installer.
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        service.startActivity(intent);
        service.stopSelf();
    }
}
