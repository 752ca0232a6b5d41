/*
 * Reads the border thickness and two colours from XML once, then on each draw clips the image to a
 * circle shrunk by one thickness per coloured ring and strokes the rings in the band that frees
 * up, outer ring first.
 */
package com.velvora.community.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.velvora.community.R;

/**
 * A round ImageView (head photos): the image is clipped to the largest circle that fits, with an
 * inner and an outer border ring of border_thickness each when their colours are set.
 */
public class CircleImageViewva extends ImageView {

	private int borderThickness;
	private int insideColor;
	private int outsideColor;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Path path = new Path();

	public CircleImageViewva(Context context) {
		this(context, null);
	}

	public CircleImageViewva(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.circleImageView);
		borderThickness = a.getDimensionPixelSize(R.styleable.circleImageView_border_thickness, 0);
		insideColor = a.getColor(R.styleable.circleImageView_border_inside_color, 0);
		outsideColor = a.getColor(R.styleable.circleImageView_border_outside_color, 0);
		a.recycle();
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(borderThickness);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float cx = getWidth() / 2f;
		float cy = getHeight() / 2f;
		float radius = Math.min(cx, cy);
		// A colour of 0, the default when unset, counts as no ring, so the image only shrinks for
		// rings that are drawn.
		int rings = (insideColor != 0 ? 1 : 0) + (outsideColor != 0 ? 1 : 0);
		path.reset();
		// A 100x80 view gives radius 40; with both colours and thickness 4, the image circle has
		// radius 32.
		path.addCircle(cx, cy, radius - rings * borderThickness, Path.Direction.CW);
		// Restoring the saved state limits the clip to the image, so the rings drawn next are not
		// clipped.
		int save = canvas.save();
		canvas.clipPath(path);
		super.onDraw(canvas);
		canvas.restoreToCount(save);
		if (borderThickness > 0) {
			// A stroke is centred on its circle: with thickness 4, the outer ring at 38 covers 36
			// to 40 and the inner one at 34 covers 32 to 36.
			float ringRadius = radius - borderThickness / 2f;
			if (outsideColor != 0) {
				paint.setColor(outsideColor);
				canvas.drawCircle(cx, cy, ringRadius, paint);
				ringRadius -= borderThickness;
			}
			if (insideColor != 0) {
				paint.setColor(insideColor);
				canvas.drawCircle(cx, cy, ringRadius, paint);
			}
		}
	}
}
