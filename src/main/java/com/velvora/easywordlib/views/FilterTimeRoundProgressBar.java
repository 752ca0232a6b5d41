/*
 * Draws a circular gauge: a solid disk in outColor, then a theme-coloured ring arc showing
 * outProgress of outMax, then a filled wedge in inColor showing inProgress of inMax. Both arcs
 * start at 12 o'clock. Attributes come from the RoundProgressBar styleable in the constructor. The
 * progress setters clamp to their maximum and call postInvalidate, so the next onDraw shows the
 * change. The getters and setters for the four counts are synchronized on this view and share one
 * lock.
 */
package com.velvora.easywordlib.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.velvora.baselib.util.DensityUtils;
import com.velvora.easywordlib.R;

public class FilterTimeRoundProgressBar extends View {

	/**
	 * 画笔对象
	 */
	private Paint paint;

	/**
	 * 圆环的颜色
	 */
	private int roundColor;

	/**
	 * 圆环进度的颜色
	 */
	private int roundProgressColor;

	/**
	 * 中间进度百分比的字符串的颜色
	 */
	private int textColor;

	/**
	 * 中间进度百分比的字符串的字体
	 */
	private float textSize;

	/**
	 * 圆环的宽度
	 */
	private float roundWidth;

	/**
	 * 最大进度
	 */
	private int outMax;
	private int inMax;
	/**
	 * 当前进度
	 */
	private int outProgress;
	private int inProgress;
	/**
	 * 是否显示中间的进度
	 */
	private boolean textIsDisplayable;
	private int style;
	private int outColor;
	private int inColor;

	public static final int STROKE = 0;
	public static final int FILL = 1;

	 public FilterTimeRoundProgressBar(Context context) {
	        this(context, null);
	    }

	 public FilterTimeRoundProgressBar(Context context, AttributeSet attrs) {
		 this(context, attrs, 0);
	    }
	public FilterTimeRoundProgressBar(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);

		paint = new Paint();

		TypedArray mTypedArray = context.obtainStyledAttributes(attrs,
				R.styleable.RoundProgressBar);

		// 获取自定义属性和默认值
		roundColor = mTypedArray.getColor(
				R.styleable.RoundProgressBar_roundColor, Color.GRAY);
		roundProgressColor = mTypedArray.getColor(
				R.styleable.RoundProgressBar_roundProgressColor, Color.GREEN);
		textColor = mTypedArray.getColor(
				R.styleable.RoundProgressBar_textColor, Color.GREEN);
		textSize = mTypedArray.getDimension(
				R.styleable.RoundProgressBar_textSize, 15);
		roundWidth = mTypedArray.getDimension(
				R.styleable.RoundProgressBar_roundWidth, 40);
		// Only inMax is read from XML; outMax stays 0, so the outer arc stays hidden until
		// setOutMax gets a positive value.
		inMax = mTypedArray.getInteger(R.styleable.RoundProgressBar_max, 100);
		textIsDisplayable = mTypedArray.getBoolean(
				R.styleable.RoundProgressBar_textIsDisplayable, false);
		style = mTypedArray.getInt(R.styleable.RoundProgressBar_style, 0);
		outColor = mTypedArray.getColor(
				R.styleable.RoundProgressBar_outColor, Color.GRAY);
		inColor = mTypedArray.getColor(
				R.styleable.RoundProgressBar_inColor, Color.GRAY);

		// recycle hands the TypedArray back to the framework and must come after the last read
		// from it.
		mTypedArray.recycle();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		int strokeWidth = DensityUtils.toPx(getContext(), 1);
		// 一个大圆圈
		int centre = getWidth() / 2; // 获取圆心的x坐标
		int radius = centre - strokeWidth; // 圆环的半径

		RectF outerOval = new RectF(centre - radius, centre - radius, centre
				+ radius, centre + radius); // 用于定义的圆弧的形状和大小的界限

		paint.setColor(outColor);
		paint.setStyle(Paint.Style.STROKE); // 设置空心
		paint.setStrokeWidth(strokeWidth); // 设置圆环的宽度
		paint.setAntiAlias(true); // 消除锯齿
		paint.setStrokeCap(Paint.Cap.ROUND); // 设置两端是圆角
		// The first pass strokes the outline and the second fills the disk in the same colour, so
		// the edge reaches half a stroke width past the radius.
		canvas.drawArc(outerOval, -90, 360, true, paint);

		paint.setColor(outColor);
		paint.setStyle(Paint.Style.FILL);
		paint.setStrokeWidth(strokeWidth); // 设置圆环的宽度
		paint.setAntiAlias(true); // 消除锯齿
		paint.setStrokeCap(Paint.Cap.ROUND); // 设置两端是圆角
		canvas.drawArc(outerOval, -90, 360, true, paint);

