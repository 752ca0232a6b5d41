/*
 * Reloads the recordings from page 1 with forceReload set, so the old list is cleared. When
 * orderType is "2", it switches back to "1" and steps page back by one.
 */
package com.velvora.ielts.module_personal;

final class VoicePlayRunnable
    implements Runnable
{
    final MySpeakVoiceActivity activity;

    VoicePlayRunnable(MySpeakVoiceActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        activity.shouldLoad = false;
        activity.forceReload = true;
        if ("2".equals(activity.orderType))
        {
            activity.page = -1 + activity.page;
            activity.orderType = "1";
        }
        activity.loadSpeakList(activity.questionId, "1", activity.part);
    }
}
