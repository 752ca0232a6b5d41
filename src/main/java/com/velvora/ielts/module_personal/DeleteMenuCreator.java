/*
 * Builds the swipe menu for rows of the MySpeakVoiceActivity list. Rows whose view type is 1 get a
 * single red delete item. Every other view type gets a menu with no items added.
 */
package com.velvora.ielts.module_personal;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.velvora.easywordlib.views.swipemenulistview.SwipeMenu;
import com.velvora.easywordlib.views.swipemenulistview.SwipeMenuCreator;
import com.velvora.easywordlib.views.swipemenulistview.SwipeMenuItem;
import com.velvora.baselib.util.DensityUtils;
import com.velvora.ielts.R;

final class DeleteMenuCreator implements SwipeMenuCreator {
    final MySpeakVoiceActivity activity;

    DeleteMenuCreator(MySpeakVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void create(SwipeMenu menu) {
        switch (menu.getViewType()) {
        case 1:
            SwipeMenuItem deleteItem = new SwipeMenuItem(activity);
            deleteItem.setBackground(new ColorDrawable(Color.rgb(246, 63, 37)));
            // The 70 by 150 dip size is converted to pixels for the screen density, so the item
            // keeps the same physical size on each device.
            deleteItem.setWidth(DensityUtils.dip2px(activity, 70F));
            deleteItem.setHeight(DensityUtils.dip2px(activity, 150F));
            deleteItem.setIcon(R.drawable.btn_delete);
            menu.addMenuItem(deleteItem);
            break;
        }
    }
}
