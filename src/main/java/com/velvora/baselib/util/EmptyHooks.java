/*
 * Supplies do-nothing start and finish callbacks, so a subclass overrides only the ones it needs.
 */
package com.velvora.baselib.util;

public class EmptyHooks {

	public void onStart() {
	};

	public void onFinish() {
	};

}
