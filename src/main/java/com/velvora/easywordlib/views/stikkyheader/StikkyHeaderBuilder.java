/*
 * Moves a header up with its ScrollView's scroll until only minHeight of it stays visible. The
 * chained setters store the scroll view, the header and the minimum height, and build attaches one
 * scroll listener that sets the header's translation.
 */
package com.velvora.easywordlib.views.stikkyheader;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

/**
 * 随 ScrollView 滚动上移、最多移到只剩 minHeight 高的头部视图。
 * 用法：stickTo(scrollView).setHeader(id, root).minHeightHeader(px).build()
 */
public final class StikkyHeaderBuilder {
	private final ScrollView scrollView;
	private View header;
	private int minHeight;

	private StikkyHeaderBuilder(ScrollView scrollView) {
		this.scrollView = scrollView;
	}

	public static StikkyHeaderBuilder stickTo(ScrollView scrollView) {
		return new StikkyHeaderBuilder(scrollView);
	}

	public StikkyHeaderBuilder setHeader(int headerId, ViewGroup root) {
		header = root.findViewById(headerId);
		return this;
	}

	public StikkyHeaderBuilder minHeightHeader(int minHeight) {
		this.minHeight = minHeight;
		return this;
	}

	public void build() {
		// If the header id is not found, build does nothing and the header stays fixed.
		if (header == null || scrollView == null) {
			return;
		}
		// The listener is never removed, so it lasts as long as the scroll view's view tree.
		scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
			@Override
			public void onScrollChanged() {
				// Recomputed on each scroll so it follows height changes; e.g. header 300 and
				// minHeight 100 give a limit of 200.
				int limit = Math.max(0, header.getHeight() - minHeight);
				// Matches the scroll up to the limit: scrollY 50 moves the header -50, and scrollY
				// 500 stops it at -200.
				header.setTranslationY(-Math.min(scrollView.getScrollY(), limit));
			}
		});
	}
}
