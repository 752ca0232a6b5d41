/*
 * Builds the swipe menu for a row: one red button titled 不认识 is appended to the menu. The button
 * is 90 dp wide, converted to pixels for the screen density, and has a white title of size 18.
 */
package com.velvora.easywordlib;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.velvora.baselib.util.DensityUtils;
import com.velvora.easywordlib.views.swipemenulistview.SwipeMenu;
import com.velvora.easywordlib.views.swipemenulistview.SwipeMenuCreator;
import com.velvora.easywordlib.views.swipemenulistview.SwipeMenuItem;

/**
 * Creator of unknown-words menus.
 * 
 */
final class WordGroupUnknownMenuCreator implements SwipeMenuCreator {

    final WordGroupBuildFragment fragment;

    WordGroupUnknownMenuCreator(final WordGroupBuildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void create(SwipeMenu menu) {
        // The activity supplies both the item's context and the density, so without one the menu
        // is returned with no item added.
        if (fragment.getActivity() == null)
            return;

        // Create unknown button
        SwipeMenuItem unknown = new SwipeMenuItem(fragment.getActivity());
        unknown.setBackground(new ColorDrawable(Color.rgb(0xfe, 0x7f, 0x72)));
        unknown.setWidth(DensityUtils.dip2px(fragment.getActivity(), 90));
        unknown.setTitle("不认识");
        unknown.setTitleSize(18);
        unknown.setTitleColor(Color.WHITE);
        menu.addMenuItem(unknown);

    }
}
