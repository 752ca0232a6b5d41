/*
 * Callback that receives a touch MotionEvent to act on.
 */
package com.velvora.ielts.widget;

import android.view.MotionEvent;

interface TouchActionListener {

	public abstract void onTouchAction(MotionEvent motionEvent);

}
