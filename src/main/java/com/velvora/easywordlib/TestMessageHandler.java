/*
 * Message 0 shows the loaded question, dismisses the loading dialog and restarts the answer timer;
 * message 1 passes an answer result to advance; other codes are ignored.
 */
package com.velvora.easywordlib;

import android.os.Handler;
import android.os.Message;

final class TestMessageHandler
		extends Handler {
	final NewWordTestFragment fragment;

	TestMessageHandler(NewWordTestFragment testFragment) {
		fragment = testFragment;
	}

	@Override
	public final void handleMessage(Message message) {
		switch (message.what) {
		default:
			return;
		case 0:
			fragment.refreshQuestion();
			fragment.loadingDialog.dismiss();
			fragment.lastAnswerTime = System.currentTimeMillis();
			return;
		case 1:
		}
		// Case 1 falls through to here; obj must be a non-null Boolean.
		boolean correct = ((Boolean) message.obj).booleanValue();
		NewWordTestFragment.advance(fragment, correct);
	}
}
