/*
 * Fixed-size calendar header cell that draws its text centred in gray, with a different color for
 * night mode.
 */
package com.velvora.easywordlib.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.LinearLayout;

import com.velvora.easywordlib.R;

/**
 * 日历顶部一格星期名
 */
@SuppressLint("ViewConstructor")
public class DateWidgetDayHeader extends android.view.View {
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private String text = "";

	public DateWidgetDayHeader(Context context, int width, int height, boolean isNight) {
		super(context);
		// Uses LinearLayout params, so the cell is meant to sit in a LinearLayout and always takes
		// the given pixel size.
		setLayoutParams(new LinearLayout.LayoutParams(width, height));
		paint.setTextAlign(Paint.Align.CENTER);
		// 12 is scaled by screen density, not by the user's font scale.
		paint.setTextSize(getResources().getDisplayMetrics().density * 12);
		paint.setColor(getResources().getColor(isNight ? R.color.color_9a9daa : R.color.text_gray));
	}

	public void setData(String text) {
		this.text = text;
		// Redraws so the new text shows right away.
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Adding a third of the text size to the centre line roughly centres the glyphs
		// vertically; e.g. height 40 and size 36 give baseline 32.
		canvas.drawText(text, getWidth() / 2f, getHeight() / 2f + paint.getTextSize() / 3, paint);
	}
}
