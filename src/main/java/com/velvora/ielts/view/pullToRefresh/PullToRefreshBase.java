/*
 * Stacks a subclass-made view above a hidden footer and turns an upward drag at that view's end
 * into a load-more request. onInterceptTouchEvent takes the gesture once the finger has moved up
 * more than the touch slop, more vertically than horizontally, while the subclass reports it is
 * ready. onTouchEvent then shows pull or release text and, on release past the threshold, calls
 * onPullUpToRefresh. The listener must call onRefreshComplete to clear the refreshing state, which
 * blocks new pulls; onPullDownToRefresh is never called here.
 */
package com.velvora.ielts.view.pullToRefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvora.ielts.R;

/**
 * Wraps a refreshable view; pulling up past its end (when the mode allows it) shows a footer and,
 * once pulled far enough and released, asks the listener to load more.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

	public enum Mode {
		DISABLED, PULL_FROM_END
	}

	public interface OnRefreshListener2<V extends View> {
		void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

		void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
	}

	private final T refreshableView;
	private final TextView footer;
	private final int touchSlop;
	private final int threshold;
	private Mode mode = Mode.DISABLED;
	private OnRefreshListener2<T> listener;
	private float downX;
	private float downY;
	private boolean dragging;
	private boolean refreshing;

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		// Called from this constructor, before any subclass fields are initialised, so an
		// implementation must not rely on them.
		refreshableView = createRefreshableView(context, attrs);
		// Zero height with weight 1 lets the view take all the space left after the footer.
		addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
		footer = new TextView(context);
		footer.setGravity(Gravity.CENTER);
		int padding = (int) (12 * getResources().getDisplayMetrics().density);
		footer.setPadding(0, padding, 0, padding);
		footer.setVisibility(GONE);
		addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		// The threshold is five times the 12dp footer padding, so 60dp. Example: at density 2 the
		// padding is 24px and the threshold 120px.
		threshold = padding * 5;
	}

	protected abstract T createRefreshableView(Context context, AttributeSet attrs);

	/** True when the refreshable view shows its last part, so a pull up may load more. */
	protected abstract boolean isReadyForPullEnd();

	public final T getRefreshableView() {
		return refreshableView;
	}

	public final void setMode(Mode mode) {
		this.mode = mode;
	}

	public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
		this.listener = listener;
	}

	public final void onRefreshComplete() {
		refreshing = false;
		footer.setVisibility(GONE);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// While disabled or refreshing, every touch goes to the child view.
		if (mode == Mode.DISABLED || refreshing) {
			return false;
		}
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			downX = ev.getX();
			downY = ev.getY();
			dragging = false;
		} else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
			// A positive dy means the finger has moved up since the down event.
			float dy = downY - ev.getY();
			dragging = dy > touchSlop && dy > Math.abs(ev.getX() - downX) && isReadyForPullEnd();
		}
		return dragging;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (!dragging) {
			return false;
		}
		// Measured from the down point, so the whole upward travel counts, not just the part after
		// interception.
		boolean farEnough = downY - ev.getY() >= threshold;
		switch (ev.getAction()) {
		case MotionEvent.ACTION_MOVE:
			footer.setText(farEnough ? R.string.pull_to_refresh_from_bottom_release_label
					: R.string.pull_to_refresh_from_bottom_pull_label);
			footer.setVisibility(VISIBLE);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			dragging = false;
			// CANCEL never starts a load, even past the threshold; the footer is just hidden.
			if (farEnough && ev.getAction() == MotionEvent.ACTION_UP && listener != null) {
				refreshing = true;
				footer.setText(R.string.pull_to_refresh_from_bottom_refreshing_label);
				listener.onPullUpToRefresh(this);
			} else {
				footer.setVisibility(GONE);
			}
			break;
		default:
			break;
		}
		// Returning true keeps the rest of the gesture in this view.
		return true;
	}
}
