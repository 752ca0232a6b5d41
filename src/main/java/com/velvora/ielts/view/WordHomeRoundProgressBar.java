/*
 * Draws a 240-degree gauge with a grey track, the progress number in the middle, a caption line
 * below it, and an orange gradient arc whose sweep is proportional to progress over max.
 * setProgress clamps the value and redraws at once. setAnimationProgress restarts from 0 and lets
 * ProgressHandler raise progress toward the target every 40 ms: first a jump of a tenth, then
 * steps of a twentieth. The constructor reads max and style from XML attributes, and both affect
 * drawing.
 */
package com.velvora.ielts.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.velvora.ielts.R;
import com.velvora.baselib.util.DensityUtils;

public class WordHomeRoundProgressBar extends View {

	/**
	 * Created on the constructing thread, so its animation steps run on that thread's Looper.
	 */
	Handler handler = new ProgressHandler();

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
	private int max;

	/**
	 * 当前进度
	 */
	int progress;
	/**
	 * 第二条进度条进度
	 */
	private int unSynTime;

	/**
	 * 是否显示中间的进度
	 */
	private boolean textIsDisplayable;

	/**
	 * 进度的风格，实心或者空心
	 */
	private int style;

	/**
	 * The only message ProgressHandler acts on.
	 */
	private static final int MSG_FIRST = 111;

	/**
	 * Delay in milliseconds between animation steps.
	 */
	private static final int CYCLE_TIME = 40;

	/**
	 * The first animation jump is this fraction of the target.
	 */
	private static final float MAX_INCREASE = 0.1F;

	/**
	 * Every later animation step is this fraction of the target, with a floor of 1.
	 */
	private static final float MIN_INCREASE = 0.05F;

	/**
	 * Values of the style attribute: STROKE draws an open arc, FILL draws a filled wedge.
	 */
	public static final int STROKE = 0;

	public static final int FILL = 1;
	private Context mContext;
	
	/**
	 * The value setAnimationProgress is animating toward.
	 */
	int targetProgress;
	
	/**
	 * The size of the first jump, equal to 10% of targetProgress truncated.
	 */
	int firstNum;
	
	private int secondProgressColor;
	
	public WordHomeRoundProgressBar(Context context) {
		// Chains to the three-argument constructor, which already stores the context.
		this(context, null);
		mContext = context;
	}

