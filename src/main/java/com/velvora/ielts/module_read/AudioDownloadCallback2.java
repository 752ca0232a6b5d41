/*
 * Download callback for a passage's audio. While the request runs, the download button is swapped
 * for the audio frame. Afterwards the button comes back: on success it shows the downloaded icon
 * and an AudioFile record is saved, and on failure a toast is shown.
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

/**
 * 音频下载完后的回调函数 运行在主线程
 *
 */
final class AudioDownloadCallback2 extends RequestCallBack<File> {

	final AllExercisesFragment fragment;
	final String audioPath;
	
	/**
	 * The owning fragment supplies the buttons, group info and DAO that each callback reads.
	 */
	AudioDownloadCallback2(AllExercisesFragment fragment, String audioPath) {
		this.fragment = fragment;
		this.audioPath = audioPath;
	}

	public final void onStart() {
		fragment.downloadButton.setVisibility(View.GONE);
		fragment.audioFrame.setVisibility(View.VISIBLE);
	}

	public final void onFailure(HttpException error, String msg) {
		DebugLog.logError(error.getMessage() + "-----" + msg);
		// The fragment's downloading state is reset before the download button is shown again.
		AllExercisesFragment.clearDownloading(fragment);
		DialogUtils.showToast(fragment.context, R.string.core_connect_error);
		fragment.audioFrame.setVisibility(View.GONE);
		fragment.downloadButton.setVisibility(View.VISIBLE);
	}

	public final void onSuccess(ResponseInfo<File> responseInfo) {
		fragment.downloadButton.setImageResource(
						R.drawable.ic_audio_downloaded);
		fragment.audioFrame.setVisibility(View.GONE);
		fragment.downloadButton.setVisibility(View.VISIBLE);
		AudioFile audioFile = new AudioFile();
		audioFile.g_id = fragment.groupInfo.g_id;
		audioFile.category_id = fragment.groupInfo.category_id;
		// The record stores the path given to the constructor; the file in responseInfo is not
		// read.
		audioFile.audiofile = audioPath;
		fragment.audioFileDao.saveAudioFile(audioFile);
	}
}
