/*
 * Lets a subclass supply plain group and child views while this base class decides, row by row,
 * whether to wrap them in a SwipeMenuLayout. getGroupView and getChildView strip any old wrapper
 * from the recycled view and ask the subclass for content. They then call wrap, which fills a
 * fresh SwipeMenu from the list's creator. The listView field is set by
 * SwipeMenuExpandableListView.setAdapter, and until then no row gets a menu.
 */
package com.velvora.easywordlib.views.swipemenulistview2.expandablelistview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.velvora.easywordlib.views.swipemenulistview.SwipeMenu;
import com.velvora.easywordlib.views.swipemenulistview.SwipeMenuLayout;

/**
 * 可展开列表的适配器：子类给出行内容，能滑动的行在这里套上菜单
 */
public abstract class BaseSwipeMenuExpandableListAdapter extends BaseExpandableListAdapter {
	/**
	 * Package-private so the list can inject itself; it is also passed to each SwipeMenuLayout as
	 * its click target.
	 */
	SwipeMenuExpandableListView listView;

	public abstract boolean isGroupSwipable(int groupPosition);

	public abstract boolean isChildSwipable(int groupPosition, int childPosition);

	public abstract ContentViewWrapper getGroupViewAndReUsable(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent);

	public abstract ContentViewWrapper getChildViewAndReUsable(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent);

	@Override
	public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		ContentViewWrapper content = getGroupViewAndReUsable(groupPosition, isExpanded, unwrap(convertView), parent);
		// Group rows pass -1 as the child position, which is how wrap and the click listener tell
		// groups from children.
		return wrap(content.view, isGroupSwipable(groupPosition), groupPosition, -1, getGroupType(groupPosition));
	}

	@Override
	public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
			ViewGroup parent) {
		ContentViewWrapper content = getChildViewAndReUsable(groupPosition, childPosition, isLastChild,
				unwrap(convertView), parent);
		return wrap(content.view, isChildSwipable(groupPosition, childPosition), groupPosition, childPosition,
				getChildType(groupPosition, childPosition));
	}

	/**
	 * The subclass always gets its own content view back, never the wrapper, so it can reuse that
	 * view as usual.
	 */
	private static View unwrap(View convertView) {
		return convertView instanceof SwipeMenuLayout ? ((SwipeMenuLayout) convertView).getContentView() : convertView;
	}

	private View wrap(View content, boolean swipable, int groupPosition, int childPosition, int viewType) {
		// A new menu is built on every call, with the row's view type, so its items reflect the
		// current creator and swipability.
		SwipeMenu menu = new SwipeMenu(content.getContext(), viewType);
		if (swipable && listView != null && listView.menuCreator != null) {
			if (childPosition < 0) {
				listView.menuCreator.createGroup(menu);
			} else {
				listView.menuCreator.createChild(menu);
			}
		}
		// An empty menu (not swipable, no list, no creator, or the creator added nothing) means
		// the bare content is returned. It is first detached from an earlier SwipeMenuLayout,
		// because Android refuses to attach a view that still has a parent.
		if (menu.getMenuItems().isEmpty()) {
			if (content.getParent() instanceof SwipeMenuLayout) {
				((ViewGroup) content.getParent()).removeView(content);
			}
			return content;
		}
		// Example: child 2 of group 0 gives position 0 and childPosition 2, which the list's
		// onItemClick later reports to the listener.
		SwipeMenuLayout layout = new SwipeMenuLayout(content, menu, listView);
		layout.position = groupPosition;
		layout.childPosition = childPosition;
		return layout;
	}
}
