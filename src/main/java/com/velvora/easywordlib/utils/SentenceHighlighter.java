/*
 * Renders a sentence from HTML and gives the first case-insensitive match of the word a bold span
 * and the theme color.
 */
package com.velvora.easywordlib.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.velvora.easywordlib.R;

/**
 * 例句中的单词加粗并用主题色标出
 */
public final class SentenceHighlighter {

	/**
	 * sentence 可带 HTML；只标出第一次出现的单词，不区分大小写
	 */
	public static CharSequence highlight(Context context, String word, String sentence) {
		// A null sentence becomes empty. The search runs on the rendered text, so markup never
		// shifts the match position.
		SpannableString text = new SpannableString(Html.fromHtml(sentence == null ? "" : sentence));
		if (!TextUtils.isEmpty(word)) {
			// Both sides are upper-cased for the search; e.g. word "run" in "<b>Run</b> fast"
			// renders as "Run fast" and matches at 0.
			int index = text.toString().toUpperCase().indexOf(word.toUpperCase());
			if (index != -1) {
				// The end is taken from the word's length, so for the example above the spans
				// cover 0..3.
				int end = index + word.length();
				text.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.main_theme_color)),
						index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				text.setSpan(new StyleSpan(Typeface.BOLD), index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
		return text;
	}
}
