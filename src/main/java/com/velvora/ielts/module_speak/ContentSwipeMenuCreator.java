/*
 * Builds the swipe menus for OralPracticeActivity's list. Each row's view type picks the menu:
 * type 1 gets a single item with a red background and the R.drawable.times icon, and every other
 * type gets a menu with no items.
 */
package com.velvora.ielts.module_speak;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.velvora.easywordlib.views.swipemenulistview.SwipeMenu;
import com.velvora.easywordlib.views.swipemenulistview.SwipeMenuCreator;
import com.velvora.easywordlib.views.swipemenulistview.SwipeMenuItem;
import com.velvora.ielts.R;
import com.velvora.baselib.util.DensityUtils;

final class ContentSwipeMenuCreator implements SwipeMenuCreator {
	final OralPracticeActivity activity;
	
	ContentSwipeMenuCreator(OralPracticeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void create(SwipeMenu swipeMenu) {
		// The view type comes from the list's adapter, so rows the adapter reports as anything
		// other than 1 end up with an empty menu.
		switch (swipeMenu.getViewType()) {
		case 1:
			SwipeMenuItem deleteItem = new SwipeMenuItem(activity);
			deleteItem.setBackground(new ColorDrawable(Color.rgb(246, 63, 37)));
			// Sizes are given as 70 by 150 dp and passed through DensityUtils.dipToPx.
			deleteItem.setWidth(DensityUtils.dipToPx(activity, 70.0F));
			deleteItem.setHeight(DensityUtils.dipToPx(activity, 150.0F));
			deleteItem.setIcon(R.drawable.times);
			swipeMenu.addMenuItem(deleteItem);
			break;
			
		default:
			break;
		}
	}
}
