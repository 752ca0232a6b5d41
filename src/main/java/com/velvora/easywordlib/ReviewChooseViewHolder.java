/*
 * Keeps the child views of one review choice row so that ReviewChooseAdapter can rebind a recycled
 * row through the view tag. The two divider views are toggled by row position.
 */
package com.velvora.easywordlib;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ReviewChooseViewHolder{
	final ReviewChooseAdapter adapter;
	public TextView selectNumView;
	public TextView instanceView;
	View listLineView;
	LinearLayout contentLayout;
	View footerLineView;

	public ReviewChooseViewHolder(ReviewChooseAdapter adapter) {
		this.adapter = adapter;
	}
}
