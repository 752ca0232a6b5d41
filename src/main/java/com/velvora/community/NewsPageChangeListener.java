/*
 * Keeps NewsFragment's banner state in step with the ViewPager. hasMultiplePages is false while
 * the user drags (ViewPager reports state 1) and true in every other scroll state. Each page
 * selection moves the indicator highlight.
 */
package com.velvora.community;

import android.support.v4.view.ViewPager;

/**
 * banner页面滑动监听：拖动时清除标记，并更新指示器
 */
final class NewsPageChangeListener implements ViewPager.OnPageChangeListener {

	final NewsFragment fragment;

	NewsPageChangeListener(NewsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onPageScrollStateChanged(int state) {
		if (1 == state) {
			fragment.hasMultiplePages = false;
		} else {
			fragment.hasMultiplePages = true;
		}
	}

	@Override
	public final void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {

	}

	@Override
	public final void onPageSelected(int position) {
		// fragment.position holds the previously selected indicator. It is disabled here and
		// replaced at the end of this method.
		fragment.indicatorContainer
				.getChildAt(fragment.position).setEnabled(false);
		// The pager position can exceed the indicator count, so it is reduced modulo
		// indicators.length. For example, with 3 indicators, page 7 maps to indicator 1.
		fragment.indicatorContainer.getChildAt(position
				% fragment.indicators.length).setEnabled(true);
		for (int i = 0; i < fragment.indicators.length; i++) {
			if (position % fragment.indicators.length == i) {
				fragment.indicators[i]
						.setImageResource(R.drawable.page_indicator_unfocused);
			} else {
				fragment.indicators[i]
						.setImageResource(R.drawable.page_indicator_focused);
			}

		}
		fragment.position = (position % fragment.indicators.length);
	}
}
