/*
 * Fetches the listening book list with one GET and no parameters.
 */
package com.velvora.ielts.task;

import android.content.Context;

import com.velvora.ielts.core.http.HttpAPI;
import com.velvora.ielts.core.http.HttpRequestCallBack;

/**
 * Description:听力书籍
 */
public class ListenBooksTask {
	private Context context;

	public ListenBooksTask(Context context) {
		this.context = context;
	}

	public void doGetBooks(HttpRequestCallBack httpRequestCallBack) {

		// null is passed for the parameters where other tasks pass an empty map.
		HttpAPI.getInstance(context).doGetRequest("/listening/books", null, httpRequestCallBack);
	}

}
