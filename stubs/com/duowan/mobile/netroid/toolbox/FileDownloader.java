// Stand-in for Netroid (com.duowan.mobile.netroid), which no registry serves: real HTTP over
// HttpURLConnection, with only the members this app calls.
package com.duowan.mobile.netroid.toolbox;

import com.duowan.mobile.netroid.RequestQueue;

/** Downloads through the queue, at most the given number at once; the app only creates it. */
public class FileDownloader {
    final RequestQueue requestQueue;
    final int parallelTaskCount;

    public FileDownloader(RequestQueue requestQueue, int parallelTaskCount) {
        this.requestQueue = requestQueue;
        this.parallelTaskCount = parallelTaskCount;
    }
}
