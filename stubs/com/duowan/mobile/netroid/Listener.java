// Stand-in for Netroid (com.duowan.mobile.netroid), which no registry serves: real HTTP over
// HttpURLConnection, with only the members this app calls.
package com.duowan.mobile.netroid;

/** Hears one request's course; every callback runs on the main thread. */
public abstract class Listener<T> {
    public void onPreExecute() {
    }

    public void onSuccess(T response) {
    }

    public void onError(NetroidError error) {
    }

    public void onFinish() {
    }

    public void onCancel() {
    }
}
