/*
 * Calls finish on the held SplashActivity each time it is run.
 */
package com.velvora.ielts.module_main;

final class FinishRunnable implements Runnable {
    final SplashActivity activity;

	FinishRunnable(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
    public void run() {
        activity.finish();
    }
}
