/*
 * Holds one download task: source URL, file name, save path, owning lesson id, the resume and
 * rename flags passed to the HTTP download, and its current state. It also holds a package-private
 * handler that DownloadManager sets while a transfer runs and clears when the transfer stops or
 * ends.
 */
package com.velvora.framework.download;

import com.lidroid.xutils.http.HttpHandler;

import java.io.File;

/**
 * 一个下载任务：地址、保存位置、所属课时和状态
 */
public class DownloadInfo {
    private String downloadUrl;
    private String fileName;
    private String fileSavePath;
    private String lessonId;
    private boolean autoResume;
    private boolean autoRename;
    /**
     * A new record starts as LOADING; DownloadManager later moves it to CANCELLED, SUCCESS or
     * FAILURE.
     */
    private HttpHandler.State state = HttpHandler.State.LOADING;
    /**
     * Non-null only while a transfer is running; DownloadManager uses it to cancel the transfer
     * and to tell whether a slot must be freed.
     */
    HttpHandler<File> handler;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileSavePath() {
        return fileSavePath;
    }

    public void setFileSavePath(String fileSavePath) {
        this.fileSavePath = fileSavePath;
    }

    public String getLessonId() {
        return lessonId;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public boolean isAutoResume() {
        return autoResume;
    }

    public void setAutoResume(boolean autoResume) {
        this.autoResume = autoResume;
    }

    public boolean isAutoRename() {
        return autoRename;
    }

    public void setAutoRename(boolean autoRename) {
        this.autoRename = autoRename;
    }

    public HttpHandler.State getState() {
        return state;
    }

    public void setState(HttpHandler.State state) {
        this.state = state;
    }
}
