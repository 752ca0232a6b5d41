/*
 * Handles one audio download for the exercise fragment. On start it hides the download button and
 * shows the player layout. On failure it logs, clears the fragment's downloading flag, shows a
 * toast and swaps the two views back. On success it shows the completed icon, swaps the views back
 * and saves an AudioFile record for the fragment's group through its audioDao.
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

final class AudioDownloadCallback3 extends RequestCallBack<File> {

    /**
     * Path written into the saved AudioFile record; onSuccess uses this value rather than the File
     * carried in the response.
     */
    final String audioPath;
    final AllExercisesFragment2 fragment;

    AudioDownloadCallback3(AllExercisesFragment2 ref, String path) {
        fragment = ref;
        audioPath = path;
    }

    @Override
    public final void onStart() {
        fragment.downloadButton.setVisibility(View.GONE);
        fragment.playerLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onFailure(HttpException error, String msg) {
        DebugLog.logError(error.getMessage() + "-----" + msg);
        fragment.downloading = false;
        DialogUtils.showToast(fragment.context, R.string.listen_download_fail);
        fragment.playerLayout.setVisibility(View.GONE);
        fragment.downloadButton.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onSuccess(ResponseInfo<File> responseinfo) {
        fragment.downloadButton.setImageResource(R.drawable.download_complete_icon);
        fragment.playerLayout.setVisibility(View.GONE);
        fragment.downloadButton.setVisibility(View.VISIBLE);
        AudioFile audiofile = new AudioFile();
        audiofile.g_id = fragment.group.g_id;
        audiofile.category_id = fragment.group.category_id;
        audiofile.audiofile = audioPath;
        fragment.audioDao.saveAudioFile(audiofile);
    }

}
