/*
 * xUtils download callback for ReadAnswerAnlysisActivity that replaces the download button with
 * the audio panel while a file downloads, then brings the button back. On failure it logs the
 * error, clears the activity's downloading flag and shows an error toast. On success it turns the
 * button into a play icon and records the file in the activity's audio file store.
 */
package com.velvora.ielts.module_read;

import android.view.View;

import com.velvora.ielts.R;
import com.velvora.ielts.model.AudioFile;
import com.velvora.ielts.util.DebugLog;
import com.velvora.ielts.util.DialogUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;

final class AudioDownloadCallback extends RequestCallBack<File> {
    final ReadAnswerAnlysisActivity activity;
    final String audioPath;

    AudioDownloadCallback(ReadAnswerAnlysisActivity readAnswerAnlysisActivity, String downloadPath) {
        this.activity = readAnswerAnlysisActivity;
        this.audioPath = downloadPath;
    }

    @Override
    public final void onStart() {
        this.activity.downloadButton.setVisibility(View.GONE);
        this.activity.audioPanel.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onFailure(HttpException exception, String msg) {
        DebugLog.logError(exception.getMessage() + "-----" + msg);
        // The flag is cleared on failure so the activity no longer reports a download in progress.
        activity.isAudioDownloading = false;
        DialogUtils.showToast(activity, R.string.download_audio_error);
        this.activity.audioPanel.setVisibility(View.GONE);
        this.activity.downloadButton.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onSuccess(ResponseInfo<File> responseInfo) {
        // The same button becomes the play control once the file is on disk.
        this.activity.downloadButton.setImageResource(R.drawable.audio_play_icon);
        this.activity.audioPanel.setVisibility(View.GONE);
        this.activity.downloadButton.setVisibility(View.VISIBLE);
        AudioFile file = new AudioFile();
        file.g_id = this.activity.groupInfo.g_id;
        file.category_id = this.activity.groupInfo.category_id;
        // The stored path is the one given to the constructor, not a path read from responseInfo.
        file.audiofile = this.audioPath;
        this.activity.audioFileStore.saveAudioFile(file);
    }
}
