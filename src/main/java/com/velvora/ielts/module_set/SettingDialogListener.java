/*
 * Dialog callbacks for the settings screen in which only onStop does work: it runs the activity's
 * cache clearing.
 */
package com.velvora.ielts.module_set;

import com.velvora.ielts.util.EmptyCallbacks;

final class SettingDialogListener extends EmptyCallbacks {

    final SettingActivity activity;

    SettingDialogListener(SettingActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onStop() {
        super.onStop();
        SettingActivity.clearCache(activity);
    }
}
