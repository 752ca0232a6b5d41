/*
 * Adds a hidden header and a footer TextView to a ListView. A refresh starts when the finger is
 * lifted while position 0 is first visible and more than PULL_DISTANCE pixels below where it went
 * down. Scrolling to the end, or tapping the footer, starts a load-more. The refreshing and
 * loading flags block repeat calls until the owner calls stopRefresh or stopLoadMore, and no
 * load-more can start while a refresh is running.
 */
package com.velvora.baselib.widget.xlist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A ListView with a pull-to-refresh header (always row 0, so item positions start at 1) and a
 * load-more footer. Pulling down at the top calls onRefresh; reaching the last row, or clicking
 * the footer, calls onLoadMore until stopLoadMore.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

	/**
	 * Measured in raw screen pixels, not dp.
	 */
	private static final int PULL_DISTANCE = 120;

	private final TextView headerView;
	private final TextView footerView;
	private IXListViewListener listener;
	private OnScrollListener scrollListener;
	private boolean pullRefreshEnable = true;
	private boolean pullLoadEnable = true;
	private boolean refreshing;
	private boolean loading;
	/**
	 * -1 means no press is being tracked; it is set on down and reset on up.
	 */
	private float downY = -1;

	public XListView(Context context) {
		this(context, null);
	}

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		headerView = new TextView(context);
		headerView.setGravity(Gravity.CENTER);
		headerView.setText("正在刷新...");
		headerView.setVisibility(View.GONE);
		// Added as not selectable, but it still takes position 0, so adapter rows start at
		// position 1.
		addHeaderView(headerView, null, false);
		footerView = new TextView(context);
		footerView.setGravity(Gravity.CENTER);
		footerView.setPadding(0, 20, 0, 20);
		footerView.setText("查看更多");
		footerView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startLoadMore();
			}
		});
		addFooterView(footerView, null, false);
		// Registers through super, because the override below only stores the caller's listener;
		// this class receives every scroll callback and forwards it.
		super.setOnScrollListener(this);
	}

	public void setPullRefreshEnable(boolean enable) {
		pullRefreshEnable = enable;
	}

	public void setPullLoadEnable(boolean enable) {
		pullLoadEnable = enable;
		// Hiding the footer also removes its click path; startLoadMore checks pullLoadEnable as
		// well.
		footerView.setVisibility(enable ? View.VISIBLE : View.GONE);
	}

	public void setXListViewListener(IXListViewListener l) {
		listener = l;
	}

	@Override
	public void setOnScrollListener(OnScrollListener l) {
		// Stores the listener instead of installing it, so the list keeps its own load-more
		// detection and forwards each call.
		scrollListener = l;
	}

	/** Shows the refresh header and calls onRefresh, as a pull would. */
	public void startRefresh() {
		// A second trigger while a refresh is running is ignored until stopRefresh.
		if (refreshing) {
			return;
		}
		refreshing = true;
		headerView.setVisibility(View.VISIBLE);
		if (listener != null) {
			listener.onRefresh();
		}
	}

	public void stopRefresh() {
		refreshing = false;
		headerView.setVisibility(View.GONE);
	}

	public void stopLoadMore() {
		loading = false;
		footerView.setText("查看更多");
	}

	private void startLoadMore() {
		// The owner must call stopLoadMore before the next load can start.
		if (!pullLoadEnable || loading || refreshing) {
			return;
		}
		loading = true;
		footerView.setText("正在加载...");
		if (listener != null) {
			listener.onLoadMore();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downY = ev.getRawY();
			break;
		case MotionEvent.ACTION_UP:
			// Example: down at raw y 300 and up at 450 gives 150 > 120, so a refresh starts if
			// position 0 is first visible.
			if (downY >= 0 && pullRefreshEnable && getFirstVisiblePosition() == 0
					&& ev.getRawY() - downY > PULL_DISTANCE) {
				startRefresh();
			}
			downY = -1;
			break;
		default:
			break;
		}
		// Always passed on, so normal scrolling and clicks still work.
		return super.onTouchEvent(ev);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollListener != null) {
			scrollListener.onScrollStateChanged(view, scrollState);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (scrollListener != null) {
			scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
		}
		// Requires more than two items, since the header and footer alone make two, the last item
		// visible, and the first child scrolled partly above the top. A list that fits on screen
		// without scrolling therefore never auto-loads, and the loading flag stops repeat calls
		// while scrolling continues.
		if (visibleItemCount > 0 && totalItemCount > 2 && firstVisibleItem + visibleItemCount >= totalItemCount
				&& getChildCount() > 0 && getChildAt(0).getTop() < 0) {
			startLoadMore();
		}
	}

	/** What the list asks its owner for: a refresh and the next page. */
	public interface IXListViewListener {
		void onRefresh();

		void onLoadMore();
	}
}
