/*
 * Draws a span of text as white, slightly smaller, centred text on a rounded rectangle in the
 * given colour. The span keeps the text's normal width.
 */
package com.velvora.ielts.view.wordIterator;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public class RoundedBackgroundSpan extends ReplacementSpan {

	private int mColor;

	public RoundedBackgroundSpan(int color) {
		super();
		this.mColor = color;
	}

	@Override
	public int getSize(Paint paint, CharSequence text, int start, int end,
			Paint.FontMetricsInt fm) {
		// Reports the plain text width, so the span takes the same horizontal room as unstyled
		// text.
		return (int) paint.measureText(text, start, end);
	}

	@Override
	public void draw(Canvas canvas, CharSequence text, int start, int end,
			float x, int top, int y, int bottom, Paint paint) {
		Paint.FontMetricsInt fmi = paint.getFontMetricsInt();
		paint.setColor(mColor);
		RectF rect = new RectF(x, top - 2, x + paint.measureText(text, start, end),
				top + (int) Math.ceil(fmi.descent - fmi.top) + 2);
		canvas.drawRoundRect(rect, 10, 10, paint);
		paint.setColor(Color.WHITE);
		paint.setTextSize(paint.getTextSize() * 0.9f);
		// Centres the font box vertically in the rectangle and then raises it by 4px. The font
		// metrics still come from the size before the 0.9 reduction.
		float baseY = (rect.bottom + rect.top - fmi.bottom - fmi.top) / 2 - 4;
		paint.setTextAlign(Paint.Align.CENTER);
		canvas.drawText(text.subSequence(start, end).toString(),
				rect.centerX(), baseY, paint);
	}
}
