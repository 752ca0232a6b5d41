// Stand-in for Netroid (com.duowan.mobile.netroid), which no registry serves: real HTTP over
// HttpURLConnection, with only the members this app calls.
package com.duowan.mobile.netroid.toolbox;

import com.duowan.mobile.netroid.RequestQueue;
import com.duowan.mobile.netroid.cache.BitmapImageCache;

/** Loads images through the queue into the memory cache; the app only creates it. */
public class ImageLoader {
    protected final RequestQueue requestQueue;
    protected final BitmapImageCache imageCache;

    public ImageLoader(RequestQueue requestQueue, BitmapImageCache imageCache) {
        this.requestQueue = requestQueue;
        this.imageCache = imageCache;
    }
}
