/*
 * Tracks vertical finger movement on a view of MySpeakVoiceActivity. Each move's distance is
 * posted to the activity's handler, which uses its sign to show or hide the record button.
 */
package com.velvora.ielts.module_personal;

import android.os.Message;
import android.view.MotionEvent;
import android.view.View;

final class VoiceTouchListener implements View.OnTouchListener {
    final MySpeakVoiceActivity activity;

    VoiceTouchListener(MySpeakVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            default:
                break;

            case MotionEvent.ACTION_DOWN:
                // The raw Y at touch-down is the base for the first move's distance.
                activity.scrollAnimOffset = event.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:
                // Post the vertical drag distance to the handler, which shows or hides the record button
                float distance = event.getRawY() - activity.scrollAnimOffset;
                activity.scrollAnimOffset = event.getRawY();
                Message message = new Message();
                message.what = (int) distance;
                // Each message arrives half a second later, and what is the distance cut to an
                // int. A move of 0.6 pixels becomes 0 and leaves the button unchanged.
                activity.handler.sendMessageDelayed(message, 500L);
                break;
        }
        // Returning false does not consume the event, so the view still gets its own touch
        // handling.
        return false;
    }
}
