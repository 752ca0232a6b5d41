// Stand-in for Netroid (com.duowan.mobile.netroid), which no registry serves: real HTTP over
// HttpURLConnection, with only the members this app calls.
package com.duowan.mobile.netroid;

import android.os.Handler;
import android.os.Looper;

import com.duowan.mobile.netroid.cache.DiskCache;
import com.duowan.mobile.netroid.toolbox.BasicNetwork;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs each request on a worker thread and hands the outcome to its listener on the main thread. */
public class RequestQueue {
    private final BasicNetwork network;
    private final int threadPoolSize;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ExecutorService executor;

    /**
     * The cache is ignored in this stub, unlike Netroid, which serves and stores cached responses
     * through it.
     */
    public RequestQueue(BasicNetwork network, int threadPoolSize, DiskCache cache) {
        this.network = network;
        this.threadPoolSize = threadPoolSize;
    }

    public void start() {
        if (executor == null) {
            executor = Executors.newFixedThreadPool(threadPoolSize);
        }
    }

    public <T> Request<T> add(final Request<T> request) {
        // Here add starts the workers itself; in Netroid, as in Volley, requests wait until
        // start() is called.
        start();
        final Listener<T> listener = request.getListener();
        post(new Runnable() {
            public void run() {
                if (listener != null) {
                    listener.onPreExecute();
                }
            }
        });
        executor.execute(new Runnable() {
            public void run() {
                Response<T> response;
                try {
                    NetworkResponse networkResponse = request.perform();
                    if (networkResponse == null) {
                        networkResponse = network.performRequest(request);
                    }
                    response = request.parseNetworkResponse(networkResponse);
                } catch (NetroidError e) {
                    response = Response.error(e);
                }
                final Response<T> outcome = response;
                post(new Runnable() {
                    public void run() {
                        if (listener == null) {
                            return;
                        }
                        if (request.isCanceled()) {
                            listener.onCancel();
                        } else if (outcome.isSuccess()) {
                            listener.onSuccess(outcome.result);
                        } else {
                            listener.onError(outcome.error);
                        }
                        listener.onFinish();
                    }
                });
            }
        });
        return request;
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
