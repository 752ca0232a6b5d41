/*
 * Builds the swipe menu for rows of the new-word list. Rows of view type 1 get a single remove
 * item with a black background, an icon and a coloured title of size 14, sized 150 by 44 dp; other
 * types get an empty menu.
 */
package com.velvora.easywordlib;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.velvora.baselib.util.DensityUtils;
import com.velvora.easywordlib.views.swipemenulistview.SwipeMenu;
import com.velvora.easywordlib.views.swipemenulistview.SwipeMenuCreator;
import com.velvora.easywordlib.views.swipemenulistview.SwipeMenuItem;

final class NewWordSwipeMenuCreator implements SwipeMenuCreator {
    final MyNewWordsFragment fragment;

    NewWordSwipeMenuCreator(MyNewWordsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void create(SwipeMenu menu) {
        // In NewWordListAdapter, type 1 marks word rows and type 0 letter headers; only type 1
        // gets the item here. Sizes are converted from dp to pixels for the fragment's activity.
        switch (menu.getViewType()) {
            case 1:
                SwipeMenuItem swipeMenuItem = new SwipeMenuItem(this.fragment.getActivity());
                swipeMenuItem.setBackground(new ColorDrawable(Color.rgb(0, 0, 0)));
                swipeMenuItem.setWidth(DensityUtils.dpToPx(this.fragment.getActivity(), 150.0f));
                swipeMenuItem.setHeight(DensityUtils.dpToPx(this.fragment.getActivity(), 44.0f));
                swipeMenuItem.setIcon(R.drawable.new_word_delte_icon);
                swipeMenuItem.setTitleSize(14);
                swipeMenuItem.setTitle("移除该生词");
                swipeMenuItem.setTitleColor(this.fragment.getResources().getColor(R.color.color_FD8982));
                menu.addMenuItem(swipeMenuItem);
                return;
            default:
                return;
        }
    }
}
