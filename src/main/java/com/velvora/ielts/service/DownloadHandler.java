/*
 * Rebroadcasts the DOWNLOADING status about every 200 ms while message 111 keeps rescheduling
 * itself on the service's handler. Messages with any other what value are ignored.
 */
package com.velvora.ielts.service;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

final class DownloadHandler extends Handler {

    final DownloadWordService service;

    DownloadHandler(DownloadWordService downloadWordService) {
        this.service = downloadWordService;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (msg.what == 111) {
            Intent intent = new Intent("com.velvora.word.download.action");
            intent.putExtra("status", ConfigUtil.DOWNLOADING);
            service.sendBroadcast(intent);
            // The handler reposts the same message to itself, so the loop continues until message
            // 111 is removed from the queue.
            service.handler.sendEmptyMessageDelayed(111, 200);
        }
    }
}
