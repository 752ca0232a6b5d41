// Stand-in for xUtils 2 (com.lidroid.xutils), which no registry serves: loads an image (http(s) URL
// or local path) in the background and shows it on an ImageView, or as another view's background.
package com.lidroid.xutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.LruCache;
import android.view.View;
import android.widget.ImageView;

import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class BitmapUtils {

    private static final int TIMEOUT_MS = 15000;
    private static final Executor LOADER = Executors.newFixedThreadPool(3, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "xutils-bitmap");
            t.setDaemon(true);
            return t;
        }
    });
    // Shared by all instances; holds up to an eighth of the heap.
    private static final LruCache<String, Bitmap> CACHE =
            new LruCache<String, Bitmap>((int) Math.min(Integer.MAX_VALUE, Runtime.getRuntime().maxMemory() / 8)) {
                @Override
                protected int sizeOf(String key, Bitmap value) {
                    return value.getRowBytes() * value.getHeight();
                }
            };
    // Latest uri asked for each view (main thread only), so a recycled list row never gets an
    // image that was requested for its previous position.
    private static final Map<View, String> PENDING = new WeakHashMap<View, String>();
    private static Handler mainHandler;

    private final Context context;
    private int loadingImageRes;
    private int failedImageRes;

    public BitmapUtils(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Image shown while loading; applies to the display calls made after this. */
    public void configDefaultLoadingImage(int resId) {
        // This setter returns nothing, unlike the xUtils method, which returns the BitmapUtils so
        // that configuration calls can be chained.
        loadingImageRes = resId;
    }

    /** Image shown when loading fails; applies to the display calls made after this. */
    public void configDefaultLoadFailedImage(int resId) {
        failedImageRes = resId;
    }

    public <T extends View> void display(T container, String uri) {
        display(container, uri, new DefaultCallBack<T>());
    }

    public <T extends View> void display(final T container, final String uri, final BitmapLoadCallBack<T> callBack) {
        final Drawable failed = drawable(failedImageRes);
        if (uri == null || uri.isEmpty()) {
            PENDING.remove(container);
            callBack.onLoadFailed(container, uri, failed);
            return;
        }
        // Only this memory cache is looked up here, so downloaded images do not survive the
        // process; xUtils also keeps a disk cache of the images it has fetched.
        Bitmap cached = CACHE.get(uri);
        if (cached != null) {
            PENDING.remove(container);
            callBack.onLoadCompleted(container, uri, cached);
            return;
        }
        PENDING.put(container, uri);
        Drawable loading = drawable(loadingImageRes);
        if (loading != null) {
            show(container, loading);
        }
        final DisplayMetrics screen = context.getResources().getDisplayMetrics();
        LOADER.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                try {
                    bitmap = decode(read(uri), screen.widthPixels, screen.heightPixels);
                } catch (IOException | RuntimeException | OutOfMemoryError e) {
                    // bitmap stays null: the failed image is shown
                }
                if (bitmap != null) {
                    CACHE.put(uri, bitmap);
                }
                final Bitmap result = bitmap;
                mainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (!uri.equals(PENDING.get(container))) {
                            return; // the view has been given another uri since
                        }
                        PENDING.remove(container);
                        if (result != null) {
                            callBack.onLoadCompleted(container, uri, result);
                        } else {
                            callBack.onLoadFailed(container, uri, failed);
                        }
                    }
                });
            }
        });
    }

    private Drawable drawable(int resId) {
        return resId == 0 ? null : context.getResources().getDrawable(resId);
    }

    private static byte[] read(String uri) throws IOException {
        InputStream in;
        HttpURLConnection conn = null;
        if (uri.startsWith("http://") || uri.startsWith("https://")) {
            conn = (HttpURLConnection) new URL(uri).openConnection();
            conn.setConnectTimeout(TIMEOUT_MS);
            conn.setReadTimeout(TIMEOUT_MS);
            int code = conn.getResponseCode();
            if (code < 200 || code >= 300) {
                conn.disconnect();
                throw new IOException("HTTP " + code + " for " + uri);
            }
            in = conn.getInputStream();
        } else {
            in = new FileInputStream(uri.startsWith("file://") ? uri.substring("file://".length()) : uri);
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
            if (conn != null) conn.disconnect();
        }
    }

    /** Decodes, halving the size while the image stays at least as large as the screen; null if not an image. */
    private static Bitmap decode(byte[] data, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        while (options.outWidth / (sample * 2) >= maxWidth && options.outHeight / (sample * 2) >= maxHeight) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }

    private static void show(View view, Drawable drawable) {
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(drawable);
        } else {
            view.setBackgroundDrawable(drawable);
        }
    }

    private static synchronized Handler mainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    /** Used by display(view, uri): shows the bitmap, or the failed image. */
    private static final class DefaultCallBack<T extends View> extends BitmapLoadCallBack<T> {
        @Override
        public void onLoadCompleted(T container, String uri, Bitmap bitmap) {
            show(container, new BitmapDrawable(container.getResources(), bitmap));
        }

        @Override
        public void onLoadFailed(T container, String uri, Drawable failedDrawable) {
            if (failedDrawable != null) {
                show(container, failedDrawable);
            }
        }
    }
}
