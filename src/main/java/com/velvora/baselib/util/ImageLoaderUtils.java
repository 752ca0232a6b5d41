/*
 * Decodes a bitmap from a file path with options supplied by the caller. It also builds Universal
 * Image Loader display options that use one drawable for the loading, empty-URI and failed states.
 */
package com.velvora.baselib.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

/** 
 * 图像加载工具类
 */
public final class ImageLoaderUtils {
	
	/**
	 * 从path中获取图片
	 * @param imagePath
	 * @param options
	 * @return
	 */
	public static Bitmap decodeSampledBitmap(String imagePath, BitmapFactory.Options options) {
		Bitmap bitmap = null;
		FileInputStream inputStream = null;
		try {
			File file = new File(imagePath);
			inputStream = new FileInputStream(file);
			// A missing file or an OutOfMemoryError returns null instead of throwing; other
			// exceptions still propagate.
			bitmap = BitmapFactory.decodeStream(inputStream, null, options);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
		}finally{
			try {
				// When the file was not found, inputStream is still null; the exception from close
				// is swallowed here, so null is returned.
				inputStream.close();
			} catch (Exception e) {
				;
			}
		}
		return bitmap;
	}

	/**
	 * 创建Options
	 * @param defaultImgId
	 * @return
	 */
	public static DisplayImageOptions buildDisplayOptions(int defaultImgId) {
		// RGB_565 uses 2 bytes per pixel, half of ARGB_8888. IN_SAMPLE_INT downscales by
		// whole-number factors, and results are cached both in memory and on disk.
		return new DisplayImageOptions.Builder()
				.showStubImage(defaultImgId) // 加载过程中提示图像
				.showImageForEmptyUri(defaultImgId)
				.showImageOnFail(defaultImgId)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
				.cacheOnDisc().cacheInMemory()
				.build();
	}
}
