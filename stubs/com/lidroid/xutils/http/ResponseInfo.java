// Stand-in for xUtils 2 (com.lidroid.xutils), which no registry serves: a successful response; result
// is the body text for send() and the saved file for download().
package com.lidroid.xutils.http;

public final class ResponseInfo<T> {

    public final T result;

    public ResponseInfo(T result) {
        this.result = result;
    }
}
