/*
 * Replaces the list fragment's lessons with those nested under the response's course, then redraws
 * the list. A null data, course or lesson list at any level counts as no lessons rather than an
 * error, and the empty layout is shown.
 */
package com.velvora.framework.coursedetail;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.velvora.framework.model.LessonListData;
import com.velvora.framework.model.LessonListResponse;
import com.velvora.framework.util.BaseCallback;

/**
 * 课时列表，没有课时时显示空页面
 */
final class LessonListCallback extends BaseCallback {
    private final LessonListFragment fragment;

    LessonListCallback(LessonListFragment fragment) {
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
        LessonListData data = JSON.parseObject(result, LessonListResponse.class).data;
        // Cleared before the null checks, so a reply without lessons empties a previously filled
        // list instead of leaving stale rows.
        fragment.lessons.clear();
        if (data != null && data.course != null && data.course.lesson != null) {
            fragment.lessons.addAll(data.course.lesson);
        }
        fragment.lessonAdapter.notifyDataSetChanged();
        // Visibility follows the size after the refill, so the empty layout hides again once
        // lessons arrive.
        fragment.noRelateLayout.setVisibility(fragment.lessons.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
