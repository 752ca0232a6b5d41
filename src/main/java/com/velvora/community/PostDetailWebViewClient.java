/*
 * Keeps JavaScript enabled on the post body's WebView at the start and end of each page load. Once
 * a page has finished, it has PostDetailFragment.addImageClickListener attach image click
 * handling. The remaining overrides only defer to WebViewClient.
 */
package com.velvora.community;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class PostDetailWebViewClient extends WebViewClient {
	
	final PostDetailFragment fragment;

	private PostDetailWebViewClient(PostDetailFragment mainFragment) {
		this.fragment = mainFragment;
	}

	PostDetailWebViewClient(PostDetailFragment mainFragment, byte marker) {
		this(mainFragment);
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		return super.shouldOverrideUrlLoading(view, url);
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		// JavaScript is enabled before the super call and the fragment hook, so any script the
		// hook runs in this page can execute.
		view.getSettings().setJavaScriptEnabled(true);

		super.onPageFinished(view, url);

		PostDetailFragment.addImageClickListener(fragment);
	}

	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		view.getSettings().setJavaScriptEnabled(true);
		
		super.onPageStarted(view, url, favicon);
	}

	@Override
	public final void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl) {
		super.onReceivedError(view, errorCode, description, failingUrl);
	}
}
