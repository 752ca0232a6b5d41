package com.velvora.easywordlib.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.velvora.baselib.util.DensityUtils;
import com.velvora.baselib.util.PreferenceUtil;
import com.velvora.easywordlib.R;
import com.velvora.easywordlib.utils.ArcDrawer;

/**
 * Draws a disc cut into six pie sectors that fill in order with progress. A circle is then drawn
 * over the middle, so only an outer band of the sectors shows.
 */
public class ProgressCircle extends View{

	protected float mCenterX;
	protected float mCenterY;
	protected float mRadius;

	private float mRingBias = 0.15f;
	private float mSectionRatio = 5;
	private RectF mSectionRect = new RectF();
	protected float mSectionHeight;
	
	protected int mMaxProgress = 100;
	protected int mProgress = 0;

	private  Paint mPaint = new Paint();
	private int mColor1;
	private int mInactiveColor;
	
	public ProgressCircle(Context context) {
		super(context);
		mPaint.setAntiAlias(true);
		mPaint.setStyle(Style.FILL);
		mColor1 = getResources().getColor(R.color.main_theme_color);
		mInactiveColor = Color.parseColor("#ffdddddd");
		mPaint.setColor(mColor1);
	}

	public ProgressCircle(Context context, AttributeSet attrs) {
		super(context, attrs);
		mPaint.setAntiAlias(true);
		mPaint.setStyle(Style.FILL);
		mColor1 = getResources().getColor(R.color.main_theme_color);
		mInactiveColor = Color.parseColor("#ffdddddd");
		mPaint.setColor(mColor1);
		initAttributes(context, attrs);
	}

	public ProgressCircle(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mPaint.setAntiAlias(true);
		mPaint.setStyle(Style.FILL);
		mColor1 = getResources().getColor(R.color.main_theme_color);
		mInactiveColor = Color.parseColor("#ffdddddd");
		mPaint.setColor(mColor1);
		initAttributes(context, attrs);
	}

	private void initAttributes(Context context, AttributeSet attrs) {
		TypedArray a = context.getTheme().obtainStyledAttributes(
				attrs, R.styleable.SeekCircle, 0, 0);

		try {
			// The maximum is read from the SeekCircle_min attribute (default 100) and forced to at
			// least 1, so the division in onDraw never divides by zero.
			mMaxProgress = a.getInteger(R.styleable.SeekCircle_min, 100);
			mMaxProgress = Math.max(mMaxProgress, 1);
			mProgress = a.getInteger(R.styleable.SeekCircle_progress, 0);
			// Clamps progress into 0..max, so mMaxProgress must already be final here.
			mProgress = Math.min(mProgress, mMaxProgress);
			mProgress = Math.max(mProgress, 0);
		} finally {
			// In finally so the TypedArray is recycled even if a read throws.
			a.recycle();
		}
	}

	private void updateDimensions(int width, int height) {
		mCenterX = width / 2f;
		mCenterY = height / 2f;

		// For a 90x90 view: size 60, ring width 13.5, section width 8.1, radius 60 - 16.875 =
		// 43.125, which fits inside the 45 half-width.
		float size = (float) (Math.min(width, height) / 1.5);
		float ringWidth = (float) (size * 1.5 * mRingBias);
		float sectionWidth = 3 * ringWidth / mSectionRatio;
		mRadius = size - 1.25f * ringWidth;
		mSectionRect.set(-sectionWidth / 2, -ringWidth / 2, 
				sectionWidth / 2, ringWidth / 2);
		mSectionHeight = ringWidth;
	}

	@Override
	protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// We purposefully don't call the superclass implementation of
		// onMeasure here.

		int widthMode = MeasureSpec.getMode(widthMeasureSpec);  
		// Exact sizes are kept, AT_MOST is capped at 90dp and UNSPECIFIED gets 90dp.
		int width = MeasureSpec.getSize(widthMeasureSpec);  
		  
		// The parent has determined an exact size for the child.  
		if (widthMode == MeasureSpec.EXACTLY)   
		{  
			;  
		}   
		else if(widthMode == MeasureSpec.AT_MOST)   
		{  
			// The child can be as large as it wants up to the specified size.  
			//child获取一个最大的size  
			width = Math.min(DensityUtils.dp2px(getContext(), 90), width);  
		}   
		else    
		{  
			// The parent has not imposed any constraint on the child.  
			width = DensityUtils.dp2px(getContext(), 90); 
		}  

		int heightMode = MeasureSpec.getMode(heightMeasureSpec);  
		int height = MeasureSpec.getSize(heightMeasureSpec);  
		  
		// The parent has determined an exact size for the child.  
		if (heightMode == MeasureSpec.EXACTLY)   
		{  
			;  
		}   
		else if(heightMode == MeasureSpec.AT_MOST)   
		{  
			// The child can be as large as it wants up to the specified size.  
			//child获取一个最大的size  
			height = Math.min(DensityUtils.dp2px(getContext(), 90), height);  
		}   
		else    
		{  
			// The parent has not imposed any constraint on the child.  
			height = DensityUtils.dp2px(getContext(), 90); 
		}  

		setMeasuredDimension(width, height);

