/*
 * Draws an orange hollow circle with the paint's default stroke width, centred using the view
 * width only, so it assumes a square view.
 */
package com.velvora.ielts.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 环形view,带空心
 * 
 * @ClassName: EmptyCircleView
 */
public class EmptyCircleView extends View {

	private Paint paint = new Paint();

	public EmptyCircleView(Context context) {
		this(context, null);
	}

	public EmptyCircleView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public EmptyCircleView(Context context, AttributeSet attrs, int deStyle) {
		super(context, attrs, deStyle);
		paint.setColor(Color.rgb(255, 178, 0));
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.STROKE);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int cx = getWidth() / 2;
		// A radius one pixel short of half the width keeps the thin stroke inside the view edges.
		canvas.drawCircle(cx, cx, cx - 1, paint);
	}

}
