/*
 * Animates keywords as faint text rows that scroll from right to left across a FrameLayout. show()
 * first clears the previous rows. It then adds one TextView per row, at most four, each with a
 * random keyword, alpha, text size and pass duration, loops its TranslateAnimation forever and
 * swaps in a new random keyword on every repeat. Row positions come from the height that
 * onGlobalLayout records, so show() needs a finished layout pass to spread the rows. The view is
 * its own layout listener and unregisters itself when detached.
 */
package com.velvora.ielts.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MyWordsView extends FrameLayout implements
		ViewTreeObserver.OnGlobalLayoutListener {

	private List<String> keywords;
	/**
	 * Base length in ms of one pass, to which show() adds at least 6000 ms.
	 */
	private long animDuration = 10000;
	private int rowCount = 4;
	/**
	 * Base text size in sp, to which show() adds two sp per step of a random offset.
	 */
	private int tsize = 22;
	private int width;

	private static Interpolator interpolator;// 线性插值器
	private int height;

	public MyWordsView(Context context) {
		super(context);
		keywords = new ArrayList<String>();
		init();
	}

	public MyWordsView(Context context, AttributeSet attrs) {
		super(context, attrs);
		keywords = new ArrayList<String>();
		init();
	}

	public MyWordsView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		keywords = new ArrayList<String>();
		init();
	}

	public void init() {
		getViewTreeObserver().addOnGlobalLayoutListener(this);
		interpolator = AnimationUtils.loadInterpolator(getContext(),
				android.R.anim.linear_interpolator);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Removing first keeps a single registration, since init() already added this listener
		// from the constructor.
		getViewTreeObserver().removeGlobalOnLayoutListener(this);
		getViewTreeObserver().addOnGlobalLayoutListener(this);
	}

	@Override
	protected void onDetachedFromWindow() {
		getViewTreeObserver().removeGlobalOnLayoutListener(this);
		super.onDetachedFromWindow();
	}

	/**
	 * 移除
	 */
	private void disappear() {
		int size = this.getChildCount();
		// Walks from the last child so removeView does not shift the indices not yet visited; each
		// child is cast to TextView, as show() adds only TextViews.
		for (int i = size - 1; i >= 0; i--) {

			final TextView txt = (TextView) this.getChildAt(i);
			if (txt.getVisibility() == View.GONE) {
				this.removeView(txt);
			} else {
				// Visible rows are not removed here: this empty set's end callback hides them, and
				// the next disappear() call removes them as GONE.
				AnimationSet animSet = new AnimationSet(true);
				txt.startAnimation(animSet);
				animSet.setFillBefore(true);

				animSet.setAnimationListener(new Animation.AnimationListener() {

					@Override
					public void onAnimationStart(Animation animation) {
					}

					@Override
					public void onAnimationRepeat(Animation animation) {
					}

					@Override
					public void onAnimationEnd(Animation animation) {
						txt.setOnClickListener(null);
						txt.setClickable(true);
						txt.setVisibility(View.GONE);

					}
				});

			}
		}
	}

	// 展示
	public void show(List<String> keywords) {
		// A null or empty list returns early and leaves the current rows running.
		if (keywords == null || keywords.size() == 0) {
			return;
		}

		this.keywords = keywords;
		disappear();
		if (keywords.size() < 4) {
			rowCount = keywords.size();
		} else {
			rowCount = 4;
		}
		for (int i = 0; i < rowCount; i++) {
			TextView text = new TextView(getContext());
			Random random = new Random();
			int randomNum = random.nextInt(keywords.size());
			// Integer division spreads rows evenly: height 600 with rowCount 4 gives 0, 150, 300 and 450,
			// each kept at most height - 80 = 520. Before the first layout height is 0, so every
			// row gets -80.
			int topMargin = height / rowCount * i;
			if (topMargin > height - 80)
				topMargin = height - 80;
			FrameLayout.LayoutParams layParams = new FrameLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			layParams.gravity = Gravity.TOP | Gravity.LEFT;
			layParams.topMargin = topMargin;
			randomNum = random.nextInt(keywords.size());
			text.setText(Html.fromHtml(keywords.get(randomNum)));
			// 只有一个关键词时上限至少为1
			randomNum = random.nextInt(Math.max(1, keywords.size() / 2));
			// Alpha is 100/(n+1) out of 255, capped at 10, so any n from 0 to 9 gives 10, while n
			// = 14 gives 6 with text size 22 + 28 = 50 sp: only larger words get fainter.
			int randomCor = 100 / (randomNum + 1);
			if (randomCor > 10) {
				randomCor = 10;
			}

			int color = Color.argb(randomCor, 214, 214, 214);
			text.setTextColor(color);
			text.setTextSize(TypedValue.COMPLEX_UNIT_SP , tsize + randomNum * 2);

			text.setShadowLayer(2, 2, 2, 0xFF696969);

			addView(text, layParams);

			// 动画
			AnimationSet animSet = new AnimationSet(true);
			// Moves from one own width right of the row's slot to one width left, and the row is
			// MATCH_PARENT wide, so each pass crosses the whole view.
			TranslateAnimation animTrans = new TranslateAnimation(
					Animation.RELATIVE_TO_SELF, 1.0f,
					Animation.RELATIVE_TO_SELF, -1.0f,
					Animation.RELATIVE_TO_SELF, 0.0f,
					Animation.RELATIVE_TO_SELF, 0.0f);
			animTrans.setRepeatCount(Animation.INFINITE);
			animSet.setInterpolator(interpolator);
			animSet.addAnimation(animTrans);
			randomNum = random.nextInt(keywords.size());
				// n is raised to at least 4, so a pass lasts at least 10000 + 4 * 1500 = 16000 ms;
				// with ten keywords and n = 9 it lasts 23500 ms.
				if (randomNum < 4)
					randomNum = 4;
			animSet.setDuration(animDuration + (randomNum * 1500));
			animSet.setFillBefore(true);
			text.startAnimation(animSet);
			animTrans.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
					Random random = new Random();
					// keywords here is show()'s parameter, not the field, so setKeywords() does
					// not change the words of rows already running.
					int randomNum = random.nextInt(keywords.size());
					text.setText(Html.fromHtml(keywords.get(randomNum)));
				}

				@Override
				public void onAnimationEnd(Animation animation) {
				}
			});
		}

	}

	// get set
	public long getDuration() {
		return animDuration;
	}

	public void setDuration(long duration) {
		this.animDuration = duration;
	}

	public List<String> getKeywords() {
		return keywords;
	}

	public void setKeywords(List<String> keywords) {
		this.keywords = keywords;
	}

	/**
	 * Only records the size; rows already added keep the margins computed in show() until show()
	 * runs again.
	 */
	@Override
	public void onGlobalLayout() {
		int mwidth = this.getWidth();
		int mheight = this.getHeight();
		// width and height are refreshed whenever either of them changes.
		if (width != mwidth || height != mheight) {
			width = mwidth;
			height = mheight;
		}
	}
}
