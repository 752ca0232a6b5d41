/*
 * Fetches the reading book list with a single GET and no parameters.
 */
package com.velvora.ielts.task;

import android.content.Context;

import com.velvora.ielts.core.http.HttpAPI;
import com.velvora.ielts.core.http.HttpRequestCallBack;

/**
 * Description:阅读书籍
 */
public class ReadBooksTask {
	private Context context;

	public ReadBooksTask(Context context) {
		this.context = context;
	}

	public void doGetBooks(HttpRequestCallBack httpRequestCallBack) {
		// null is passed for the parameters here, as in ListenBooksTask.
		HttpAPI.getInstance(context).doGetRequest("/reading/books", null, httpRequestCallBack);
	}

}
