/*
 * Holds the meanings and phonetic views of a review summary child row, stored as the row's tag.
 */
package com.velvora.easywordlib;

import android.widget.TextView;

final class ReviewSummaryChildHolder{
	final ReviewSummaryAdapter adapter;
	
	TextView soundmarkView;
	TextView meansView;

	ReviewSummaryChildHolder(ReviewSummaryAdapter adapter) {
		this.adapter = adapter;
	}

}
