/*
 * Hook that is offered a motion event and reports through its return value whether it handled it.
 */
package com.velvora.ielts.module_read;

import android.view.MotionEvent;

public interface TouchInterceptor {

    boolean onTouchIntercept(MotionEvent me);
}
