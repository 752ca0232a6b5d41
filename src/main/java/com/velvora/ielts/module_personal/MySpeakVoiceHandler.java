/*
 * Shows or hides the record button of MySpeakVoiceActivity from messages posted by
 * VoiceTouchListener. It runs the activity's show or hide animation on each change.
 */
package com.velvora.ielts.module_personal;

import android.os.Handler;
import android.os.Message;
import android.view.View;

final class MySpeakVoiceHandler extends Handler
{
    final MySpeakVoiceActivity activity;

    MySpeakVoiceHandler(MySpeakVoiceActivity activity)
    {
        super();
        this.activity = activity;
    }

    // message.what carries the vertical drag distance: positive shows the record button, negative hides it
    @Override
    public final void handleMessage(Message message)
    {
        if (message.what > 0)
        {
            // The visibility check keeps repeated downward drags from replaying the show animation
            // on a button that is already visible.
            if (activity.recordButton.getVisibility() == View.GONE)
            {
                activity.recordButton.startAnimation(activity.showAnimation);
                activity.recordButton.setVisibility(View.VISIBLE);
            }
            return;
        }
        // A zero distance leaves the button as it is.
        if (message.what < 0 && activity.recordButton.getVisibility() == View.VISIBLE)
        {
            activity.recordButton.startAnimation(activity.hideAnimation);
            activity.recordButton.setVisibility(View.GONE);
        }
    }
}
