/*
 * Abstract base with do-nothing hooks, so subclasses override only those they need.
 */
package com.velvora.ielts.util;

public abstract class EmptyCallbacks {
	public EmptyCallbacks() {}
	public void onStart2() {}
	public void onPause() {}
	public void onStop() {}
}
