/*
 * View that fills the largest circle that fits its bounds, centred, in the color set last.
 */
package com.velvora.easywordlib.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 实心圆点，颜色由 setColor 设定
 */
public class CircleView extends View {
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public CircleView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setColor(int color) {
		paint.setColor(color);
		// Redraws so the new color shows right away.
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The radius is half the smaller side; e.g. a 40x20 view gets radius 10 at (20, 10).
		canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, paint);
	}
}
