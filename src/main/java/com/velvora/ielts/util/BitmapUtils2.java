/*
 * Decodes an image file into a bitmap shrunk to roughly thumbnail size, and writes a bitmap out as
 * PNG. decodeThumbnail reads only the image's dimensions first and derives a subsampling factor
 * from them. It then decodes through decodeFileSafely, which returns null instead of throwing when
 * the file is missing or memory runs out.
 */
package com.velvora.ielts.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class BitmapUtils2 {



	/**
	 * make a thumbnail show image
	 */
	public static Bitmap decodeThumbnail(String imagePath) {

		final int thumbnailWidth = 120;
		final int thumbnailHeight = 120;

		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		// With inJustDecodeBounds set, only the image dimensions are filled into options, and no
		// pixels are allocated.
		BitmapFactory.decodeFile(imagePath, options);
		int origW = options.outWidth;
		int origH = options.outHeight;

		// judge how durch sampleSize
		int sampleSize = Math.max(origW, origH) / 120;

		// set new values to options and decode
		options.inSampleSize = sampleSize;
		options.outWidth = thumbnailWidth;
		options.outHeight = thumbnailHeight;
		options.inJustDecodeBounds = false;

		// The second pass reuses the same options with inJustDecodeBounds cleared, so this decode
		// produces actual pixels.
		Bitmap sampledSrcBitmap = decodeFileSafely(imagePath, options);

		return sampledSrcBitmap;

	}

	private static Bitmap decodeFileSafely(String pathName, BitmapFactory.Options options) {

		Bitmap bitmap = null;
		FileInputStream stream = null;
		try {

			File file = new File(pathName);
			stream = new FileInputStream(file);

			bitmap = BitmapFactory.decodeStream(stream, null, options);

		} catch (FileNotFoundException fnfe) {
			fnfe.printStackTrace();

		} catch (OutOfMemoryError e) {
			e.printStackTrace();

		} finally {

			// The stream is closed on every path, including a failed decode.
			if (stream != null) try {
				stream.close();
			} catch (Exception e) {
				// Ignore
			}
		}
		return bitmap;
	}

	public static void saveBitmap(String fileName, Bitmap mBitmap) {
		// A null bitmap writes nothing and creates no file.
		if (mBitmap != null) {
			FileOutputStream fOut = null;
			try {
				fOut = new FileOutputStream(fileName);
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				// PNG is lossless, so the quality value 100 has no effect. The whole image is
				// compressed in memory and then written in a single call.
				mBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
				fOut.write(baos.toByteArray());
				fOut.close();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				if (fOut != null) try {
					fOut.close();
				} catch (Exception e) {
					// Ignore
				}
			}

		}
	}
}
