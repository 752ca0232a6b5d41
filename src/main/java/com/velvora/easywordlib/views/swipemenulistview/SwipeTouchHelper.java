/*
 * Decides for an AbsListView whether a touch is a horizontal row swipe. On down it records the
 * point and the row, closes any other open row, and notes the current offset. On a horizontal move
 * it cancels the list's own handling and moves the row's content. On up it snaps the row open or
 * shut. Fields carry state between the calls, so every event of a gesture must pass through the
 * same instance, in order.
 */
package com.velvora.easywordlib.views.swipemenulistview;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;

/**
 * 列表的横向滑动：按下的行是 SwipeMenuLayout 时，横向拖动移动它的内容；列表把事件先交给这里
 */
public final class SwipeTouchHelper {
	private float downX;
	private float downY;
	private float startOffset;
	/**
	 * True from the point a move is judged horizontal until up or cancel.
	 */
	private boolean swiping;
	private SwipeMenuLayout target;
	/**
	 * The row left open after the last gesture; it is closed when a different row is touched.
	 */
	private SwipeMenuLayout opened;

	/**
	 * 返回 true 时事件已用于滑动，列表不再处理
	 */
	public boolean handle(AbsListView list, MotionEvent ev) {
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				downX = ev.getX();
				downY = ev.getY();
				swiping = false;
				// Returns a negative invalid position when no row is under the touch.
				int position = list.pointToPosition((int) downX, (int) downY);
				// Child indexes count from the first visible row, not from the adapter's start.
				View row = position < 0 ? null : list.getChildAt(position - list.getFirstVisiblePosition());
				target = row instanceof SwipeMenuLayout ? (SwipeMenuLayout) row : null;
				// Touching any other row, or empty space, closes the row that was open.
				if (opened != null && opened != target) {
					opened.close();
				}
				opened = target != null && target.isOpen() ? target : null;
				// Starting from the current offset lets a drag continue from an open row instead
				// of jumping back.
				startOffset = target != null && target.isOpen() ? -target.getContentView().getTranslationX() : 0;
				// The down event is never consumed, so taps and vertical scrolling still reach the
				// list.
				return false;
			case MotionEvent.ACTION_MOVE:
				float dx = downX - ev.getX();
				// Swiping starts only past the touch slop and when the movement is more horizontal
				// than vertical.
				if (target != null && !swiping && Math.abs(dx) > ViewConfiguration.get(list.getContext()).getScaledTouchSlop()
						&& Math.abs(dx) > Math.abs(ev.getY() - downY)) {
					// The cancel copy stops the list scrolling or clicking and clears the row's
					// pressed state.
					MotionEvent cancel = MotionEvent.obtain(ev);
					cancel.setAction(MotionEvent.ACTION_CANCEL);
					list.onTouchEvent(cancel);
					swiping = true;
					target.getContentView().dispatchTouchEvent(cancel);
					cancel.recycle();
				}
				if (swiping) {
					// dx grows as the finger moves left; e.g. down at 300 and now at 220 moves the
					// closed content by 80 px.
					target.swipe(startOffset + dx);
				}
				return swiping;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				if (swiping) {
					swiping = false;
					target.settle();
					// Records whether the row ended open, so the next touch on another row can
					// close it.
					opened = target.isOpen() ? target : null;
					return true;
				}
				return false;
			default:
				// Other actions, such as extra pointers, are consumed only while a swipe is
				// running.
				return swiping;
		}
	}

	public void closeOpened() {
		if (opened != null) {
			opened.close();
			opened = null;
		}
	}
}
