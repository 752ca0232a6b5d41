/*
 * Fetches the listening books with a GET to /listening/books on the API host.
 */
package com.velvora.ielts.download;

import android.content.Context;

import com.velvora.baselib.core.http.ApiClient;
import com.velvora.baselib.core.http.ResponseListener;
import com.velvora.ielts.core.config.ServerConfig;

/**
 * 获取听力书籍
 */
public final class ListeningBooksApi {
    private Context context;

    public ListeningBooksApi(Context context) {
        this.context = context;
    }

    /**
     * 获取听力书籍
     */
    public final void getBooks(ResponseListener listener) {
        // Passes null instead of an empty map for the parameters.
        ApiClient.getInstance(context, ServerConfig.apiHost).get("/listening/books", null, listener);
    }
}
