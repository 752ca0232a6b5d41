/*
 * Saves the current page's temp status, as a string, and its passed count to default preferences
 * under "temp_status" and "finish_num". It runs two seconds after a page change and reads the page
 * at the moment it runs.
 */
package com.velvora.easywordlib;

import com.velvora.baselib.util.PreferenceUtil;

final class ReviewStatusSaveRunnable implements Runnable{
	final ReviewPageChangeListener listener;
	

	ReviewStatusSaveRunnable(ReviewPageChangeListener listener) {
		this.listener = listener;
	}

	@Override
	public final void run() {
		// 翻页两秒后把数据保存到缓存中
		PreferenceUtil.putDefaultString(listener.fragment.context, "temp_status", listener.fragment.groups.get(listener.fragment.currentPage).getTemp_status() + "");
		PreferenceUtil.putDefaultInt(listener.fragment.context, "finish_num", listener.fragment.groups.get(listener.fragment.currentPage).getPassed());

	}
}
