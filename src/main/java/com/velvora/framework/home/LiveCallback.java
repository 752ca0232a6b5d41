/*
 * Shows or hides the registered-live-course bar on the recommend page, based on the user's
 * live-course response. It keeps the returned data on the fragment for later use. It overrides
 * neither dialog() nor context(), so there is no progress dialog and no failure toast.
 */
package com.velvora.framework.home;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.velvora.framework.model.UserCourseData;
import com.velvora.framework.model.UserCourseResponse;
import com.velvora.framework.util.BaseCallback;

/**
 * 用户报名的直播课，有时显示报名通知栏
 */
final class LiveCallback extends BaseCallback {
    private final RecommendCourseFragment fragment;

    LiveCallback(RecommendCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String result) {
        // Stops before parsing if the fragment has been detached from its activity, so no views
        // are touched.
        if (fragment.getActivity() == null) {
            return;
        }
        UserCourseData data = JSON.parseObject(result, UserCourseResponse.class).data;
        // A course counts as registered only when the data exists and course_id is non-empty.
        if (data != null && !TextUtils.isEmpty(data.course_id)) {
            // The data is stored before showRegisteredCourse is called, so it is in place when
            // that method runs.
            fragment.userCourseData = data;
            fragment.redNotifyLayout.setVisibility(View.VISIBLE);
            fragment.showRegisteredCourse();
        } else {
            fragment.userCourseData = null;
            fragment.redNotifyLayout.setVisibility(View.GONE);
        }
    }
}
