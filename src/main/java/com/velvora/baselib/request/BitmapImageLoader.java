/*
 * Extends the netroid ImageLoader and keeps the app's Resources and AssetManager alongside the
 * queue and cache passed to the base loader. Two static helpers turn an InputStream or a Bitmap
 * into a byte array.
 */
package com.velvora.baselib.request;

import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;

import com.duowan.mobile.netroid.RequestQueue;
import com.duowan.mobile.netroid.cache.BitmapImageCache;
import com.duowan.mobile.netroid.toolbox.ImageLoader;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 图片加载器：本地资源、assets 和文件中的图片由各自的请求读出
 */
public final class BitmapImageLoader extends ImageLoader {
	final Resources resources;
	final AssetManager assets;

	public BitmapImageLoader(RequestQueue queue, BitmapImageCache cache, Resources resources, AssetManager assets) {
		super(queue, cache);
		this.resources = resources;
		this.assets = assets;
	}

	/**
	 * Reads the stream to its end and closes it.
	 */
	static byte[] toBytes(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Copies in 4096-byte chunks, and n is how many bytes each read filled: a final short read
		// of 100 bytes writes only those 100.
		byte[] buffer = new byte[4096];
		int n;
		while ((n = in.read(buffer)) != -1) {
			out.write(buffer, 0, n);
		}
		// Reached only after a full read; if read throws, the exception propagates before this
		// close.
		in.close();
		return out.toByteArray();
	}

	/**
	 * The bitmap as PNG bytes.
	 */
	static byte[] toBytes(Bitmap bitmap) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// PNG is lossless, so the quality value 100 has no effect on the output.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		return out.toByteArray();
	}
}
