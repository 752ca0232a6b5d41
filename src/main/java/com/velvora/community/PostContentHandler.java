/*
 * On message 4, shows the soft keyboard for PostContentFragment: on the title field when clickType
 * is 1, and on the content field otherwise. Other messages are ignored.
 */
package com.velvora.community;

import android.os.Handler;
import android.os.Message;

final class PostContentHandler extends Handler {

	final PostContentFragment fragment;

	PostContentHandler(PostContentFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void handleMessage(Message msg) {
		if (msg.what == 4) {
			if (fragment.clickType == 1) {
				fragment.inputMethodManager.showSoftInput(fragment.titleEdit, 2);
			} else {
				fragment.inputMethodManager.showSoftInput(fragment.contentEdit,
						2);
			}
		}
	}
}
