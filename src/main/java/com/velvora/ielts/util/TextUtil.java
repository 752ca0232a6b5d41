/*
 * Builds styled SpannableStrings for titles and example sentences. The title helpers color every
 * character except the last two in an amber RGB color. The word helpers find the first
 * case-insensitive occurrence of a word in the displayed sentence and make it bold, in black or
 * white. Their String overloads parse HTML first and delegate to the Spanned overloads.
 */
package com.velvora.ielts.util;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

public class TextUtil {

	/**
	 * 标题除最后两个字符外高亮显示
	 * @param title
	 * @return
	 */
	public static SpannableString transferTitle(String title) {
		SpannableString sp = new SpannableString(title);
		if (title.length() >= 2) {
			// For "Reading 12" (10 chars) the span covers indices 0 to 8, leaving "12" plain;
			// titles under two characters get no span.
			int end = title.length() - 2;
			sp.setSpan(new ForegroundColorSpan(Color.rgb(0xff, 0xb2, 0x00)), 0,
					end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return sp;
	}

	public static SpannableString transferTitle(Context context,int titleId) {
		// Loads the string resource, then applies the same rule as the String overload.
		String title = context.getResources().getString(titleId);
		SpannableString sp = new SpannableString(title);
		if (title.length() >= 2) {
			int end = title.length() - 2;
			sp.setSpan(new ForegroundColorSpan(Color.rgb(0xff, 0xb2, 0x00)), 0,
					end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return sp;
	}
	
	/**
	 * 处理单词在例句中的匹配
	 * 
	 * @param word
	 * @param origin
	 * @return
	 */
	public static SpannableString transferBoldWord(String word,String origin) {
		// A null origin is treated as empty; tags are stripped, so later indices refer to
		// displayed text.
		Spanned exampleSpanned = Html.fromHtml(origin==null?"":origin);
		return transferBoldWord(word, exampleSpanned);
	}
	
	/**
	 * 处理单词在例句中的匹配
	 * 
	 * @param word
	 * @param exampleSpanned
	 * @return
	 */
	public static SpannableString transferBoldWord(String word,Spanned exampleSpanned) {
		int index = -1;
		// An empty or null word leaves index at -1, so the sentence comes back unstyled.
		if (!TextUtils.isEmpty(word)) {
			String sentence = exampleSpanned.toString();
			// Uppercasing both sides makes the match case-insensitive, and only the first hit is
			// styled: "run" in "Run fast" matches at 0, so 0 to 3 is styled.
			index = sentence.toUpperCase().indexOf(word.toUpperCase());
		}

		SpannableString ss = new SpannableString(exampleSpanned);
		if (index != -1) {
			ss.setSpan(new ForegroundColorSpan(Color.BLACK), index, index
					+ word.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			ss.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), index,
					index + word.length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}

		return ss;
	}
	
	/**
	 * 处理单词在例句中的匹配
	 * 
	 * @param word
	 * @param origin
	 * @return
	 */
	public static SpannableString transferBoldWhiteWord(String word,String origin) {
		Spanned exampleSpanned = Html.fromHtml(origin==null?"":origin);
		return transferBoldWhiteWord(word, exampleSpanned);
	}
	/**
	 * 处理单词在例句中的匹配
	 * 
	 * @param word
	 * @param exampleSpanned
	 * @return
	 */
	public static SpannableString transferBoldWhiteWord(String word,Spanned exampleSpanned) {
		int index = -1;
		if (!TextUtils.isEmpty(word)) {
			String sentence = exampleSpanned.toString();
			index = sentence.toUpperCase().indexOf(word.toUpperCase());
		}
		SpannableString ss = new SpannableString(exampleSpanned);
		if (index != -1) {
			ss.setSpan(new ForegroundColorSpan(Color.WHITE), index, index
					+ word.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			ss.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), index,
					index + word.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}

		return ss;
	}
}
