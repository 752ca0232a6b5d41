/*
 * Holds the word, phonetic, short meaning and two divider views of a review summary group row, so
 * that a recycled row can be refilled.
 */
package com.velvora.easywordlib;

import android.view.View;
import android.widget.TextView;

final class ReviewSummaryGroupHolder{
	final ReviewSummaryAdapter adapter;
	
	TextView wordView;
	TextView soundmarkView;
	View footerLine;
	View headerLine;
	TextView meanView;

	ReviewSummaryGroupHolder(ReviewSummaryAdapter adapter) {
		this.adapter = adapter;
	}
}
