/*
 * Holds the child views of one word detail row so that NewWordDetailAdapter can refill a recycled
 * row without looking them up again. The short and detailed layouts sit in the same row, and the
 * adapter shows one of them.
 */
package com.velvora.easywordlib;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class NewWordViewHolder{
	final NewWordDetailAdapter adapter;
	
	LinearLayout simpleLayout;
	LinearLayout detailLayout;
	
	TextView wordView;// 顶部大标题
	TextView meaningView;// 单词简单定义
	
	// 单词定义项
	TextView detailWordView;// 详细信息单词
	TextView phoneticView;// 详细信息单词音标
	ImageView speakView;// 单词发音按钮
	/**
	 * Receives every meaning of the word, joined by line breaks.
	 */
	TextView detailMeaningView;
	
	LinearLayout sentenceLayout; // 例句

	public NewWordViewHolder(NewWordDetailAdapter adapter) {
		this.adapter = adapter;
	}
}
