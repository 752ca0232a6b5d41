/*
 * Runs delayed steps for PostDetailFragment's comment input. Message 2222 turns off isNewComment
 * and sets a reply hint built from the String in msg.obj. Message 3333 focuses the input, sets
 * isKeyboardShow and opens the keyboard. Other codes are ignored.
 */
package com.velvora.community;

import android.os.Handler;
import android.os.Message;

final class PostDetailHandler extends Handler {

	final PostDetailFragment fragment;

	PostDetailHandler(PostDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void handleMessage(Message msg) {
		if (msg.what == 2222) {
			String name = (String) msg.obj;
			fragment.isNewComment = false;
			fragment.inputEditText.setHint("回复"
					+ name + ":");
		} else if (msg.what == 3333) {
			if (fragment.inputMethodManager != null) {
				fragment.isKeyboardShow = true;
				fragment.inputEditText.requestFocus();
				fragment.inputEditText.setFocusableInTouchMode(true);
				fragment.inputMethodManager.showSoftInput(
						fragment.inputEditText, 1);
			}

		}
	}
}
