/*
 * Callback that fills a SwipeMenu, called separately for group rows and child rows each time a
 * swipable row is built.
 */
package com.velvora.easywordlib.views.swipemenulistview2.expandablelistview;

import com.velvora.easywordlib.views.swipemenulistview.SwipeMenu;

/**
 * 为可展开列表的组行和子行分别建菜单
 */
public interface SwipeMenuExpandableCreator {
	void createGroup(SwipeMenu menu);

	void createChild(SwipeMenu menu);
}
