/*
 * Tracks the selected page of the core-word pager. It redraws pagerLayout while scrolling, logs
 * forward moves and records the new index. A second later, CorePageStatusRunnable applies the page
 * layout and saves the selected group's status.
 */
package com.velvora.easywordlib;

import android.os.Handler;
import android.support.v4.view.ViewPager;

import com.velvora.easyofflinelib.service.EventTracker;

final class CorePageChangeListener implements ViewPager.OnPageChangeListener {
    final WordCoreFragment fragment;

    CorePageChangeListener(WordCoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if(fragment.pagerLayout != null) {
            fragment.pagerLayout.invalidate();
        }
    }

    @Override
    public final void onPageSelected(int position) {
        // Only a move to a higher index is logged; going back to an earlier group is not.
        if(fragment.currentIndex < position) {
            EventTracker.logEvent(fragment.appContext, "word_coreWord_nextGroup");
        }

        fragment.currentIndex = position;

        // The delayed runnable reads currentIndex when it runs, not when it is posted, so after
        // quick swipes each run uses the latest page.
        new Handler()
                .postDelayed(new CorePageStatusRunnable(this), 1000);
    }
}
