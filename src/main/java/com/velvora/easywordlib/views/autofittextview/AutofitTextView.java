/*
 * Single-line TextView that fits its text to the width by shrinking the text size 1 px at a time
 * from its starting size. The size is refit when the width or the text changes.
 */
package com.velvora.easywordlib.views.autofittextview;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * 单行文字：放不下时把字号缩小到刚好放下（最小 8sp）
 */
public class AutofitTextView extends TextView {
	private float maxTextSize;

	public AutofitTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setSingleLine(true);
		// The starting size is taken once here in pixels, and every refit starts from it, so
		// shorter text can grow back.
		maxTextSize = getTextSize();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		refit(w);
	}

	@Override
	protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
		super.onTextChanged(text, start, lengthBefore, lengthAfter);
		// getWidth is 0 before layout, so this returns early until onSizeChanged supplies a width.
		refit(getWidth());
	}

	private void refit(int width) {
		int available = width - getPaddingLeft() - getPaddingRight();
		// A maxTextSize of 0 means there is no size to start from, so no fitting is done.
		if (available <= 0 || maxTextSize == 0) {
			return;
		}
		float minSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8, getResources().getDisplayMetrics());
		// Measures with a copy so trial sizes never touch the view's own paint.
		Paint paint = new Paint(getPaint());
		float size = maxTextSize;
		paint.setTextSize(size);
		// Stops once the text fits or the size reaches 8sp; the 1 px steps can end up to 1 px
		// below that floor.
		while (size > minSize && paint.measureText(getText().toString()) > available) {
			size -= 1;
			paint.setTextSize(size);
		}
		// Pixel units are needed because size and minSize are both in pixels.
		setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
	}
}
