/*
 * A ViewPager whose touch handling catches IllegalArgumentException from the base class, prints
 * its stack trace, and reports the event as not handled instead of letting it propagate. Both
 * overrides wrap the superclass call in the same way.
 */
package com.velvora.community.widget.photoviews.zoom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ViewPagerFixed extends ViewPager {

    public ViewPagerFixed(Context context) {
        super(context);
    }

    public ViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean returns = false;
        try {
            // When the base class throws, returns stays false, so the event counts as unconsumed
            // and the pager does not intercept it.
            returns = super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return returns;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean returns = false;
        try {
            returns = super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return returns;
    }

}
