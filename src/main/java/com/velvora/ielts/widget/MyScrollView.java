/*
 * Reports the scroll position to a listener on each touch event and, after the finger lifts, hands
 * off to ScrollHandler, with lastScrollY as the last reported position. Every scroll change also
 * tells the listener whether the view is at the top or the bottom.
 */
package com.velvora.ielts.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * 可监听滚动位置的ScrollView：手指离开后继续跟踪惯性滚动直到停止
 */
public class MyScrollView extends ScrollView {

	int lastScrollY;
	OnScrollListener onScrollListener;
	Handler handler = new ScrollHandler(this);

	public MyScrollView(Context context) {
		super(context);
	}

	public MyScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setOnScrollListener(OnScrollListener onScrollListener) {
		this.onScrollListener = onScrollListener;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (onScrollListener != null) {
			onScrollListener.onScroll(lastScrollY = getScrollY());
		}
		if (ev.getAction() == MotionEvent.ACTION_UP) {
			// On release a message goes to ScrollHandler after 5 ms; lastScrollY has just been set
			// to the position at release.
			handler.sendMessageDelayed(handler.obtainMessage(), 5L);
		}
		return super.onTouchEvent(ev);
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		if (onScrollListener != null && getChildCount() > 0) {
			onScrollListener.isScrollTop(t <= 0);
			// Bottom means the visible area's lower edge reaches the child's height; a child
			// shorter than the view counts as both top and bottom.
			onScrollListener.isScrollBottom(t + getHeight() >= getChildAt(0).getHeight());
		}
	}

	public interface OnScrollListener {
		void onScroll(int scrollY);

		void isScrollTop(boolean isTop);

		void isScrollBottom(boolean isBottom);
	}
}
