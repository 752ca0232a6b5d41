/*
 * Advances the review progress circle by one step on each run and decides whether the scroll task
 * keeps repeating.
 */
package com.velvora.easywordlib;

final class ReviewProgressRunnable implements Runnable{
	final ReviewContentFragment fragment;
	

	ReviewProgressRunnable(ReviewContentFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void run() {
		// Both branches give index times keyword count plus passed, since passed is 0 in the first
		// branch. For example, index 2 with 4 keywords and 3 passed gives 11.
		int current = fragment.currentGroup.getPassed() == 0 ? fragment.index * fragment.keywords.size() : fragment.index * fragment.keywords.size() + fragment.currentGroup.getPassed(); // 获取进度条进度
		// With status 5, the runs at index 0 to 2 post scrollRunnable again after 250 ms, and the
		// run at index 3 removes it instead.
		if (fragment.index < fragment.currentGroup.getStatus() - 2) {
			fragment.progressCircle.setProgress(current);
			fragment.handler.postDelayed(fragment.scrollRunnable, 250);
		} else {
			fragment.progressCircle.setProgress(current);
			fragment.handler.removeCallbacks(fragment.scrollRunnable);// 关闭滚动任务, 防止单词结束后自动滚动
		}
		// Incremented after use, so the first run uses index 0.
		fragment.index++;
	}
}
