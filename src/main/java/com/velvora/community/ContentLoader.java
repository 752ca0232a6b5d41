/*
 * Wraps the post's HTML body in a font tag coloured from a night or day string resource, chosen by
 * the "night_style" preference, and loads the result into the fragment's WebView as UTF-8 HTML.
 * PostDetailCallback posts it to the UI thread once the post detail has arrived.
 */
package com.velvora.community;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import com.velvora.baselib.util.PreferenceUtil;

final class ContentLoader implements Runnable {

	final PostDetailCallback owner;

	ContentLoader(PostDetailCallback postDetailCallback) {
		owner = postDetailCallback;
	}

	@Override
	public final void run() {
		WebView webView = this.owner.fragment.webView;
		Context context = this.owner.fragment.getActivity();
		String result = "";
		String source = this.owner.fragment.postDetail.getContent();

		if (TextUtils.isEmpty(source)) {
			result = "";
		} else if (PreferenceUtil.getBoolean2(context, "night_style")) {
			StringBuilder builder = new StringBuilder();
			// break-all lets long unbroken text wrap inside the WebView width instead of running
			// past it.
			builder.append(String
					.format("<font color='%s' style='word-break:break-all;'>",
							context.getResources().getString(R.string.html_color_night)));
			builder.append(source);
			builder.append("</font>");
			result = builder.toString();
		} else {
			StringBuilder builder = new StringBuilder();
			builder.append(String
					.format("<font color='%s' style='word-break:break-all;'>",
							context.getResources().getString(R.string.html_color)));
			builder.append(source);
			builder.append("</font>");
			result = builder.toString();
		}

		webView.loadDataWithBaseURL("", result,
				"text/html", "utf-8", "");
	}
}
