/*
 * Builds the swipe menus for the fragment's expandable progress list. Group rows of view type 0
 * get one remove item with a black background, an icon, a coloured title of size 14 and a width of
 * 100 dp, while child rows get no items.
 */
package com.velvora.easywordlib;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.velvora.baselib.util.DensityUtils;
import com.velvora.easywordlib.views.swipemenulistview.SwipeMenu;
import com.velvora.easywordlib.views.swipemenulistview2.expandablelistview.SwipeMenuExpandableCreator;
import com.velvora.easywordlib.views.swipemenulistview.SwipeMenuItem;

final class ExpandableSwipeMenuCreator implements SwipeMenuExpandableCreator {
    final WordPracticeProgressFragment fragment;

    ExpandableSwipeMenuCreator(WordPracticeProgressFragment wordPracticeProgressFragment) {
        this.fragment = wordPracticeProgressFragment;
    }

    /**
     * Left empty, so child rows have no swipe actions.
     */
    public void createChild(SwipeMenu swipeMenu) {
    }

    public void createGroup(SwipeMenu swipeMenu) {
        // Only view type 0 receives a menu item; any other group type leaves the menu empty. The
        // width is converted from 100 dp to pixels for the fragment's activity.
        switch (swipeMenu.getViewType()) {
            case 0:
                SwipeMenuItem swipeMenuItem = new SwipeMenuItem(this.fragment.context);
                swipeMenuItem.setBackground(new ColorDrawable(Color.rgb(0, 0, 0)));
                swipeMenuItem.setWidth(DensityUtils.dpToPx(this.fragment.getActivity(), 100.0f));
                swipeMenuItem.setIcon(R.drawable.new_word_delte_icon);
                swipeMenuItem.setTitle("移除");
                swipeMenuItem.setTitleColor(this.fragment.getResources().getColor(R.color.color_FD8982));
                swipeMenuItem.setTitleSize(14);
                swipeMenu.addMenuItem(swipeMenuItem);
                return;
            default:
                return;
        }
    }
}
