/*
 * Polls the scroll view's Y offset. While the offset differs from lastScrollY, it records it and
 * re-posts itself 5 ms later, so polling stops once two checks match. Each message also reports
 * the current offset to onScrollListener.
 */
package com.velvora.ielts.widget;

import android.os.Handler;
import android.os.Message;

final class ScrollHandler extends Handler {
	
	final MyScrollView scrollView;
	ScrollHandler(MyScrollView scrollView) {
		this.scrollView = scrollView;
	}

	@Override
	public final void handleMessage(Message msg) {
		int scrollY = this.scrollView.getScrollY();
		if (this.scrollView.lastScrollY != scrollY) {
			this.scrollView.lastScrollY = scrollY;
			this.scrollView.handler.sendMessageDelayed(
				this.scrollView.handler.obtainMessage(), 5L);
		}
		if (this.scrollView.onScrollListener != null)
			this.scrollView.onScrollListener.onScroll(scrollY);
		return;
	}

}
