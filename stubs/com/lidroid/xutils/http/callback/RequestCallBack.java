// Stand-in for xUtils 2 (com.lidroid.xutils), which no registry serves: the result of a request,
// every method called on the main thread.
package com.lidroid.xutils.http.callback;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;

public abstract class RequestCallBack<T> {

    /** Called once, before the request goes out. */
    public void onStart() {
    }

    /** Progress in bytes; isUploading is true while the request body is sent. Only when total is known. */
    public void onLoading(long total, long current, boolean isUploading) {
    }

    public abstract void onSuccess(ResponseInfo<T> responseInfo);

    /** msg is the error body the server sent, or the error's message. */
    public abstract void onFailure(HttpException error, String msg);
}
