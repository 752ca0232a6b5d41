/*
 * Tracks vertical finger movement on a view. Each move's pixel delta is sent to the activity's
 * handler after 500 ms, where its sign decides whether the action button is shown or hidden.
 */
package com.velvora.ielts.module_speak;

import android.os.Message;
import android.view.MotionEvent;
import android.view.View;

/**
 * [功能说明]滑动监听
 */
final class ScrollTouchListener implements View.OnTouchListener {

    OralPracticeActivity activity = null;

    ScrollTouchListener(OralPracticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                activity.lastRawY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float currentRawY = event.getRawY();
                float dy = currentRawY - activity.lastRawY;
                activity.lastRawY = event.getRawY();
                Message msg = new Message();
                // The delta is truncated to an int; for example, 12.7 becomes 12. Moves under one
                // pixel send 0, which ToggleBarHandler ignores.
                msg.what = (int) dy;
                activity.handler.sendMessageDelayed(msg, 500);
                break;
        }
        // Returning false leaves the event to the view's own handling, such as scrolling.
        return false;
    }
}
