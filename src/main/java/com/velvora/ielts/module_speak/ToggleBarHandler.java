/*
 * Shows or hides the activity's action button with a slide animation, based on the sign of
 * msg.what. ScrollTouchListener fills msg.what with the vertical drag distance, and a value of
 * zero changes nothing.
 */
package com.velvora.ielts.module_speak;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * [功能说明]消息处理，显示和隐藏操作按钮
 */
final class ToggleBarHandler extends Handler {

    OralPracticeActivity activity = null;

    ToggleBarHandler(OralPracticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what > 0) {//手指向下滑动,显示Bar
            // The visibility checks stop a repeated move in the same direction from replaying the
            // animation.
            if (activity.actionButton.getVisibility() == View.GONE) {
                activity.actionButton.startAnimation(activity.slideUpAnim);
                activity.actionButton.setVisibility(View.VISIBLE);
            }
        } else if (msg.what < 0) {//手指向上滑动,隐藏Bar
            if (activity.actionButton.getVisibility() == View.VISIBLE) {
                activity.actionButton.startAnimation(activity.slideDownAnim);
                activity.actionButton.setVisibility(View.GONE);
            }
        }
    }
}
