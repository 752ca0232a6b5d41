/*
 * Callbacks for the logout dialog, built on EmptyCallbacks. Both overridden callbacks log the same
 * event. Only onStop goes on to run the settings activity's logout.
 */
package com.velvora.ielts.module_set;

import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.ielts.util.EmptyCallbacks;

final class LogoutDialogListener extends EmptyCallbacks {

    final SettingActivity activity;

    LogoutDialogListener(SettingActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventTracker.logEvent(activity.context, "set_logout_dialog");
        // The event is logged before the logout starts.
        SettingActivity.logout(activity);
    }

    @Override
    public final void onPause() {
        super.onPause();
        EventTracker.logEvent(activity.context, "set_logout_dialog");
    }
}
