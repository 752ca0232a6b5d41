/*
 * Checks whether the lesson's course has been commented on. When is_comment is "0" and the course
 * is known, it opens course detail with show_tab 2.
 */
package com.velvora.framework.coursedetail;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.velvora.framework.event.RefreshCoursesEvent;
import com.velvora.framework.util.BaseCallback;

/**
 * 学完课时回到课时详情：还没评价过这门课就打开课程页的评价标签
 */
final class CommentCheckCallback extends BaseCallback {
    private final LessonDetailActivity activity;

    CommentCheckCallback(LessonDetailActivity activity, RefreshCoursesEvent event) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        // The comparison is with the string "0", so any other value or a missing key opens
        // nothing.
        if ("0".equals(JSON.parseObject(result).getJSONObject("data").getString("is_comment")) && activity.course != null) {
            Intent intent = new Intent(activity, CourseDetailActivity.class);
            intent.putExtra("course_id", activity.course.course_id);
            intent.putExtra("show_tab", 2);
            activity.startActivity(intent);
        }
    }
}
