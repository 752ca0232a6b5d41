/*
 * Shows the fragment's keywords in its word view when a message with code 1 arrives. Fewer than
 * four keywords leave the view unchanged, and other codes are ignored.
 */
package com.velvora.easywordlib;

import android.os.Handler;
import android.os.Message;

final class ReviewContentHandler extends Handler{
	final ReviewContentFragment fragment;
	

	ReviewContentHandler(ReviewContentFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
			case 1:
				if (fragment.keywords.size() >= 4) {
					fragment.wordsView.show(fragment.keywords);
				}
				break;
		}
	}
}
