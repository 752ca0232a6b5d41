/*
 * Finishes MoreSelectCourseActivity when its back view is clicked.
 */
package com.velvora.framework.courseConsult;

import android.view.View;

final class MoreSelectBackListener implements View.OnClickListener {
    private final MoreSelectCourseActivity activity;

    MoreSelectBackListener(MoreSelectCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
