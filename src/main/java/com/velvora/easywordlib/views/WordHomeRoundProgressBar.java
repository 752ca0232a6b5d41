/*
 * Draws a circular progress ring and can animate it toward a target. onDraw strokes a full black
 * ring, a 2-degree start tick at the top, then a theme-coloured arc running clockwise from the top
 * with a sweep of 360 * progress / max, drawn either as a stroke or as a filled wedge depending on
 * style. setProgress jumps straight to a value. setAnimationProgress resets progress to 0 and
 * starts a Handler loop that raises it in steps until it lands on the target. Progress state is
 * written under this view's monitor, and redraws go through postInvalidate so the setters can be
 * called from other threads.
 */
package com.velvora.easywordlib.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.velvora.baselib.util.DensityUtils;
import com.velvora.easywordlib.R;

public class WordHomeRoundProgressBar extends View {

	/**
	 * 画笔对象
	 */
	private Paint paint;

	/**
	 * 刷新消息标识
	 */
	private static final int MSG_FIRST = 111;

	/**
	 * 刷新时间 整体
	 */
	private static final int CYCLE_TIME = 40;

	/**
	 * 刷新步幅
	 */
	private static final float MIN_INCREASE = 0.05f;

	/**
	 * 起始刷新数字
	 */
	int firstNum;

	/**
	 * 刷新步幅
	 */
	private static final float MAX_INCREASE = 0.1f;

	/**
	 * 圆环的颜色
	 */
	private int roundColor;
	/**
	 * 圆环进度的颜色
	 */
	private int roundProgressColor;
	private int secondProgressColor;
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
	 * 目标进度
	 */
	int targetProgress;
	/**
	 * 是否显示中间的进度
	 */
	private boolean textIsDisplayable;

	private int unSynTime;

	/**
	 * 圆环的样式
	 */
	private int style;

	/**
	 * 圆环的风格
	 */
	public static final int STROKE = 0;

	/**
	 * 圆环的风格
	 */
	public static final int FILL = 1;

	private Context mContext;

	/**
	 * Passes null attributes down to the three-argument constructor, so every attribute takes its
	 * default, including max 100 and style STROKE.
	 */
	public WordHomeRoundProgressBar(Context context) {
		this(context, null);
		mContext = context;
	}

