/*
 * Closes the master-teacher list screen when the back view is clicked.
 */
package com.velvora.framework.theMaster;

import android.view.View;

final class MasterListBackListener implements View.OnClickListener {
    private final TheMasterListActivity activity;

    MasterListBackListener(TheMasterListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
