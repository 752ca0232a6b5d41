/*
 * Reports a keyboard change to the layout's keyBordStateListener from two heights: a shrink of
 * more than 50 sends state 1, and anything else sends 0.
 */
package com.velvora.ielts.widget;

import android.util.Log;

final class KeyBoardStateRunnable implements Runnable {

	final int newHeight;
	final int oldHeight;
	final LinearLayoutView layout;

	KeyBoardStateRunnable(LinearLayoutView layout, int oldHeight, int newHeight) {
		this.layout = layout;
		this.oldHeight = oldHeight;
		this.newHeight = newHeight;
	}

	@Override
	public final void run() {
		// Example: 1800 to 1000 gives 800 > 50, state 1; 1000 to 1800 gives -800, state 0.
		if (oldHeight - newHeight > 50) {
			// 大小超过50时，一般为显示虚拟键盘事件
			Log.e("lp", "up");
			System.out.println("弹起");
			layout.keyBordStateListener.stateChange(1);
		} else {
			System.out.println("隐藏");
			// 大小小于50时，为键盘隐藏事件
			Log.e("lp", "down");
			if (layout.keyBordStateListener != null) {
				layout.keyBordStateListener.stateChange(0);
			}
		}
	}

}
