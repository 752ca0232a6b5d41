/*
 * Handles the word progress sync reply. It flags that syncing has started, saves the progress and
 * completed words from the reply, and on finish starts the main data sync through startSync.
 */
package com.velvora.easyofflinelib.service;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.network.ResponseCallback;
import com.velvora.baselib.request.ApiResult;
import com.velvora.baselib.util.DebugLog;
import com.velvora.easyofflinelib.dao.CompleteWordsDao;
import com.velvora.easyofflinelib.dao.WordProgressDao;
import com.velvora.easyofflinelib.model.CompleteWords;
import com.velvora.easyofflinelib.model.SyncWordProgressBean;
import com.velvora.easyofflinelib.model.SyncWordProgressDataBean;

final class SyncProgressCallback implements ResponseCallback {
    final OfflineDataService service;

    SyncProgressCallback(OfflineDataService service) {
        this.service = service;
    }

    @Override
    public final void onSuccess(String json) {
        DebugLog.info(json);
        // Counted before parsing, so a reply that cannot be parsed still adds to syncCount.
        OfflineDataService.syncCount += 1;

        try {
            SyncWordProgressBean result = JSON.parseObject(json, SyncWordProgressBean.class);
            // Only proceeds when is_success is the string "1" and data is non-empty. data is
            // itself a JSON string, so it is parsed a second time below.
            if ((result != null) && ("1".equals(result.is_success)) && (!TextUtils.isEmpty(result.data))) {
                SyncWordProgressDataBean data = JSON.parseObject(result.data, SyncWordProgressDataBean.class);
                if (data != null) {
                    if (data.progress != null) {
                        // The uid from the decoded data is copied onto each object before saving,
                        // so the rows belong to that user.
                        data.progress.user_id = data.uid;
                        WordProgressDao.getInstance(service.getApplicationContext()).saveProgress(data.progress);
                    }
                    CompleteWords completeWords = data.complete_words;
                    if (completeWords != null) {
                        completeWords.user_id = data.uid;
                        CompleteWordsDao.getInstance(service.getApplicationContext()).saveCompleteWords(completeWords);
                    }
                }
            }
        } catch (Exception e) {
            DebugLog.debug("json数据异常");
            DebugLog.logException(e);
        }
    }

    /**
     * A failure stores nothing, and this callback makes no finishSync call.
     */
    @Override
    public final void onFailure(ApiResult error) {
    }

    @Override
    public final void onStart() {
        OfflineDataService.isSyncing = true;
    }

    @Override
    public final void onFinish() {
        // The main data sync starts only after this progress request has finished.
        service.startSync();
    }

    @Override
    public final void onCancel() {
    }
}
