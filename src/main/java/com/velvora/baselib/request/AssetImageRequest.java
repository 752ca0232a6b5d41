/*
 * Image request that supplies its bytes from the app's assets, opening getUrl() as an asset path
 * through the loader's assets.
 */
package com.velvora.baselib.request;

import com.duowan.mobile.netroid.NetworkResponse;
import com.duowan.mobile.netroid.request.ImageRequest;

import java.io.IOException;

final class AssetImageRequest extends ImageRequest {
	final BitmapImageLoader imageLoader;
	
	AssetImageRequest(BitmapImageLoader imageLoader, String fileUrl, int maxWidth, int maxHeight) {
		super(fileUrl, maxWidth, maxHeight);
		this.imageLoader = imageLoader;
	}

	@Override
	public NetworkResponse perform() {
		try {
			return new NetworkResponse(BitmapImageLoader.toBytes(imageLoader.assets.open(this.getUrl())), "UTF-8");
		} catch (IOException e) {
			// A missing or unreadable asset yields a one-byte zero body instead of an error.
			return new NetworkResponse(new byte[1], "UTF-8");
		}
	}
}
