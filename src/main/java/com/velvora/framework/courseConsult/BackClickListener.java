/*
 * Click handler that finishes CoursePackageActivity when the back view is tapped.
 */
package com.velvora.framework.courseConsult;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    private final CoursePackageActivity activity;

    BackClickListener(CoursePackageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
