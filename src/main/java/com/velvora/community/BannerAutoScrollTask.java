/*
 * Advances NewsFragment's banner index by one, wrapping at the indicator count, then sends an
 * empty message to the fragment's handler.
 */
package com.velvora.community;

/**
 * 自动滚动task
 */
final class BannerAutoScrollTask implements Runnable {

	final NewsFragment fragment;

	private BannerAutoScrollTask(NewsFragment fragment) {
		this.fragment = fragment;
	}

	// 供同包的类构造使用
	BannerAutoScrollTask(NewsFragment fragment, byte marker) {
		this(fragment);
	}

	@Override
	public final void run() {
		fragment.adIndex = (fragment.adIndex + 1)
				% fragment.indicators.length;
		fragment.handler.obtainMessage().sendToTarget();
	}

}
