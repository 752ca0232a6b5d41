/*
 * Keeps PostDetailFragment's comment bar in step with its text. An empty box disables the send
 * button and passes the current isKeyboardShow value to updateInputState. Any text enables sending
 * and passes true. Only afterTextChanged does any work.
 */
package com.velvora.community;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * 输入框变化的回调：根据输入的内容重置可编辑的状态
 */
final class PostCommentWatcher implements TextWatcher {

	final PostDetailFragment fragment;

	PostCommentWatcher(PostDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before,
			int count) {
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public final void afterTextChanged(Editable s) {
		if (TextUtils.isEmpty(s.toString())) {
			fragment.sendButton.setEnabled(false);
			if (!fragment.isKeyboardShow) {
				PostDetailFragment.updateInputState(fragment, false);
			} else {
				PostDetailFragment.updateInputState(fragment, true);
			}
		} else {
			fragment.sendButton.setEnabled(true);
			PostDetailFragment.updateInputState(fragment, true);
		}
	}
}
