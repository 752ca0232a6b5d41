/*
 * Closes the teacher detail screen when the back view is clicked.
 */
package com.velvora.framework.theMaster;

import android.view.View;

final class BackListener implements View.OnClickListener {
    private final TeacherDetailActivity activity;

    BackListener(TeacherDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
