/*
 * Drives RegisterActivity's code-button countdown through message 111. Each tick shows
 * countdownSeconds with a fixed label, decrements it and queues the next tick 1000 ms later. The
 * chain stops when the count reaches -1, and the button is then restored.
 */
package com.velvora.login;

import android.os.Handler;
import android.os.Message;

final class RegisterCountdownHandler extends Handler {

    final RegisterActivity activity;

    RegisterCountdownHandler(RegisterActivity act) {
        activity = act;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
        case 111:
            // The label shows the value before the decrement. Starting from 3, ticks show 3s, 2s
            // and 1s. The tick that writes 0s also drops the count to -1 and relabels the button
            // in the same call, so 0s is never seen.
            activity.getCodeButton.setText(activity.countdownSeconds + "s 获取语音验证码");
            activity.countdownSeconds -= 1;
            if (activity.countdownSeconds == -1) {
                // Removing any other queued 111 ensures no stray tick relabels the restored
                // button.
                activity.countdownHandler.removeMessages(111);
                activity.getCodeButton.setEnabled(true);
                activity.getCodeButton.setText(R.string.reg_get_voice_code);
            } else {
                activity.countdownHandler.sendEmptyMessageDelayed(111, 1000L);
            }
            break;

        default:
            break;
        }
    }
}
