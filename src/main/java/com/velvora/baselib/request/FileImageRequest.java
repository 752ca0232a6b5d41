/*
 * Image request whose URL is a local file path; perform reads that file's bytes with
 * BitmapImageLoader.toBytes.
 */
package com.velvora.baselib.request;

import com.duowan.mobile.netroid.NetworkResponse;
import com.duowan.mobile.netroid.request.ImageRequest;

import java.io.FileInputStream;
import java.io.IOException;

final class FileImageRequest extends ImageRequest {
	final BitmapImageLoader imageLoader;
	
	FileImageRequest(BitmapImageLoader imageLoader, String fileUrl, int maxWidth, int maxHeight) {
		super(fileUrl, maxWidth, maxHeight);
		this.imageLoader = imageLoader;
	}

	@Override
	public NetworkResponse perform() {
		try {
			return new NetworkResponse(BitmapImageLoader.toBytes(new FileInputStream(this.getUrl())), "UTF-8");
		} catch (IOException e) {
			// A missing file throws FileNotFoundException, which is an IOException, so it also
			// ends here with a one-byte body.
			return new NetworkResponse(new byte[1], "UTF-8");
		}
	}
}
