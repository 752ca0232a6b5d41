/*
 * Runs one second after a page is selected. It shifts pagerLayout 60 pixels left on the first page
 * only. It then writes the current group's temp_status, passed count and status into default
 * preferences, the same keys ReviewBackClickListener writes on leaving a review.
 */
package com.velvora.easywordlib;

import android.widget.LinearLayout;

import com.velvora.baselib.util.PreferenceUtil;

final class CorePageStatusRunnable implements Runnable {
    final CorePageChangeListener owner;

    CorePageStatusRunnable(CorePageChangeListener listener) {
        this.owner = listener;
    }

    @Override
    public final void run() {
        // New params are built on each run, so the first-page margin is undone on any other page.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        if(owner.fragment.currentIndex == 0) {
            params.setMargins(-60, 0, 0, 0);
            owner.fragment.pagerLayout.setLayoutParams(params);
        } else {
            params.setMargins(0, 0, 0, 0);
            owner.fragment.pagerLayout.setLayoutParams(params);
        }
        // currentIndex must be a valid position in wordGroups. temp_status is stored as text
        // through string concatenation, while the other two values are stored as ints.
        PreferenceUtil.putDefaultString(owner.fragment.appContext, "temp_status", ""+owner.fragment.wordGroups.get(owner.fragment.currentIndex).getTemp_status());
        PreferenceUtil.putDefaultInt(owner.fragment.appContext, "finish_num", owner.fragment.wordGroups.get(owner.fragment.currentIndex).getPassed());
        PreferenceUtil.putDefaultInt(owner.fragment.appContext, "status", owner.fragment.wordGroups.get(owner.fragment.currentIndex).getStatus());
    }
}
