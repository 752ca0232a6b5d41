/*
 * A ViewPager with an on/off switch for touch. While the flag is set, both touch handlers return
 * false without reaching ViewPager, so a drag never turns pages and touches go on to the children.
 * setDisableScroll can be called at any time.
 */
package com.velvora.community.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/** A ViewPager whose swiping can be switched off (setDisableScroll(true)). */
public class MViewPaper extends ViewPager {

	private boolean disableScroll;

	public MViewPaper(Context context) {
		super(context);
	}

	public MViewPaper(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setDisableScroll(boolean disable) {
		disableScroll = disable;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return !disableScroll && super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return !disableScroll && super.onTouchEvent(ev);
	}
}
