/*
 * Click handler for one slide-course item. It sends a logged-out user to the login screen and a
 * logged-in user to that item's course detail.
 */
package com.velvora.framework.home;

import android.content.Intent;
import android.view.View;

import com.velvora.baselib.model.UserInfo;
import com.velvora.framework.model.PositionItem;
import com.velvora.login.LoginActivity;

/**
 * 滚动课程：登录后进入课程详情
 */
final class SlideItemClickListener implements View.OnClickListener {
    private final RecommendCourseFragment fragment;
    private final PositionItem item;

    SlideItemClickListener(RecommendCourseFragment fragment, PositionItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Does nothing once the fragment is detached, because both branches need its activity.
        if (fragment.getActivity() == null) {
            return;
        }
        if (!UserInfo.getInstance(fragment.getActivity()).isLogin()) {
            // After login the user is not taken on to the course; they must click again.
            fragment.startActivity(new Intent(fragment.getActivity(), LoginActivity.class));
        } else {
            // item_data is read only in this branch, that is, only for a logged-in user.
            fragment.openCourseDetail(item.item_data.course_id);
        }
    }
}
