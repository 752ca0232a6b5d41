/*
 * Turns message code 1, sent when the background sync task ends, into a finishSync call on the
 * handler's own thread.
 */
package com.velvora.easyofflinelib.service;

import android.os.Handler;
import android.os.Message;

final class ServiceHandler extends Handler {
    final OfflineDataService service;

    ServiceHandler(OfflineDataService service) {
        this.service = service;
    }

    @Override
    public final void handleMessage(Message message) {
        if (message.what == 1) {
            service.finishSync();
        }
    }
}
