/*
 * Tracks the current page of the review pager, updates the page counter and stores the page's
 * status in preferences. It also redraws the pager container while scrolling, and schedules a save
 * of the page's progress two seconds after each page change.
 */
package com.velvora.easywordlib;

import android.os.Handler;
import android.support.v4.view.ViewPager;

import com.velvora.baselib.util.PreferenceUtil;

final class ReviewPageChangeListener implements ViewPager.OnPageChangeListener{
	final ReviewDetailFragment fragment;
	

	ReviewPageChangeListener(ReviewDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onPageScrollStateChanged(int state) {
			
	}

	@Override
	public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		if (fragment.pagerContainer != null) {
			fragment.pagerContainer.invalidate();
		}
	}

	@Override
	public final void onPageSelected(int position) {
		fragment.currentPage = position;
		// The save runnable reads currentPage when it runs, not now, so flipping twice within 2000
		// ms saves the newer page twice.
		new Handler().postDelayed(new ReviewStatusSaveRunnable(this), 2 * 1000);
		// Shown one-based: page index 0 out of 5 groups reads "1/5".
		fragment.pageNumView.setText((fragment.currentPage + 1) + "/" + fragment.groups.size());
		PreferenceUtil.putDefaultInt(fragment.context, "status", fragment.groups.get(fragment.currentPage)
				.getStatus());
	}
}