	public WordHomeRoundProgressBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
		mContext = context;
	}

	public WordHomeRoundProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
		paint = new Paint();

		/**
		 * 获取自定义属性集合
		 */
		TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBar);

		/**
		 * 获得自定义属性的值
		 */
		roundColor = mTypedArray.getColor(R.styleable.RoundProgressBar_roundColor, Color.RED);
		roundProgressColor = mTypedArray.getColor(R.styleable.RoundProgressBar_roundProgressColor, Color.GREEN);
		textColor = mTypedArray.getColor(R.styleable.RoundProgressBar_textColor, Color.GREEN);
		textSize = mTypedArray.getDimension(R.styleable.RoundProgressBar_textSize, 15);
		roundWidth = mTypedArray.getDimension(R.styleable.RoundProgressBar_roundWidth, 5);
		max = mTypedArray.getInteger(R.styleable.RoundProgressBar_max, 100);
		textIsDisplayable = mTypedArray.getBoolean(R.styleable.RoundProgressBar_textIsDisplayable, false);
		// 0 selects STROKE and 1 selects FILL; any other value matches no case in onDraw, which
		// then draws no progress arc.
		style = mTypedArray.getInt(R.styleable.RoundProgressBar_style, 0);
		/**
		 * 回收内存
		 */
		mTypedArray.recycle();
		this.secondProgressColor = Color.rgb(235, 115, 88);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// The stroke straddles the path, so the radius is pulled in by half the ring width to keep
		// the ring inside the view. With width 200px and ring_width 10px, centre is 100, radius is
		// 95, and the stroke covers 90 to 100px from the centre; both centre coordinates come from
		// the width.
		int ring_width = DensityUtils.dp2px(getContext(), 5);

		/**
		 * 画最外层的大圆环
		 */

		/**
		 * 中心点
		 */
		int centre = getWidth() / 2;
		/**
		 * 半径
		 */
		int radius = centre - ring_width / 2;

		/**
		 * 用于定义的圆弧的形状和大小的界限
		 */
		RectF oval = new RectF(centre - radius, centre - radius, centre + radius, centre + radius);
		paint.setColor(Color.BLACK);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(ring_width); // 设置圆环的宽度
		paint.setAntiAlias(true); // 消除锯齿
		paint.setStrokeCap(Paint.Cap.ROUND);
		canvas.drawArc(oval, -90, 360, false, paint); // 画外层圆环

		/**
		 * 测量进度文字和提示文字
		 */
		paint.setStrokeWidth(0);
		paint.setColor(getResources().getColor(R.color.main_theme_color));
		float font_size = getResources().getDimension(R.dimen.word_size);
		paint.setTextSize(font_size);
		paint.setTypeface(Typeface.DEFAULT_BOLD);
		float text_width = paint.measureText(progress + "");

		paint.setColor(Color.WHITE);
		font_size = getResources().getDimension(R.dimen.little_size);
		paint.setTextSize(font_size);
		paint.setTypeface(Typeface.DEFAULT);
		String word = mContext.getResources().getString(R.string.word_practice_get_word);
		text_width = paint.measureText(word);
		paint.setColor(getResources().getColor(R.color.main_theme_color));// 设置进度的颜色

		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(ring_width); // 设置圆环的宽度
		// With the round cap set above, this 2-degree arc marks the start point at the top even
		// while progress is 0.
		canvas.drawArc(oval, -90, 2, false, paint); // 画进度起点

		paint.setStrokeWidth(ring_width);
		paint.setColor(getResources().getColor(R.color.main_theme_color));// 设置进度的颜色

		switch (style) {
		case STROKE: {
			paint.setStyle(Paint.Style.STROKE);

			// The sweep uses integer maths: progress 25 of max 100 gives 90 degrees, and progress
			// 1 of max 7 truncates to 51.
			if (progress != 0)
				canvas.drawArc(oval, -90, 360 * progress / max, false, paint); // 根据进度画圆弧
			break;
		}
		case FILL: {
			paint.setStyle(Paint.Style.FILL_AND_STROKE);
			if (progress != 0)
				canvas.drawArc(oval, -90, 360 * progress / max, true, paint); // 根据进度画圆弧
			break;
		}
		}

	}

	/**
	 * 获取最大进度.需要同步
	 * 
	 * @return
	 */
	public synchronized int getMax() {
		return max;
	}

	/**
	 * 设置最大进度，此为线程安全控件，由于考虑多线的问题，需要同步
	 * 
	 * @param max
	 */
	public synchronized void setMax(int max) {
		// Zero is accepted; progress is pulled down to the new max, but no redraw is requested
		// here.
		if (max < 0) {
			throw new IllegalArgumentException("max not less than 0");
		}
		this.max = max;
		progress = Math.min(progress, max);
	}

	/**
	 * Only stores the value and requests a redraw.
	 */
	public synchronized void setSecondProgress(int progress) {
		this.unSynTime = progress;
		postInvalidate();
	}

	public synchronized int getSecondProgress() {
		return this.unSynTime;
	}

	/**
	 * 获取进度.需要同步
	 * 
	 * @return
	 */
	public synchronized int getProgress() {
		return progress;
	}

	/**
	 * 设置进度，此为线程安全控件，由于考虑多线的问题，需要同步 刷新界面调用postInvalidate()能在非UI线程刷新
	 * 
	 * @param progress
	 */
	public synchronized void setProgress(int progress) {
		// Negative values throw and values above max are clamped to max; postInvalidate lets this
		// run off the UI thread.
		if (progress < 0) {
			throw new IllegalArgumentException("progress not less than 0");
		}
		if (progress > max) {
			progress = max;
		}
		if (progress <= max) {
			this.progress = progress;
			postInvalidate();
		}

	}

	/**
	 * 以动画方式设置进度，此为线程安全控件，由于考虑多线的问题，需要同步 刷新界面调用postInvalidate()能在非UI线程刷新
	 * 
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
			// Restarts from 0 and drops any pending tick so only one animation chain runs.
			// firstNum is a tenth of the target, truncated, so target 73 gives 7.
			this.targetProgress = progress;
			this.progress = 0;
			firstNum = (int) (targetProgress * MAX_INCREASE);
			postInvalidate();

			handler.removeMessages(MSG_FIRST);
			Message msg = handler.obtainMessage();
			msg.what = MSG_FIRST;
			handler.sendMessageDelayed(msg, 0);
		}

	}

	/**
	 * Because it is created with no Looper argument, this Handler runs on the looper of the thread
	 * that constructs the view.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case MSG_FIRST:
				// Uses the same monitor as the synchronized setters, so a tick cannot interleave
				// with setProgress or setAnimationProgress.
				synchronized (WordHomeRoundProgressBar.this) {
				// Each tick adds 10% of max (truncated, at least 1), capped at max, every CYCLE_TIME ms.
				progress = progress + Math.max(1, (int) (max * MAX_INCREASE));
				progress = Math.min(max, progress);
				firstNum = (int) (targetProgress * MAX_INCREASE);
				postInvalidate();
				boolean canSend = false;
				while (true) {
					// The loop body runs once. Outside a band of 5% of max around the target,
					// another tick is scheduled unless the inner check snaps progress to the
					// target; inside the band it snaps at once. With max 100 and target 73, 60 is
					// at most 68 but below 71, so the loop continues; 70 then falls inside 68..78
					// and becomes 73.
					if (progress <= targetProgress - max * MIN_INCREASE || progress >= targetProgress + max * MIN_INCREASE) {
						if (progress >= targetProgress - firstNum + max * MIN_INCREASE && progress <= targetProgress + firstNum - max * MIN_INCREASE) {
							progress = targetProgress;
							break;
						}
						canSend = true;
						break;
					} else {
						progress = targetProgress;
						break;
					}

				}
				if (canSend) {
					Message nextMessage = handler.obtainMessage();
					nextMessage.what = MSG_FIRST;
					// The next tick comes after CYCLE_TIME, 40ms, so reaching 73 of 100 takes
					// seven ticks, the last about 240ms after the first.
					handler.sendMessageDelayed(nextMessage, 1 * CYCLE_TIME);
				}
				}
				break;

			default:
				break;
			}
		}
	};

	public int getCricleColor() {
		return roundColor;
	}

	/**
	 * This setter and the other colour, text and width setters only store the field; they neither
	 * redraw nor synchronize.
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
