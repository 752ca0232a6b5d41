/*
 * Loads "my courses", refills the fragment's list, and toggles the empty view and the
 * unfinished-homework banner. The fragment supplies the progress dialog, and the fragment's
 * activity is the context for failure toasts.
 */
package com.velvora.framework.home;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.velvora.framework.model.MyCourseData;
import com.velvora.framework.model.MyCourseResponse;
import com.velvora.framework.util.BaseCallback;

/**
 * 我的课程；有未完成的作业时显示作业入口
 */
final class MyCourseCallback extends BaseCallback {
    private final MyCourseFragment fragment;

    MyCourseCallback(MyCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected ProgressDialog dialog() {
        return fragment.progressDialog;
    }

    @Override
    protected Context context() {
        return fragment.getActivity();
    }

    @Override
    public void onSuccess(String result) {
        // Skips the whole update once the fragment is detached, because its views and activity are
        // gone.
        if (fragment.getActivity() == null) {
            return;
        }
        MyCourseData data = JSON.parseObject(result, MyCourseResponse.class).data;
        fragment.courseList.clear();
        if (data != null && data.myCourse != null) {
            fragment.courseList.addAll(data.myCourse);
        }
        fragment.adapter.notifyDataSetChanged();
        // The empty layout depends only on the list after the refill, not on whether data was
        // present.
        fragment.emptyLayout.setVisibility(fragment.courseList.isEmpty() ? View.VISIBLE : View.GONE);
        int homework = 0;
        try {
            // If data is null, the NullPointerException is caught as well, so homework stays 0. A
            // lesson_count that is null or not a number also gives 0.
            homework = Integer.parseInt(data.lesson_count);
        } catch (Exception e) {
        }
        // For example, "3" shows "你有3节课…" (you have 3 lessons of homework unfinished). "0", or a
        // value that cannot be parsed, hides the banner, although its text is still set.
        fragment.homeworkText.setVisibility(homework > 0 ? View.VISIBLE : View.GONE);
        fragment.homeworkText.setText("你有" + homework + "节课的课后作业未完成");
    }
}
