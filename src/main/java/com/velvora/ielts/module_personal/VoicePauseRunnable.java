/*
 * Requests the next page of recordings with orderType "2". It neither clears the current list nor
 * shows the progress bar, then refreshes the adapter.
 */
package com.velvora.ielts.module_personal;

final class VoicePauseRunnable
    implements Runnable
{
    final MySpeakVoiceActivity activity;

    VoicePauseRunnable(MySpeakVoiceActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        activity.orderType = "2";
        activity.page = 1 + activity.page;
        activity.forceReload = false;
        activity.shouldLoad = false;
        activity.loadSpeakList(activity.questionId, "" + activity.page, activity.part);
        activity.adapter.notifyDataSetChanged();
    }
}
