/*
 * Timer task that posts message 0 to the fragment's handler, which moves each timer tick onto the
 * handler's thread.
 */
package com.velvora.ielts.module_read;

import java.util.TimerTask;

final class PlaybackTimerTask2 extends TimerTask {
	
	final AllExercisesFragment2 fragment;
	
	PlaybackTimerTask2(AllExercisesFragment2 fragment) {
		this.fragment = fragment;
	}
	
	public final void run() {
		fragment.handler.sendEmptyMessage(0);
	}
}
