// Stand-in for xUtils 2 (com.lidroid.xutils), which no registry serves: sends requests and downloads
// files over HttpURLConnection on background threads; callbacks arrive on the main thread.
package com.lidroid.xutils;

import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class HttpUtils {

    private static final int DEFAULT_TIMEOUT_MS = 15000;
    private static final Executor REQUESTS = pool(5, "xutils-http-");
    private static final Executor DOWNLOADS = pool(3, "xutils-download-");

    private final int timeoutMs;

    public HttpUtils() {
        this(DEFAULT_TIMEOUT_MS);
    }

    /** connTimeout, in ms, is used for both connecting and reading; 0 waits forever. */
    public HttpUtils(int connTimeout) {
        this.timeoutMs = connTimeout;
    }

    /** Accepted for the callers' sake: this stand-in keeps no response cache, every request goes out. */
    public HttpUtils configCurrentHttpCacheExpiry(long expiryMs) {
        return this;
    }

    /** Sends the request; the callback gets the response body as text (T is String for every caller). */
    public <T> HttpHandler<T> send(HttpMethod method, String url, RequestParams params, RequestCallBack<T> callBack) {
        HttpHandler<T> handler = new HttpHandler<T>(method, url, params, timeoutMs, null, false, false, callBack);
        handler.start(REQUESTS);
        return handler;
    }

    public HttpHandler<File> download(String url, String target, RequestCallBack<File> callback) {
        return download(url, target, null, false, false, callback);
    }

    public HttpHandler<File> download(String url, String target, boolean autoResume, boolean autoRename,
                                      RequestCallBack<File> callback) {
        return download(url, target, null, autoResume, autoRename, callback);
    }

    public HttpHandler<File> download(String url, String target, RequestParams params, boolean autoResume,
                                      RequestCallBack<File> callback) {
        return download(url, target, params, autoResume, false, callback);
    }

    /**
     * GETs url into the file target. autoResume continues an existing file with a Range request;
     * autoRename renames the file to the name in the server's Content-Disposition header.
     */
    public HttpHandler<File> download(String url, String target, RequestParams params, boolean autoResume,
                                      boolean autoRename, RequestCallBack<File> callback) {
        HttpHandler<File> handler = new HttpHandler<File>(HttpMethod.GET, url, params, timeoutMs, target,
                autoResume, autoRename, callback);
        handler.start(DOWNLOADS);
        return handler;
    }

    private static ExecutorService pool(int threads, final String namePrefix) {
        return Executors.newFixedThreadPool(threads, new ThreadFactory() {
            private final AtomicInteger count = new AtomicInteger();

            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, namePrefix + count.incrementAndGet());
                t.setDaemon(true);
                return t;
            }
        });
    }
}
