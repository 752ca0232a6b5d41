package com.velvora.easywordlib;

import android.os.Handler;
import android.support.v4.view.ViewPager;

import com.velvora.baselib.util.PreferenceUtil;
import com.velvora.easywordlib.model.WordGroup;

final class ReviewPageChangeListener implements ViewPager.OnPageChangeListener{
	final ReviewDetailFragment fragment;
	

	ReviewPageChangeListener(ReviewDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onPageScrollStateChanged(int arg0) {
			
	}

	@Override
	public final void onPageScrolled(int arg0, float arg1, int arg2) {
		// Invalidates the container on every scroll frame.
		if (fragment.pagerContainer != null) {
			fragment.pagerContainer.invalidate();
		}
	}

	@Override
	public final void onPageSelected(int arg0) {
		fragment.currentPage = arg0;
		// Saving runs two seconds after each page change; every change posts its own save.
		new Handler().postDelayed(new ReviewStatusSaveRunnable(this), 2 * 1000);
		// Shows the 1-based page; index 0 of 5 pages reads "1/5".
		fragment.pageNumView.setText((fragment.currentPage + 1) + "/" + fragment.groups.size());
		PreferenceUtil.putDefaultInt(fragment.context, "status", ((WordGroup) fragment.groups.get(fragment.currentPage))
				.getStatus());
	}
}
