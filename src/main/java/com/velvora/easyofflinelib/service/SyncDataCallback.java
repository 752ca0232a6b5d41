/*
 * Receives the reply to the main data sync request. On success it counts the reply and parses it
 * on a new SyncDataTask thread, whose end posts message 1 so that finishSync runs. On failure or
 * cancel it calls finishSync directly.
 */
package com.velvora.easyofflinelib.service;

import com.velvora.baselib.network.ResponseCallback;
import com.velvora.baselib.request.ApiResult;
import com.velvora.baselib.util.DebugLog;

final class SyncDataCallback implements ResponseCallback {
    final OfflineDataService service;

    SyncDataCallback(OfflineDataService service) {
        this.service = service;
    }

    @Override
    public final void onSuccess(String json) {
        DebugLog.info(json);
        OfflineDataService.syncCount += 1;
        // Parsing and database writes run off the callback thread, and finishSync waits for the
        // task's message.
        new Thread(new SyncDataTask(this, json)).start();
    }

    @Override
    public final void onFailure(ApiResult error) {
        DebugLog.infoWithTag(OfflineDataService.logTag, error.message);
        service.finishSync();
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onCancel() {
        service.finishSync();
    }
}
