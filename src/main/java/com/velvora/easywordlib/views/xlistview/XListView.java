/*
 * A ListView with a pull-down refresh header, a load-more footer and swipe menus on its rows.
 * dispatchTouchEvent lets the SwipeTouchHelper claim a touch first. It then tracks a vertical drag
 * from the top to grow the header, and starts a refresh on release. Scrolling to the last row or
 * tapping the footer starts loading more. The refreshing and loading flags block repeat callbacks
 * until the caller ends them with stopRefresh or stopLoadMore.
 */
package com.velvora.easywordlib.views.xlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.velvora.easywordlib.R;
import com.velvora.easywordlib.views.swipemenulistview.SwipeMenu;
import com.velvora.easywordlib.views.swipemenulistview.SwipeMenuAdapter;
import com.velvora.easywordlib.views.swipemenulistview.SwipeMenuCreator;
import com.velvora.easywordlib.views.swipemenulistview.SwipeTouchHelper;

/**
 * 列表：顶部下拉刷新，底部加载更多，行可以左滑出菜单
 */
public class XListView extends ListView implements SwipeMenuAdapter.OnMenuClick {

	public interface IXListViewListener {
		void onRefresh();

		void onLoadMore();
	}

	public interface OnMenuItemClickListener {
		boolean onMenuItemClick(int position, SwipeMenu menu, int index);
	}

	/** 底部视图是否已加到列表；静态，对所有 XListView 共用 */
	public static boolean mIsFooterReady = false;
	private boolean footerAdded;
	/**
	 * Header height in pixels above which a release triggers a refresh; the header is also held at
	 * this height while refreshing.
	 */
	private static final int PULL_READY = 120;

	private final SwipeTouchHelper touchHelper = new SwipeTouchHelper();
	private final TextView headerView;
	private final TextView footerView;
	private SwipeMenuCreator menuCreator;
	private OnMenuItemClickListener menuItemClickListener;
	private IXListViewListener listener;
	private ListAdapter adapter;
	private boolean pullRefresh = true;
	private boolean pullLoad;
	private boolean refreshing;
	private boolean loading;
	/**
	 * Y position of the last ACTION_DOWN, or -1 when no drag is being tracked, so a move without a
	 * recorded down is ignored.
	 */
	private float downY = -1;

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		headerView = new TextView(context);
		headerView.setGravity(Gravity.CENTER);
		// The header starts at zero height, so it stays invisible until pulled. It is added as a
		// non-selectable header with no data.
		headerView.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, 0));
		addHeaderView(headerView, null, false);
		footerView = new TextView(context);
		footerView.setGravity(Gravity.CENTER);
		footerView.setPadding(0, 30, 0, 30);
		footerView.setText(R.string.xlistview_footer_hint_normal);
		footerView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				startLoadMore();
			}
		});
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		this.adapter = adapter;
		// The footer is added only once: on the first setAdapter after construction, or after
		// deleteView. Its visibility follows pullLoad.
		if (!footerAdded) {
			footerAdded = true;
			mIsFooterReady = true;
			addFooterView(footerView, null, false);
		}
		footerView.setVisibility(pullLoad ? VISIBLE : GONE);
		// Wrapping happens on every call, so the rows use whichever menu creator is set at this
		// moment.
		super.setAdapter(new SwipeMenuAdapter(adapter, menuCreator, this));
	}

	public void setMenuCreator(SwipeMenuCreator menuCreator) {
		this.menuCreator = menuCreator;
		if (adapter != null) {
			setAdapter(adapter);
		}
	}

	public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
		this.menuItemClickListener = listener;
	}

	public void setXListViewListener(IXListViewListener listener) {
		this.listener = listener;
	}

	public void setPullRefreshEnable(boolean enable) {
		pullRefresh = enable;
	}

	public void setPullLoadEnable(boolean enable) {
		pullLoad = enable;
		footerView.setVisibility(enable ? VISIBLE : GONE);
	}

	/** 去掉顶部和底部视图 */
	public void deleteView() {
		removeHeaderView(headerView);
		removeFooterView(footerView);
		// Resetting the flag lets the next setAdapter add the footer again.
		footerAdded = false;
	}

	public void stopRefresh() {
		refreshing = false;
		setHeaderHeight(0);
	}

	public void stopLoadMore() {
		loading = false;
		footerView.setText(R.string.xlistview_footer_hint_normal);
	}

	private void startLoadMore() {
		// Both a footer tap and reaching the end of the list come here. loading stays true until
		// stopLoadMore, so repeated triggers in between are dropped.
		if (pullLoad && !loading && listener != null) {
			loading = true;
			footerView.setText(R.string.xlistview_footer_hint_ready);
			listener.onLoadMore();
		}
	}

	private void setHeaderHeight(int height) {
		headerView.getLayoutParams().height = height;
		// Text priority: the loading hint while refreshing, else the ready hint above PULL_READY,
		// else the normal hint.
		headerView.setText(refreshing ? R.string.xlistview_header_hint_loading
				: height > PULL_READY ? R.string.xlistview_header_hint_ready : R.string.xlistview_header_hint_normal);
		headerView.requestLayout();
	}

	@Override
	public void onMenuClick(int position, SwipeMenu menu, int index) {
		if (menuItemClickListener != null) {
			menuItemClickListener.onMenuItemClick(position, menu, index);
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// A touch consumed by the swipe helper is seen neither by pull-to-refresh nor by the list.
		if (touchHelper.handle(this, ev)) {
			return true;
		}
		// While refreshing, drags neither resize the header nor start another refresh.
		if (pullRefresh && !refreshing) {
			if (ev.getAction() == MotionEvent.ACTION_DOWN) {
				downY = ev.getY();
			} else if (ev.getAction() == MotionEvent.ACTION_MOVE && downY >= 0 && getFirstVisiblePosition() == 0) {
				// The header grows by half the drag distance. For example, a 300 pixel drag gives
				// 150, which is above PULL_READY, so the ready text shows. Dragging upward clamps
				// the height at 0.
				setHeaderHeight((int) Math.max(0, (ev.getY() - downY) / 2));
			} else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
				downY = -1;
				// On release the header either locks at PULL_READY and calls onRefresh, or
				// collapses to 0. Without a listener it always collapses.
				if (headerView.getLayoutParams().height > PULL_READY && listener != null) {
					refreshing = true;
					setHeaderHeight(PULL_READY);
					listener.onRefresh();
				} else {
					setHeaderHeight(0);
				}
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		// The count includes the header and footer, so the last index is the footer. Example: one
		// header, one footer and three rows give a count of 5, and showing index 4 triggers
		// loading. The second condition keeps a list with no data rows from triggering.
		if (getLastVisiblePosition() == getCount() - 1 && getCount() > getHeaderViewsCount() + getFooterViewsCount()) {
			startLoadMore();
		}
	}
}
