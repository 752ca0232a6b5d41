/*
 * Passes a touch to the fragment's gesture detector only when its point lies inside the global
 * visible rectangle of contentLayout.
 */
package com.velvora.ielts.module_read;

import android.graphics.Rect;
import android.view.MotionEvent;

final class ExerciseTouchListener implements TouchInterceptor {
	final AllExercisesFragment fragment;

	ExerciseTouchListener(final AllExercisesFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final boolean onTouchIntercept(final MotionEvent event) {
		final int x = (int) event.getX();
		final int y = (int) event.getY();

		final Rect rect = new Rect();
		this.fragment.contentLayout.getGlobalVisibleRect(rect);

		if (rect.contains(x, y)) {
			return this.fragment.gestureDetector.onTouchEvent(event);
		}

		// Outside that rectangle the event is reported as not handled.
		return false;
	}
}
