/*
 * Callback that fills each row's SwipeMenu with items; a row left with no items is shown without
 * swipe support.
 */
package com.velvora.easywordlib.views.swipemenulistview;

/**
 * 为每一行建菜单；没有加菜单项的行不能滑动
 */
public interface SwipeMenuCreator {
	void create(SwipeMenu menu);
}
