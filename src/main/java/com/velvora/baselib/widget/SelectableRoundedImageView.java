/*
 * Clips the image to a rounded rectangle or an oval on every draw, then strokes the border along
 * the same path. Radii come from XML attributes in pixels or from setCornerRadiiDP in dp. They are
 * stored as eight values, an x and y pair for each corner, in the order that Path.addRoundRect
 * expects.
 */
package com.velvora.baselib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.velvora.baselib.R;

/**
 * An ImageView whose four corners are rounded each by its own radius (sriv_*_corner_radius), or
 * drawn as an oval (sriv_oval), with an optional border (sriv_border_width, sriv_border_color).
 */
public class SelectableRoundedImageView extends ImageView {

	/**
	 * Pairs by corner: [0,1] left-top, [2,3] right-top, [4,5] right-bottom, [6,7] left-bottom.
	 * Each pair holds equal x and y, so every corner is a circular arc.
	 */
	private final float[] radii = new float[8];
	private boolean oval;
	private float borderWidth;
	private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Path path = new Path();
	private final RectF rect = new RectF();

	public SelectableRoundedImageView(Context context) {
		this(context, null);
	}

	public SelectableRoundedImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SelectableRoundedImageView);
		float lt = a.getDimension(R.styleable.SelectableRoundedImageView_sriv_left_top_corner_radius, 0);
		float rt = a.getDimension(R.styleable.SelectableRoundedImageView_sriv_right_top_corner_radius, 0);
		float rb = a.getDimension(R.styleable.SelectableRoundedImageView_sriv_right_bottom_corner_radius, 0);
		float lb = a.getDimension(R.styleable.SelectableRoundedImageView_sriv_left_bottom_corner_radius, 0);
		setRadii(lt, rt, rb, lb);
		oval = a.getBoolean(R.styleable.SelectableRoundedImageView_sriv_oval, false);
		borderWidth = a.getDimension(R.styleable.SelectableRoundedImageView_sriv_border_width, 0);
		// Defaults to opaque black when no border color attribute is set.
		borderPaint.setColor(a.getColor(R.styleable.SelectableRoundedImageView_sriv_border_color, 0xff000000));
		a.recycle();
		borderPaint.setStyle(Paint.Style.STROKE);
		borderPaint.setStrokeWidth(borderWidth);
	}

	/** The corner radii in dp: left-top, right-top, right-bottom, left-bottom. */
	public void setCornerRadiiDP(float leftTop, float rightTop, float rightBottom, float leftBottom) {
		// Scales dp to pixels: 8dp at density 2.0 stores 16px radii.
		float d = getResources().getDisplayMetrics().density;
		setRadii(leftTop * d, rightTop * d, rightBottom * d, leftBottom * d);
		// Needed because onDraw rebuilds the path from radii only on the next draw.
		invalidate();
	}

	private void setRadii(float lt, float rt, float rb, float lb) {
		radii[0] = radii[1] = lt;
		radii[2] = radii[3] = rt;
		radii[4] = radii[5] = rb;
		radii[6] = radii[7] = lb;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The path is rebuilt from the current size on every draw, so it follows layout changes
		// without a size callback.
		rect.set(0, 0, getWidth(), getHeight());
		path.reset();
		if (oval) {
			path.addOval(rect, Path.Direction.CW);
		} else {
			path.addRoundRect(rect, radii, Path.Direction.CW);
		}
		// Restoring to this save count removes the clip before the border is drawn, so the border
		// itself is not clipped by the path; along the edges, the outer half of the stroke falls
		// outside the view.
		int save = canvas.save();
		canvas.clipPath(path);
		super.onDraw(canvas);
		canvas.restoreToCount(save);
		// A width of zero, the default, draws no border. Without this check, a Paint stroke width
		// of 0 would still draw a one-pixel hairline.
		if (borderWidth > 0) {
			canvas.drawPath(path, borderPaint);
		}
	}
}