	public WordHomeRoundProgressBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
		mContext = context;
	}
	public WordHomeRoundProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.mContext = context;
		paint = new Paint();
		// Reads the RoundProgressBar attributes with fallback defaults, then recycles the
		// TypedArray as the API requires.
		TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBar);

		// 获取自定义属性和默认值
		roundColor = mTypedArray.getColor(R.styleable.RoundProgressBar_roundColor, Color.RED);
		roundProgressColor = mTypedArray.getColor(R.styleable.RoundProgressBar_roundProgressColor, Color.GREEN);
		textColor = mTypedArray.getColor(R.styleable.RoundProgressBar_textColor, Color.GREEN);
		textSize = mTypedArray.getDimension(R.styleable.RoundProgressBar_textSize, 15);
		roundWidth = mTypedArray.getDimension(R.styleable.RoundProgressBar_roundWidth, 5);
		max = mTypedArray.getInteger(R.styleable.RoundProgressBar_max, 100);
		textIsDisplayable = mTypedArray.getBoolean(R.styleable.RoundProgressBar_textIsDisplayable, false);
		style = mTypedArray.getInt(R.styleable.RoundProgressBar_style, STROKE);
		mTypedArray.recycle();
		secondProgressColor=Color.rgb(235, 115, 88);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		/**
		 * 画最外层的大圆环
		 */
		int centre = getWidth() / 2; // 获取圆心的x坐标
		// The radius is inset by half of the 7 dp stroke so the stroke stays inside the width.
		// Both centre coordinates come from getWidth, so the circle sits in the top square of the
		// view.
		int radius = centre - (DensityUtils.dp2px(getContext(), 7) / 2); // 圆环的半径
		
		final RectF oval = new RectF(centre - radius, centre - radius, centre
				+ radius, centre + radius); 
		paint.setColor(Color.rgb(228, 228, 228));
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(DensityUtils.dp2px(getContext(), 7));
		paint.setAntiAlias(true);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setShader(null);
		// Android angles run clockwise from 3 o'clock. Starting at -210 and sweeping 240 runs from
		// lower left, over the top, to lower right, leaving a 120-degree gap at the bottom.
		canvas.drawArc(oval, -210, 240, false ,paint);  //绘制灰色圆弧
		
		paint.setStrokeWidth(0);
		paint.setColor(Color.rgb(255, 178, 0));
		float titleTextSize = getResources().getDimension(
				R.dimen.sh_word_home_roundprogress_title_increase);
		paint.setTextSize(titleTextSize);
		paint.setTypeface(Typeface.DEFAULT_BOLD); 
		paint.setShader(null);
		// The progress number is centred horizontally by its measured width, and its baseline is
		// raised 10 dp around the centre.
		float textWidth = paint.measureText(progress+"");   //测量字体宽度，我们需要根据字体的宽度设置在圆环中间
		float textHeight = titleTextSize/2;
		canvas.drawText((progress+""), centre - textWidth / 2,
					    centre + textHeight - DensityUtils.dp2px(getContext(), 10), paint);
		
		paint.setColor(Color.rgb(208, 208, 208));
		float bottomTextSize = getResources().getDimension(
				R.dimen.sh_word_home_roundprogress_titlemay2);
		paint.setTextSize(bottomTextSize);
		paint.setTypeface(Typeface.DEFAULT); 
		paint.setShader(null);
		String bottomText = mContext.getResources().getString(R.string.sh_word_home_roundprogress_bottom_tv);
		// The caption string is centred under the number, 10 dp below half the title text size.
		canvas.drawText((bottomText+""), centre - paint.measureText(bottomText) /2,
				    centre + titleTextSize/ 2 + DensityUtils.dp2px(getContext(), 10), paint);
		
		paint.setColor(Color.rgb(251, 113, 11));
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(DensityUtils.dp2px(getContext(), 7));
		paint.setShader(null);
		// A 2-degree orange cap at the start point is drawn even when progress is 0.
		canvas.drawArc(oval, -210, 2, false ,paint);  //绘制进度起点的橙色圆弧
		paint.setStrokeWidth(DensityUtils.dp2px(getContext(), 7));
		paint.setColor(Color.rgb(251, 113, 11));
		
		// The gradient runs diagonally across the arc's bounds, from orange at the top left to
		// yellow at the bottom right.
		Shader mShader = new LinearGradient(centre - radius, centre - radius, centre
				+ radius, centre + radius,
				Color.rgb(251, 113, 11), Color.rgb(255, 178, 0),
				Shader.TileMode.CLAMP);
		paint.setShader(mShader);
		
		switch (style) {
		case STROKE: {

			paint.setStyle(Paint.Style.STROKE);
			if(progress != 0)
				canvas.drawArc(oval, -210, progress*240 / max, false ,paint);  //绘制圆弧
				
			break;
		}
		case FILL: {
			paint.setStyle(Paint.Style.FILL_AND_STROKE);
			if(progress != 0)
				canvas.drawArc(oval, -210, progress*240 / max, true, paint);
			break;
		}
		}

	}

	@SuppressWarnings("deprecation")
	public synchronized int getMax() {
		return max;
	}

	/**
	 * 设置进度的最大值
	 * 
	 * @param max
	 */
	public synchronized void setMax(int max) {
		// A negative max is rejected. A new max does not trigger a redraw by itself.
		if (max < 0) {
			throw new IllegalArgumentException("max not less than 0");
		}
		this.max = max;
	}
	
	/**
	 * 设置未同步数据的进度
	 * @param unSynTime
	 */
	public synchronized void setSecondProgress(int unSynTime){
		this.unSynTime = unSynTime;
		this.postInvalidate();
	}
	
	public synchronized int getSecondProgress(){
		return unSynTime;
	}
	
	public synchronized int getProgress() {
		return progress;
	}

	/**
	 * 设置进度，此为线程安全控件，由于考虑多线的问题，需要同步 刷新界面调用postInvalidate()能在非UI线程刷新
	 * 
	 * @param progress
	 */
	public synchronized void setProgress(int progress) {
		if (progress < 0) {
			throw new IllegalArgumentException("progress not less than 0");
		}
		// A value above max is clamped to max, so the arc never sweeps past 240 degrees.
		if (progress > max) {
			progress = max;
		}
		if (progress <= max) {
			this.progress = progress;
			postInvalidate();
		}

	}
	
	/**
	 * 渐变动画进度条
	 * @param progress
	 */
	public synchronized void setAnimationProgress(int progress) {
		if (progress < 0) {
			throw new IllegalArgumentException("progress not less than 0");
		}
		if (progress > max) {
			progress = max;
		}
		if (progress <= max) {
			targetProgress = progress;	
			this.progress = 0;
			firstNum = (int)(targetProgress * MAX_INCREASE);
			postInvalidate();
			handler.removeMessages(MSG_FIRST);
			Message msg = handler.obtainMessage();
			msg.what = MSG_FIRST;
			handler.sendMessageDelayed(msg, 0);
		}

	}

	public int getCricleColor() {
		return roundColor;
	}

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

	/**
	 * 动画进度：逐步把当前进度增加到目标进度
	 */
	class ProgressHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what != MSG_FIRST) {
				return;
			}
			// Each message adds one step and schedules the next, until progress equals the target.
			if (progress < targetProgress) {
				// 先直接增加到firstNum，之后按较小步长增加
				int step = progress < firstNum ? firstNum : (int) (targetProgress * MIN_INCREASE);
				progress = Math.min(targetProgress, progress + Math.max(step, 1));
				invalidate();
				sendEmptyMessageDelayed(MSG_FIRST, CYCLE_TIME);
			}
		}
	}

}
