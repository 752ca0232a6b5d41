/*
 * Loads the courses inside a package into CoursePackageActivity's list. It supplies only the
 * context and no progress dialog of its own.
 */
package com.velvora.framework.courseConsult;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.velvora.framework.model.CoursePackageData;
import com.velvora.framework.model.CoursePackageResponse;
import com.velvora.framework.util.BaseCallback;

/**
 * 套餐包含的课程
 */
final class CourseInfoListener extends BaseCallback {
    private final CoursePackageActivity activity;

    CourseInfoListener(CoursePackageActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Context context() {
        return activity;
    }

    @Override
    public void onSuccess(String result) {
        CoursePackageData data = JSON.parseObject(result, CoursePackageResponse.class).getData();
        // Packages are stored on the activity because CourseItemClickListener reads the course ids
        // from that field.
        if (data != null) {
            activity.packages = data.getCourses_info();
            activity.adapter.setData(activity.packages);
            activity.courseList.setAdapter(activity.adapter);
        }
    }
}
