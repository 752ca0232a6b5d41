/*
 * Single-method callback: onFinish takes no arguments and returns nothing.
 */
package com.velvora.ielts.util;

public interface Callback {
	void onFinish();
}
