/*
 * Holds one row's swipe menu: the items to show, and the row's view type so the creator can vary
 * the menu per type.
 */
package com.velvora.easywordlib.views.swipemenulistview;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表一行向左滑出的菜单：几个菜单项，及这一行的视图类型
 */
public class SwipeMenu {
	private final Context context;
	private final int viewType;
	/**
	 * Kept in insertion order, which is also the left-to-right order of the built item views.
	 */
	private final List<SwipeMenuItem> items = new ArrayList<SwipeMenuItem>();

	public SwipeMenu(Context context, int viewType) {
		this.context = context;
		this.viewType = viewType;
	}

	public Context getContext() {
		return context;
	}

	public int getViewType() {
		return viewType;
	}

	public void addMenuItem(SwipeMenuItem item) {
		items.add(item);
	}

	/**
	 * Returns the live list, so callers can add to it directly.
	 */
	public List<SwipeMenuItem> getMenuItems() {
		return items;
	}
}
