package com.velvora.community.widget.photoviews.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.Serializable;

/** One photo of the device's albums (or one just taken): its file, thumbnail and picked state. */
public class ImageItem implements Serializable {
	public String imagePath;
	public String thumbnailPath;
	public boolean isSelected = false;
	private transient Bitmap bitmap;

	/** The photo, read from imagePath (scaled down to about 480 px) the first time it is asked for. */
	public Bitmap getBitmap() {
		if (bitmap == null && imagePath != null) {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(imagePath, options);
			int sample = 1;
			while (Math.max(options.outWidth, options.outHeight) / sample > 480) {
				sample *= 2;
			}
			options.inJustDecodeBounds = false;
			options.inSampleSize = sample;
			bitmap = BitmapFactory.decodeFile(imagePath, options);
		}
		return bitmap;
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}
}
