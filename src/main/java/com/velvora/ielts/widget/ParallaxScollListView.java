/*
 * A ListView whose header image stretches when the list is pulled down at the top, and which
 * ResetAnimimation animates back to a target height. Whenever an image is set, overScrollBy passes
 * each vertical delta to one helper object and onTouchEvent passes each touch event to another;
 * both helpers are built with this list. onScrollChanged shrinks a stretched image as its row
 * slides under the top edge. The image and its original and maximum heights are package-visible
 * fields. setParallaxImageView must come before setViewsBounds, because setViewsBounds reads the
 * image.
 */
package com.velvora.ielts.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.ListView;

/**
 * 头图可下拉放大、松手回弹的ListView
 */
public class ParallaxScollListView extends ListView {

	ImageView mImageView;
	/**
	 * -1 means not measured yet; setViewsBounds fills both heights on its first call only.
	 */
	int mImageViewHeight = -1;
	int mDrawableMaxHeight = -1;

	private final OverScrollCallback overScrollCallback = new ParallaxOverScrollCallback(this);
	private final TouchActionListener touchListener = new ParallaxTouchUpListener(this);

	public ParallaxScollListView(Context context) {
		super(context);
	}

	public ParallaxScollListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ParallaxScollListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setParallaxImageView(ImageView imageView) {
		mImageView = imageView;
		mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
	}

	/**
	 * 记录头图原高度，最大高度为图片按宽度缩放后的高度乘以zoomRatio
	 */
	public void setListViewPos(int position) {
		setSelection(position);
	}

	/**
	 * Example: a 1080×720 drawable in a 540-wide view gives ratio 2.0 and a scaled height of 360;
	 * zoomRatio 2 makes the maximum 720, and any zoomRatio of 1 or less leaves it at 360. A call
	 * before layout reads a height of 0.
	 */
	public void setViewsBounds(double zoomRatio) {
		if (mImageViewHeight == -1) {
			mImageViewHeight = mImageView.getHeight();
			if (mImageView.getDrawable() == null || mImageView.getWidth() <= 0) {
				mDrawableMaxHeight = mImageViewHeight;
				return;
			}
			double ratio = ((double) mImageView.getDrawable().getIntrinsicWidth()) / mImageView.getWidth();
			mDrawableMaxHeight = (int) ((mImageView.getDrawable().getIntrinsicHeight() / ratio)
					* (zoomRatio > 1 ? zoomRatio : 1));
		}
	}

	@Override
	protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX,
			int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
		// A true result consumes the overscroll, so the ListView's own edge handling is skipped
		// for that delta.
		if (mImageView != null && overScrollCallback.onOverScroll(deltaY, isTouchEvent)) {
			return true;
		}
		return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX,
				maxOverScrollY, isTouchEvent);
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		if (mImageView == null) {
			return;
		}
		View firstView = (View) mImageView.getParent();
		// 头图被顶部遮住时先把它缩回原高度
		if (firstView.getTop() < getPaddingTop() && mImageView.getHeight() > mImageViewHeight) {
			mImageView.getLayoutParams().height = Math.max(
					mImageView.getHeight() - (getPaddingTop() - firstView.getTop()), mImageViewHeight);
			firstView.layout(firstView.getLeft(), 0, firstView.getRight(), firstView.getHeight());
			mImageView.requestLayout();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (mImageView != null) {
			// Every event reaches the helper first; the return value always comes from the
			// ListView.
			touchListener.onTouchAction(ev);
		}
		return super.onTouchEvent(ev);
	}

	/**
	 * 头图高度回到目标高度的动画
	 */
	static class ResetAnimimation extends Animation {
		final ImageView view;
		final int targetHeight;
		final int extraHeight;

		ResetAnimimation(ParallaxScollListView listView, ImageView view, int targetHeight) {
			this.view = view;
			this.targetHeight = targetHeight;
			// The gap is captured once, at construction, so every frame measures from the starting
			// height.
			this.extraHeight = targetHeight - view.getHeight();
		}

		@Override
		protected void applyTransformation(float interpolatedTime, Transformation t) {
			// At t = 0 this gives the starting height and at t = 1 targetHeight, linearly between;
			// e.g. from 500 to 300, extraHeight is −200 and t = 0.5 gives 400.
			view.getLayoutParams().height = (int) (targetHeight - extraHeight * (1 - interpolatedTime));
			view.requestLayout();
		}
	}
}
