/*
 * Html.TagHandler that applies an AbsoluteSizeSpan of the given pixel size to the text inside each
 * <size> tag.
 */
package com.velvora.easywordlib.utils;

import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import org.xml.sax.XMLReader;

/**
 * Html.fromHtml 的 &lt;size&gt; 标签：其中的文字用给定的像素字号
 */
public final class FontSizeTagHandler implements Html.TagHandler {
	private final int size;
	/**
	 * Where the text of the latest opening <size> tag began; the closing tag spans from here to
	 * the current end.
	 */
	private int start;

	public FontSizeTagHandler(int size) {
		this.size = size;
	}

	@Override
	public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
		if ("size".equalsIgnoreCase(tag)) {
			if (opening) {
				// At an opening tag, the current length of the output is the start of the enclosed
				// text.
				start = output.length();
			} else {
				// EXCLUSIVE_EXCLUSIVE keeps text added after the tag from growing the span.
				output.setSpan(new AbsoluteSizeSpan(size), start, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
	}
}
