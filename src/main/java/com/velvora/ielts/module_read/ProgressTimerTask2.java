/*
 * Timer task whose run posts empty message 0 to the fragment's handler instead of touching views
 * from the timer thread.
 */
package com.velvora.ielts.module_read;

import java.util.TimerTask;

final class ProgressTimerTask2 extends TimerTask {
	
	final AllExercisesFragment fragment;
	
	ProgressTimerTask2(AllExercisesFragment fragment) {
		this.fragment = fragment;
	}

	public final void run() {
		fragment.handler.sendEmptyMessage(0);
	}
}
