/*
 * Reacts to the night-mode switch. It logs an on or off event and stores the new value in two
 * places: AppPrefs and the night_style preference. It then posts a MessageEvent carrying the flag
 * on the default EventBus.
 */
package com.velvora.ielts.module_set;

import android.widget.CompoundButton;

import com.velvora.baselib.util.PreferenceUtil;
import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.ielts.core.c.AppPrefs;
import com.velvora.baselib.model.MessageEvent;

import de.greenrobot.event.EventBus;

final class NightModeListener implements CompoundButton.OnCheckedChangeListener {

    final SettingActivity activity;

    NightModeListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton settingView, boolean checked) {

        if(checked) {
            EventTracker.logEvent(activity.context, "set_nightOn");
        } else {
            EventTracker.logEvent(activity.context, "set_nightOff");
        }

        AppPrefs.getInstance();
        // Both stores are written so that code reading either one sees the same setting.
        AppPrefs.setNight(checked);
        PreferenceUtil.putBoolean2(activity, "night_style", checked);
        System.out.println("我要改变夜间模式了：" + checked);
        // The event is posted only after both stores are written, so a subscriber that reads
        // preferences sees the new value.
        EventBus.getDefault().post(new MessageEvent(checked));
    }
}
