/*
 * Starts a file download from a remote path to a local storage path through HttpAPI, taking an
 * xUtils RequestCallBack in place of HttpRequestCallBack.
 */
package com.velvora.ielts.task;

import android.content.Context;

import com.velvora.ielts.core.http.HttpAPI;
import com.lidroid.xutils.http.callback.RequestCallBack;

public class DownLoadListenTask {

	private Context context;

	public DownLoadListenTask(Context context) {
		this.context = context;
	}

	public void downloadListen(String downLoadPath,String sdPath,RequestCallBack httpRequestCallBack) {
		HttpAPI.getInstance(context).doDownloadRequest(downLoadPath, sdPath, httpRequestCallBack);
	}

}
