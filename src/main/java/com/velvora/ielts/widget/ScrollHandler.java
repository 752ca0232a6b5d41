package com.velvora.ielts.widget;

import android.os.Handler;
import android.os.Message;

final class ScrollHandler extends Handler {
	
	final MyScrollView scrollView;
	ScrollHandler(MyScrollView paramMyScrollView) {
		this.scrollView = paramMyScrollView;
	}

	@Override
	public final void handleMessage(Message msg) {
		int i = this.scrollView.getScrollY();
		// Polls again every 5 ms until two reads agree, so the listener also gets the final
		// position when scrolling stops.
		if (this.scrollView.lastScrollY != i) {
			this.scrollView.lastScrollY = i;
			this.scrollView.handler.sendMessageDelayed(
				this.scrollView.handler.obtainMessage(), 5L);
		}
		if (this.scrollView.onScrollListener != null)
			this.scrollView.onScrollListener.onScroll(i);
		return;
	}

}
