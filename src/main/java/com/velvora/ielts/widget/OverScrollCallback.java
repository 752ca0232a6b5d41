/*
 * Callback given an over-scroll distance and a vertical-clamp flag, returning a boolean.
 */
package com.velvora.ielts.widget;

interface OverScrollCallback {
	public abstract boolean onOverScroll(int distance, boolean clampedY);
}
