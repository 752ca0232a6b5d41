/*
 * Keeps SpeakMainActivity's tab bar in step with swipes by passing each selected page to
 * selectTab, so swiping and tapping a tab end in the same state; scroll callbacks do nothing.
 */
package com.velvora.ielts.module_speak;

import android.support.v4.view.ViewPager;

final class SpeakPageChangeListener implements ViewPager.OnPageChangeListener {
	final SpeakMainActivity activity;
	
	SpeakPageChangeListener(SpeakMainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onPageScrollStateChanged(int state) {
		
	}
	
	@Override
	public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		
	}
	
	@Override
	public final void onPageSelected(int position) {
		// The adapter has two pages, so only 0 and 1 arrive; any other value would leave the tabs
		// unchanged.
		switch (position) {
		case 0:
			activity.selectTab(0);
			break;
		case 1:
			activity.selectTab(1);
			break;
		default:
			break;
		}
	}
}
