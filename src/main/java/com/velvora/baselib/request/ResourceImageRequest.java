/*
 * Image request whose URL is a decimal Android resource id; perform decodes that resource to a
 * bitmap and returns its bytes via BitmapImageLoader.toBytes.
 */
package com.velvora.baselib.request;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.duowan.mobile.netroid.NetworkResponse;
import com.duowan.mobile.netroid.request.ImageRequest;

final class ResourceImageRequest extends ImageRequest {
	final BitmapImageLoader imageLoader;
	
	ResourceImageRequest(BitmapImageLoader imageLoader, String resUrl, int maxWidth, int maxHeight) {
		super(resUrl, maxWidth, maxHeight);
		this.imageLoader = imageLoader;
	}

	@Override
	public NetworkResponse perform() {
		try {
			// A URL such as "abc" fails parsing and, like any decode failure, returns a one-byte
			// body.
			int resourceId = Integer.parseInt(this.getUrl());
			Bitmap bitmap = BitmapFactory.decodeResource(imageLoader.resources, resourceId);
			return new NetworkResponse(BitmapImageLoader.toBytes(bitmap), "UTF-8");
		} catch (Exception e) {
			return new NetworkResponse(new byte[1], "UTF-8");
		}
	}
}
