/*
 * Exposes openImage to the post body's JavaScript as a bridge object; it opens GalleryActivity on
 * a one-item list holding the tapped image URL, started through the context given at construction.
 */
package com.velvora.community;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.velvora.community.widget.photoviews.activity.GalleryActivity;

import java.util.ArrayList;

public final class PostDetailContext {
	final PostDetailFragment fragment;
	private Context context;
	
	public PostDetailContext(PostDetailFragment mainFragment, Context context) {
		this.fragment = mainFragment;
		this.context = context;
	}

	/**
	 * 帖子网页里点击图片时由注入的脚本调用（window.imagelistner.openImage），用大图浏览打开这张图片
	 */
	@JavascriptInterface
	public void openImage(String img) {
		ArrayList<String> photos = new ArrayList<String>();
		photos.add(img);
		// Only this one image is sent, so the gallery cannot page to the post's other pictures.
		Intent intent = new Intent(context, GalleryActivity.class);
		intent.putExtra("is_load_network", true);
		intent.putStringArrayListExtra("photo_list", photos);
		context.startActivity(intent);
	}
}
