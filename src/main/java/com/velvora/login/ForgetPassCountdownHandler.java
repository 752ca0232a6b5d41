/*
 * Drives the get-code countdown on the activity's button. Each message 111 shows the remaining
 * seconds, decrements the count and reposts itself one second later. Once the count passes zero,
 * the button is restored.
 */
package com.velvora.login;

import android.os.Handler;
import android.os.Message;

final class ForgetPassCountdownHandler extends Handler {
	final ForgetPassActivity activity;
	ForgetPassCountdownHandler(ForgetPassActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void handleMessage(Message message) {
		switch (message.what) {
			case 111: {
				if (activity.phoneType == 1) {
					activity.getAuthCodeButton.setText(activity.countdown + "s 重新获取验证码");
				}
				else {
					activity.getAuthCodeButton.setText(activity.countdown + "s 获取语音验证码");
				}
				--activity.countdown;
				// Starting from 2, the ticks show 2, 1 and 0, and the count then reaches -1, which
				// ends the loop. The count is not reset here, so the next round must set it again.
				if (activity.countdown == -1) {
					activity.handler.removeMessages(111);
					activity.getAuthCodeButton.setEnabled(true);
					if (activity.phoneType == 1) {
						activity.getAuthCodeButton.setText(R.string.reg_get_code);
					} else {
						activity.getAuthCodeButton.setText(R.string.reg_get_voice_code);
					}
				}
				else {
					activity.handler.sendEmptyMessageDelayed(111, 1000);
				}
				break;
			}
		}
	}
}
