/*
 * Keeps an in-memory list of download records and runs their transfers through HttpUtils. start
 * either launches a transfer, counting it in running, or parks the record with its page callback
 * in the waiting map. A slot is released either in stop, for a cancelled transfer, or in
 * RecordCallback.finished, for a success or failure. Each release calls next, which starts the
 * oldest waiting record. Records exist only in memory, so they last as long as this instance.
 */
package com.velvora.framework.download;

import android.content.Context;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 课时音频的下载记录和下载任务；同时下载的任务数不超过 maxDownloadThread，其余排队
 */
public class DownloadManager {
    private final List<DownloadInfo> downloads = new ArrayList<DownloadInfo>();
    /**
     * LinkedHashMap keeps insertion order, so next starts the longest-waiting record first, and
     * removing a key also drops its callback.
     */
    private final Map<DownloadInfo, RequestCallBack<File>> waiting = new LinkedHashMap<DownloadInfo, RequestCallBack<File>>();
    private final HttpUtils httpUtils = new HttpUtils();
    /**
     * Lowering this later does not stop transfers already running; new ones just wait until
     * running falls below the new limit.
     */
    private int maxDownloadThread = 3;
    /**
     * Number of transfers currently holding a handler: raised in start, lowered in stop and
     * finished.
     */
    private int running;

    DownloadManager(Context context) {
    }

    public void setMaxDownloadThread(int maxDownloadThread) {
        this.maxDownloadThread = maxDownloadThread;
    }

    /**
     * Matches on URL and lesson id together, so one URL downloaded for two lessons gives two
     * records; a null lessonId never matches, and no match returns null.
     */
    public DownloadInfo getDownloadInfoByUrl(String url, String lessonId) throws DbException {
        for (DownloadInfo info : downloads) {
            if (info.getDownloadUrl().equals(url) && lessonId != null && lessonId.equals(info.getLessonId())) {
                return info;
            }
        }
        return null;
    }

    /**
     * Only checks that this same record object is in the list, by reference since DownloadInfo
     * does not override equals, and throws DbException if it is not; nothing is changed.
     */
    public void updateDownloadUrl(DownloadInfo info) throws DbException {
        if (!downloads.contains(info)) {
            throw new DbException("no download record for " + info.getDownloadUrl());
        }
    }

    public void addNewDownload(String url, String fileName, String target, boolean autoResume, boolean autoRename,
                               String lessonId, RequestCallBack<File> callback) throws DbException {
        DownloadInfo info = new DownloadInfo();
        info.setDownloadUrl(url);
        info.setFileName(fileName);
        info.setFileSavePath(target);
        info.setAutoResume(autoResume);
        info.setAutoRename(autoRename);
        info.setLessonId(lessonId);
        // The record is listed before start so it can be found even while it waits for a slot.
        downloads.add(info);
        start(info, callback);
    }

    /**
     * Follows the same slot rules as a new download: it runs at once if a slot is free and queues
     * otherwise.
     */
    public void resumeDownload(DownloadInfo info, RequestCallBack<File> callback) throws DbException {
        start(info, callback);
    }

    public void removeDownload(DownloadInfo info) throws DbException {
        // stop runs first to free the record's slot or its place in the queue; then the file at
        // the save path is deleted, which after a success is the path the download returned.
        stop(info);
        downloads.remove(info);
        new File(info.getFileSavePath()).delete();
    }

    /**
     * 离开课堂时停止该课时的全部下载，之后可以 resumeDownload 继续
     */
    public void stopAllDownload(String lessonId) throws DbException {
        // Only this lesson's records still in LOADING are stopped, which covers both running and
        // queued ones; they end as CANCELLED and can be resumed.
        for (DownloadInfo info : downloads) {
            if (lessonId != null && lessonId.equals(info.getLessonId()) && info.getState() == HttpHandler.State.LOADING) {
                stop(info);
            }
        }
    }

    private void stop(DownloadInfo info) {
        // A queued record has no handler, so removing it from waiting is all it needs and the slot
        // count is untouched.
        waiting.remove(info);
        // A running record gives its slot back, and next hands that slot straight to the oldest
        // queued record.
        if (info.handler != null) {
            info.handler.cancel();
            info.handler = null;
            running--;
            next();
        }
        // A record that already succeeded or failed keeps that state; only an active or queued one
        // becomes CANCELLED.
        if (info.getState() == HttpHandler.State.LOADING) {
            info.setState(HttpHandler.State.CANCELLED);
        }
    }

    private void start(DownloadInfo info, RequestCallBack<File> callback) {
        // LOADING is set even for a record that only queues, so stopAllDownload treats queued
        // records as active.
        info.setState(HttpHandler.State.LOADING);
        // Example with the default limit of 3: a fourth start while three are running goes into
        // waiting, and the first finish or stop starts it.
        if (running >= maxDownloadThread) {
            waiting.put(info, callback);
            return;
        }
        running++;
        // The handler is kept so stop can cancel this transfer; RecordCallback wraps the page
        // callback so the outcome is recorded first.
        info.handler = httpUtils.download(info.getDownloadUrl(), info.getFileSavePath(), null, info.isAutoResume(),
                info.isAutoRename(), new RecordCallback(info, callback));
    }

    private void next() {
        if (!waiting.isEmpty() && running < maxDownloadThread) {
            // The first key is the earliest queued record, and the same remove also returns its
            // callback.
            DownloadInfo info = waiting.keySet().iterator().next();
            start(info, waiting.remove(info));
        }
    }

    /**
     * 记下任务的状态，再交给页面的回调
     */
    private class RecordCallback extends RequestCallBack<File> {
        private final DownloadInfo info;
        private final RequestCallBack<File> callback;

        RecordCallback(DownloadInfo info, RequestCallBack<File> callback) {
            this.info = info;
            this.callback = callback;
        }

        @Override
        public void onLoading(long total, long current, boolean isUploading) {
            // Progress passes straight through; state and the slot count change only on success or
            // failure.
            callback.onLoading(total, current, isUploading);
        }

        @Override
        public void onSuccess(ResponseInfo<File> responseInfo) {
            // The slot is freed and the next queued transfer started before the save path is
            // updated and the page callback runs.
            finished(HttpHandler.State.SUCCESS);
            // Replaces the requested path with the path of the file the download returned.
            info.setFileSavePath(responseInfo.result.getPath());
            callback.onSuccess(responseInfo);
        }

        @Override
        public void onFailure(HttpException error, String msg) {
            finished(HttpHandler.State.FAILURE);
            callback.onFailure(error, msg);
        }

        private void finished(HttpHandler.State state) {
            // Clearing the handler marks the record as not running, so a later stop will not free
            // its slot a second time.
            info.setState(state);
            info.handler = null;
            running--;
            next();
        }
    }
}
