/*
 * Main-thread handler for ReadAllPracticeActivity with two message codes: 0 shows a long toast
 * reporting that the database operation is done, and 1 dismisses the loading dialog, finishes the
 * activity and broadcasts the refresh action. Any other code is ignored.
 */
package com.velvora.ielts.module_read;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.velvora.ielts.util.DialogUtils;

final class DbOperationHandler extends Handler {

    final ReadAllPracticeActivity activity;

    DbOperationHandler(ReadAllPracticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (msg.what == 0) {
            Toast.makeText(activity.context, "数据库操作完成", Toast.LENGTH_LONG).show();
        } else if (msg.what == 1) {
            DialogUtils.dismissDialog();
            activity.finish();
            activity.sendBroadcast(new Intent("com.velvora.ielts.REFRESH_CLASSFIY_ACTION"));
        }
    }
}