		// getWidth/getHeight still hold the last laid-out size (0 before the first layout), not
		// the values just measured. onSizeChanged recomputes with the new size.
		updateDimensions(getWidth(), getHeight());
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		updateDimensions(w, h);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float left = mCenterX - mRadius;
		float top = mCenterY - mRadius;
		float right = mCenterX + mRadius;
		float bottom = mCenterY + mRadius;
		RectF rect = new RectF(left, top, right, bottom);

		Paint mPaintBubble = new Paint();
		mPaintBubble.setAntiAlias(true);
		
		ArcDrawer arcDrawer = new ArcDrawer();
		//NightStyle = 0时页面样式为正常样式，NightStyle = 1时为夜间模式样式
		boolean NightStyle = PreferenceUtil.getBoolean2(getContext(), "night_style");
		
		mPaint.setColor(Color.TRANSPARENT);
		
		canvas.drawArc(rect, -90, 360, true,mPaint);
		
		arcDrawer.drawArc(mCenterX, mCenterY, mRadius - mRadius / 3 / 3, 360);
		
		// 最后一块已覆盖部分的画笔
		Paint coveredPaint = new Paint();
		coveredPaint.setAntiAlias(true);
		coveredPaint.setStyle(Style.FILL);
		coveredPaint.setColor(mColor1);
		// 每个区间的起始角度
		float sections = -90;
		// Sectors start at -90 (12 o'clock) and advance 60 degrees each. Drawing 55 degrees leaves
		// a 5 degree gap.
		for (int i = 0; i < 6; i++) {

			// 非选中状态无梯度变化
			mPaint.setColor(mInactiveColor);

			// index is the sector holding the current progress and plus is the remainder inside
			// it, measured as a percentage of max. 100/6 is integer division: at 50% of max, index
			// is 3 and plus is 50 - 16*3 = 2. At progress == max, index is 6 and every sector takes
			// the filled branch.
			int index = 6 * mProgress / mMaxProgress;
			int plus = (int) (mProgress * 100L / mMaxProgress - (100 / 6 * index));

			if (i == index) {
				// 最后一块模拟连续变化
				if (NightStyle) {
					mPaint.setColor(Color.parseColor("#2a2b36"));

				} else {
					mPaint.setColor(mInactiveColor);
				}

				canvas.drawArc(rect, sections, 55, true, mPaint);

				if (plus != 0) {
					if (plus < 10) {
						// The sweep simplifies to plus*3 - 1, e.g. plus 2 gives 5 degrees.
						canvas.drawArc(rect, sections, 59 - (59 - plus * 3 + 1), true, coveredPaint);
					} else {
						// The sweep simplifies to plus*3 - 5, e.g. plus 10 gives 25 degrees.
						canvas.drawArc(rect, sections, 59 - 4 - (59 - plus * 3 + 1), true, coveredPaint);
					}
				}

			} else if (i < index) {

				mPaint.setColor(mColor1);

				canvas.drawArc(rect, sections, 55, true, mPaint);

			} else {
				if (NightStyle) {
					mPaint.setColor(Color.parseColor("#2a2b36"));

				} else {
					mPaint.setColor(mInactiveColor);
				}

				canvas.drawArc(rect, sections, 55, true, mPaint);

			}
			
			// 画每块区域的弧形间隔
			arcDrawer.drawArc(mCenterX, mCenterY,  mRadius - mRadius / 3 / 3, 29.5f + sections);

			// 每个区间起始角度累加
			sections = sections + 59 + 1;
		}

		//NightStyle = 0时页面样式为正常样式，NightStyle = 1时为夜间模式样式
		if(NightStyle == true) {
			mPaintBubble.setColor(Color.parseColor("#373a44"));
		} else {
			mPaintBubble.setColor(Color.WHITE);
		}
		// At radius/1.1 the visible band of sectors is about 1/11 of the radius wide.
		canvas.drawCircle(mCenterX, mCenterY, (int)(mRadius / 1.1), mPaintBubble);
		
		super.onDraw(canvas);
	}

	/**
	 * @return The maximum value that this view can be set to
	 */
	public int getMax() {
		return mMaxProgress;
	}

	/**
	 * Sets the maximum value for this view.
	 *
	 * @param maxProgress
	 */
	public void setMax(int maxProgress) {
		// Max is forced to at least 1, then progress is re-clamped to it. The view is redrawn even
		// when nothing changed.
		maxProgress = Math.max(maxProgress, 1);
		if (maxProgress != this.mMaxProgress) {
			this.mMaxProgress = maxProgress;
		}
		updateProgress(mProgress);
		invalidate();
	}

	/**
	 * @return The current progress level. This will be in the range 0..max where max
	 *         was set by {@link #setMax(int)}. (The default value for
	 *         max is 100.)
	 */
	public int getProgress() {
		return mProgress;
	}

	/**
	 * Sets the current progress for this view.
	 *
	 * @param progress
	 */
	public void setProgress(int progress) {
		updateProgress(progress);
	}

	/**
	 * Clamps into 0..max and redraws only when the clamped value differs. Returns whether it did.
	 */
	protected boolean updateProgress(int progress) {

		boolean needUpdate = false;

		// validate input
		progress = Math.max(0, progress);
		progress = Math.min(mMaxProgress, progress);

		if (progress != mProgress) {
			mProgress = progress;
			needUpdate = true;
			invalidate();
		}

		return needUpdate;
	}
}
