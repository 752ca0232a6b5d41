/*
 * An ExpandableListView whose group and child rows can show swipe menus. setAdapter hands the view
 * to a BaseSwipeMenuExpandableListAdapter, so the adapter can read menuCreator and give this view
 * to every SwipeMenuLayout as its click target. Touches go through a SwipeTouchHelper first. Menu
 * clicks arrive in onItemClick, which closes the row and forwards the group and child positions.
 */
package com.velvora.easywordlib.views.swipemenulistview2.expandablelistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.velvora.easywordlib.views.swipemenulistview.SwipeMenu;
import com.velvora.easywordlib.views.swipemenulistview.SwipeMenuLayout;
import com.velvora.easywordlib.views.swipemenulistview.SwipeTouchHelper;

/**
 * 组行和子行可以左滑出菜单的可展开列表；适配器须继承 BaseSwipeMenuExpandableListAdapter
 */
public class SwipeMenuExpandableListView extends ExpandableListView implements SwipeMenuLayout.OnItemClick {

	/** childPosition 为 -1 时点的是组行的菜单 */
	public interface OnMenuItemClickListenerForExpandable {
		boolean onMenuItemClick(int groupPosition, int childPosition, SwipeMenu menu, int index);
	}

	private final SwipeTouchHelper touchHelper = new SwipeTouchHelper();
	/**
	 * Package-private because the adapter reads it each time it builds a row. A creator set later
	 * applies to rows built after that, without resetting the adapter.
	 */
	SwipeMenuExpandableCreator menuCreator;
	private OnMenuItemClickListenerForExpandable menuItemClickListener;

	public SwipeMenuExpandableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setMenuCreator(SwipeMenuExpandableCreator menuCreator) {
		this.menuCreator = menuCreator;
	}

	public void setOnMenuItemClickListener(OnMenuItemClickListenerForExpandable listener) {
		this.menuItemClickListener = listener;
	}

	@Override
	public void setAdapter(ExpandableListAdapter adapter) {
		// Other adapter types are passed through without being linked to this list.
		if (adapter instanceof BaseSwipeMenuExpandableListAdapter) {
			((BaseSwipeMenuExpandableListAdapter) adapter).listView = this;
		}
		super.setAdapter(adapter);
	}

	@Override
	public void onItemClick(SwipeMenuLayout layout, SwipeMenu menu, int index) {
		// The row is closed before the listener runs, so the listener sees it already shut.
		layout.close();
		if (menuItemClickListener != null) {
			menuItemClickListener.onMenuItemClick(layout.position, layout.childPosition, menu, index);
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		return touchHelper.handle(this, ev) || super.dispatchTouchEvent(ev);
	}
}
