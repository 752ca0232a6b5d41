/*
 * Detects the soft keyboard by comparing the post detail content height with the root view height
 * on each layout pass, records the keyboard height, and switches the comment input between its
 * expanded and collapsed state through PostDetailFragment.updateInputState.
 */
package com.velvora.community;

import android.text.TextUtils;
import android.view.ViewTreeObserver;

import com.velvora.baselib.util.DebugLog;

final class KeyboardLayoutListener implements
		ViewTreeObserver.OnGlobalLayoutListener {
	
	final PostDetailFragment fragment;
	
	KeyboardLayoutListener (PostDetailFragment mainFragment) {
		this.fragment = mainFragment;
	}
	
	@Override
	public final void onGlobalLayout() {
		int rootHeight = fragment.contentLayout.getRootView().getHeight();
		int contentHeight = fragment.contentLayout.getHeight();
		// Example: a 1920 px root with 1100 px of content gives 820, read as keyboard shown; a gap
		// of 100 px or less counts as hidden.
		int heightDiff = rootHeight - contentHeight;
		if (heightDiff > 100) { // 键盘弹出
			fragment.keyboardHeight = heightDiff;
			DebugLog.debug("弹出键盘" + fragment.keyboardHeight);
			fragment.isKeyboardShow = true;
			PostDetailFragment.updateInputState(fragment, true);
		} else { // 键盘隐藏
			fragment.isKeyboardShow = false;
			// With the keyboard closed the input collapses only when empty, and an empty box also
			// resets to a new comment with the default hint; typed text keeps it expanded.
			if (TextUtils.isEmpty(fragment.inputEditText.getText().toString())) {
				PostDetailFragment.updateInputState(fragment, false);
				DebugLog.debug("无键盘，无内容");
				fragment.isNewComment = true;
				fragment.inputEditText.setHint("我也说一句");
			} else {
				PostDetailFragment.updateInputState(fragment, true);
				DebugLog.debug("无键盘，有内容");
			}
		}
	}

}
