/*
 * Opens the "more selected courses" screen when the trailing "more" tile of the slide list is
 * clicked. It needs no login.
 */
package com.velvora.framework.home;

import android.content.Intent;
import android.view.View;

import com.velvora.framework.courseConsult.MoreSelectCourseActivity;

/**
 * 滚动课程最后的"更多"：打开更多精选
 */
final class SlideMoreClickListener implements View.OnClickListener {
    private final RecommendCourseFragment fragment;

    SlideMoreClickListener(RecommendCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Skipped when the fragment is detached, because starting an Intent needs its activity.
        if (fragment.getActivity() != null) {
            fragment.startActivity(new Intent(fragment.getActivity(), MoreSelectCourseActivity.class));
        }
    }
}
