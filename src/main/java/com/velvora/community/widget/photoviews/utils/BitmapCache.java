package com.velvora.community.widget.photoviews.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import java.lang.ref.SoftReference;
import java.util.HashMap;

/**
 * Loads album thumbnails off the main thread (the thumbnail file, else the photo scaled down) and
 * keeps them while memory allows; the callback gets the bitmap on the main thread with the
 * photo's path as its first parameter.
 */
public class BitmapCache {

	private final HashMap<String, SoftReference<Bitmap>> cache = new HashMap<String, SoftReference<Bitmap>>();
	private final Handler handler = new Handler(Looper.getMainLooper());

	public void displayBmp(final ImageView iv, final String thumbPath, final String sourcePath,
			final ImageCallback callback) {
		final String key = !TextUtils.isEmpty(thumbPath) ? thumbPath : sourcePath;
		if (TextUtils.isEmpty(key)) {
			return;
		}
		SoftReference<Bitmap> ref = cache.get(key);
		if (ref != null && ref.get() != null) {
			callback.imageLoad(iv, ref.get(), sourcePath);
			return;
		}
		iv.setImageBitmap(null);
		new Thread() {
			@Override
			public void run() {
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inSampleSize = TextUtils.isEmpty(thumbPath) ? 4 : 1;
				final Bitmap bitmap = BitmapFactory.decodeFile(key, options);
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (bitmap != null) {
							cache.put(key, new SoftReference<Bitmap>(bitmap));
						}
						callback.imageLoad(iv, bitmap, sourcePath);
					}
				});
			}
		}.start();
	}

	public interface ImageCallback {
		void imageLoad(ImageView imageView, Bitmap bitmap, Object... params);
	}
}
