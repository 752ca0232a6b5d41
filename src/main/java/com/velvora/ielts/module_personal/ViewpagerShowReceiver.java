/*
 * Toggles the question header of MySpeakVoiceActivity each time an "isOpen" broadcast arrives, and
 * saves the new state under the "viewpagerShow" preference. Expanded means a 200 dip header with
 * no line limit on the question. Collapsed means a 50 dip header with two lines ending in an
 * ellipsis. Other actions are ignored.
 */
package com.velvora.ielts.module_personal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.velvora.baselib.util.DensityUtils;
import com.velvora.ielts.util.PrefsHelper;

final class ViewpagerShowReceiver extends BroadcastReceiver
{
    final MySpeakVoiceActivity activity;

    ViewpagerShowReceiver(MySpeakVoiceActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        if (intent.getAction().equals("isOpen"))
        {
            if (!activity.isViewpagerShow)
            {
                activity.questionText.setEllipsize(TextUtils.TruncateAt.MIDDLE);
                android.widget.LinearLayout.LayoutParams layoutParams = (android.widget.LinearLayout.LayoutParams)activity.headerScroll.getLayoutParams();
                // dip2px converts 200 dip for the screen density. The cast requires headerScroll
                // to carry LinearLayout parameters.
                layoutParams.height = DensityUtils.dip2px(activity, 200F);
                activity.headerScroll.setLayoutParams(layoutParams);
                activity.questionText.setMaxLines(Integer.MAX_VALUE);
                // The stored flag and isViewpagerShow change together in both branches, so the
                // saved state matches the header after each toggle.
                PrefsHelper.putBoolean3(activity, "viewpagerShow", true);
                activity.isViewpagerShow = true;
                return;
            } else
            {
                PrefsHelper.putBoolean3(activity, "viewpagerShow", false);
                android.widget.LinearLayout.LayoutParams layoutParams = (android.widget.LinearLayout.LayoutParams)activity.headerScroll.getLayoutParams();
                layoutParams.height = DensityUtils.dip2px(activity, 50F);
                activity.headerScroll.setLayoutParams(layoutParams);
                // Two lines with END ellipsis keep the collapsed question within the 50 dip
                // header.
                activity.questionText.setMaxLines(2);
                activity.isViewpagerShow = false;
                activity.questionText.setEllipsize(TextUtils.TruncateAt.END);
                return;
            }
        } else
        {
            return;
        }
    }
}
