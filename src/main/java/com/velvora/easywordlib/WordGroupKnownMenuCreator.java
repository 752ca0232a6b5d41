/*
 * Builds the swipe menu for a row: one green button titled 认识 is appended to the menu. The button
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
 * Creator of known-words menus.
 * 
 */
final class WordGroupKnownMenuCreator implements SwipeMenuCreator {

    final WordGroupBuildFragment fragment;

    WordGroupKnownMenuCreator(final WordGroupBuildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void create(SwipeMenu menu) {
        // The activity supplies both the item's context and the density, so without one the menu
        // is returned with no item added.
        if (fragment.getActivity() == null)
            return;

        // Create known button
        SwipeMenuItem know = new SwipeMenuItem(fragment.getActivity());
        know.setBackground(new ColorDrawable(Color.rgb(0x74, 0xbe, 0x4b)));
        know.setWidth(DensityUtils.dip2px(fragment.getActivity(), 90));
        know.setTitle("认识");
        know.setTitleSize(18);
        know.setTitleColor(Color.WHITE);
        menu.addMenuItem(know);

    }
}
