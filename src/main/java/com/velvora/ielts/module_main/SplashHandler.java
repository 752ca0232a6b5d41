package com.velvora.ielts.module_main;

import android.os.Handler;
import android.os.Message;

/**
 * Message 0 goes home and finishes the splash. Message 222 only shows the logo. Other codes are
 * ignored.
 */
final class SplashHandler extends Handler {
    final SplashActivity activity;

	SplashHandler(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
        switch (msg.what) {
        case 0:
            SplashActivity.openMainActivity(activity);
            activity.finish();
            break;
        case 222:
            SplashActivity.showLogo(activity);
            break;


        default:
            break;
        }
    }
}
