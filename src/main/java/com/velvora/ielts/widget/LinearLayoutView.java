/*
 * Reports soft-keyboard changes by watching its own height: each size change after the first
 * layout posts a KeyBoardStateRunnable with the old and new heights, which decides the state
 * passed to the listener.
 */
package com.velvora.ielts.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 根布局：高度变化时通知软键盘弹起(1)或隐藏(0)
 */
public class LinearLayoutView extends LinearLayout {

	KeyBordStateListener keyBordStateListener;

	public LinearLayoutView(Context context) {
		super(context);
	}

	public LinearLayoutView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setKeyBordStateListener(KeyBordStateListener keyBordStateListener) {
		this.keyBordStateListener = keyBordStateListener;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// oldh is 0 on the first layout, which is not a keyboard change; posting runs the check
		// after the current layout pass.
		if (oldh != 0 && keyBordStateListener != null) {
			post(new KeyBoardStateRunnable(this, oldh, h));
		}
	}

	public interface KeyBordStateListener {
		void stateChange(int state);
	}
}
