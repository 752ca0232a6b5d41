/*
 * Turns download status broadcasts into OfflineManageActivity's status display. ERROR shows the
 * update-needed state, DOWNLOADING shows the progress bar and DOWNLOADED shows the downloadable
 * state. The activity registers the receiver in onCreate and unregisters it in onDestroy.
 */
package com.velvora.ielts.offline;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.velvora.ielts.service.ConfigUtil;

public class DownloadReceiver extends BroadcastReceiver {
    final OfflineManageActivity activity;

    public DownloadReceiver(OfflineManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            // A broadcast without a status extra defaults to ERROR and so shows the update prompt;
            // any other status value is ignored.
            switch (intent.getIntExtra("status", ConfigUtil.ERROR)) {
                case ConfigUtil.ERROR:
                    activity.showNeedUpdate();
                    break;
                case ConfigUtil.DOWNLOADING:
                    activity.showDownloading();
                    break;
                case ConfigUtil.DOWNLOADED:
                    activity.showDownloadable();
                    break;
            }
        }
    }
}
