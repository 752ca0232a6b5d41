package com.velvora.ielts.view.pullToRefresh;

import android.content.Context;
import android.util.AttributeSet;

import com.velvora.ielts.R;
import com.velvora.ielts.util.WrapContentHeightViewPager;

/**
 * Pull-to-refresh around a ViewPager: pulling up on the last page loads more pages.
 */
public class PullToRefreshViewPager extends PullToRefreshBase<WrapContentHeightViewPager> {

	public PullToRefreshViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected WrapContentHeightViewPager createRefreshableView(Context context, AttributeSet attrs) {
		WrapContentHeightViewPager pager = new WrapContentHeightViewPager(context, attrs);
		// fragment pager adapters need the pager to have an id
		pager.setId(R.id.viewpager);
		return pager;
	}

	@Override
	protected boolean isReadyForPullEnd() {
		WrapContentHeightViewPager pager = getRefreshableView();
		return pager.getAdapter() != null && pager.getCurrentItem() == pager.getAdapter().getCount() - 1;
	}
}