		// 画进度条圆环
		paint.setColor(getResources().getColor(R.color.main_theme_color)); // 设置进度的颜色
		paint.setStyle(Paint.Style.STROKE); // 设置空心
		paint.setStrokeWidth(strokeWidth); // 设置圆环的宽度
		paint.setAntiAlias(true); // 消除锯齿
		paint.setStrokeCap(Paint.Cap.ROUND); // 设置两端是圆角

		// The arc sweeps clockwise from -90, the top: 30 of 120 gives 360*30/120 = 90 degrees.
		// Multiplying first keeps integer precision, and the outMax check avoids division by zero.
		if(outProgress!=0 && outMax!=0){
			canvas.drawArc(outerOval, -90, 360 * outProgress / outMax, false, paint); // 根据进度画圆弧
		}



		// 画中圈
		int innerCentre = getWidth() / 2; // 获取圆心的x坐标
		// innerRadius equals radius, so the inner wedge is drawn over the same oval as the ring.
		int innerRadius = innerCentre - strokeWidth; // 圆环的半径

		RectF innerOval = new RectF(innerCentre - innerRadius, innerCentre - innerRadius, innerCentre
				+ innerRadius, innerCentre + innerRadius); // 用于定义的圆弧的形状和大小的界限

		paint.setColor(inColor);
		paint.setStyle(Paint.Style.FILL);
		paint.setStrokeWidth(strokeWidth); // 设置圆环的宽度
		paint.setAntiAlias(true); // 消除锯齿
		paint.setStrokeCap(Paint.Cap.ROUND); // 设置两端是圆角

		// With useCenter true the arc becomes a filled wedge over the disk; because setInProgress
		// clamps to inMax, an inMax of 0 keeps inProgress at 0 and the wedge hidden.
		if(inProgress!=0){
			canvas.drawArc(innerOval, -90, 360 * inProgress / inMax, true, paint); // 根据进度画圆弧
		}

	}

	public synchronized int getInMax() {
		return inMax;
	}
	public synchronized int getOutMax() {
		return outMax;
	}
	/**
	 * 设置进度的最大值
	 */
	public synchronized void setInMax(int max) {
		if (max < 0) {
			throw new IllegalArgumentException("max not less than 0");
		}
		// The new maximum is not applied to the stored progress and does not request a redraw.
		this.inMax = max;
	}
	/**
	 * 设置进度的最大值
	 */
	public synchronized void setOutMax(int max) {
		if (max < 0) {
			throw new IllegalArgumentException("max not less than 0");
		}
		this.outMax = max;
	}
	/**
	 * 获取进度
	 */
	public synchronized int getInProgress() {
		return inProgress;
	}
	/**
	 * 获取进度
	 */
	public synchronized int getOutProgress() {
		return outProgress;
	}

	/**
	 * 设置进度
	 */
	public synchronized void setInProgress(int progress) {
		if (progress < 0) {
			throw new IllegalArgumentException("progress not less than 0");
		}
		// Values above the maximum are clamped, not rejected: 150 with inMax 100 stores 100.
		// postInvalidate lets this be called off the UI thread.
		if (progress > inMax) {
			progress = inMax;
		}
		if (progress <= inMax) {
			this.inProgress = progress;
			postInvalidate();
		}
	}
	/**
	 * 设置进度
	 */
	public synchronized void setOutProgress(int progress) {
		if (progress < 0) {
			throw new IllegalArgumentException("progress not less than 0");
		}
		// Same clamping against outMax; while outMax is 0, every value stores 0.
		if (progress > outMax) {
			progress = outMax;
		}
		if (progress <= outMax) {
			this.outProgress = progress;
			postInvalidate();
		}

	}

	public int getCricleColor() {
		return roundColor;
	}

	/**
	 * These colour, text and width setters only store the value and request no redraw.
	 */
	public void setCricleColor(int cricleColor) {
		this.roundColor = cricleColor;
	}

	public int getCricleProgressColor() {
		return roundProgressColor;
	}

	public void setCricleProgressColor(int cricleProgressColor) {
		this.roundProgressColor = cricleProgressColor;
	}

	public int getTextColor() {
		return textColor;
	}

	public void setTextColor(int textColor) {
		this.textColor = textColor;
	}

	public float getTextSize() {
		return textSize;
	}

	public void setTextSize(float textSize) {
		this.textSize = textSize;
	}

	public float getRoundWidth() {
		return roundWidth;
	}

	public void setRoundWidth(float roundWidth) {
		this.roundWidth = roundWidth;
	}

}
