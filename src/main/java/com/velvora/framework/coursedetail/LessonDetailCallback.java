/*
 * Fills the lesson detail screen from the lesson-detail response by writing straight into the
 * activity's fields and views. It stores the lesson and course, sets the header texts, then
 * rebuilds the homework list and its done/total count before the adapter is told to redraw. The
 * activity's views and homework adapter must therefore exist before the request returns. A reply
 * with no data or no lesson leaves the screen exactly as it was.
 */
package com.velvora.framework.coursedetail;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.velvora.framework.model.HomeworkBean;
import com.velvora.framework.model.LessonDetailData;
import com.velvora.framework.model.LessonDetailResponse;
import com.velvora.framework.util.BaseCallback;

/**
 * 课时详情：头部的课时信息和作业列表
 */
final class LessonDetailCallback extends BaseCallback {
    private final LessonDetailActivity activity;

    LessonDetailCallback(LessonDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    protected ProgressDialog dialog() {
        return activity.progressDialog;
    }

    @Override
    protected Context context() {
        return activity;
    }

    @Override
    public void onSuccess(String result) {
        LessonDetailData data = JSON.parseObject(result, LessonDetailResponse.class).data;
        if (data == null || data.lesson == null) {
            return;
        }
        activity.lesson = data.lesson;
        activity.course = data.course;
        // lesson_type arrives as a string, and anything that does not parse falls back to 0,
        // including null, which parseInt rejects: "1" gives 1, "" gives 0.
        try {
            activity.lessonType = Integer.parseInt(data.lesson.lesson_type);
        } catch (Exception e) {
            activity.lessonType = 0;
        }
        activity.titleText.setText(data.lesson.lesson_name);
        activity.lessonName.setText(data.lesson.lesson_name);
        // Without a course, the expiry text keeps whatever it showed before.
        if (data.course != null) {
            activity.expireDay.setText("有效期至 " + data.course.expiry_time);
        }
        activity.timeText.setText(data.lesson.time);
        activity.sizeText.setText(data.lesson.size);
        // Clearing first keeps a second response from appending to the first, and a null question
        // list leaves the list empty.
        activity.homeworkList.clear();
        if (data.lesson.question != null) {
            activity.homeworkList.addAll(data.lesson.question);
        }
        activity.totalCount = activity.homeworkList.size();
        int done = 0;
        // Only the exact string "1" counts as done, so statuses "1", "0", "1" show 2/3.
        for (HomeworkBean bean : activity.homeworkList) {
            if ("1".equals(bean.status)) {
                done++;
            }
        }
        activity.totalProgress.setText("作业完成 " + done + "/" + activity.totalCount);
        activity.homeworkAdapter.setLesson(data.lesson);
        activity.homeworkAdapter.notifyDataSetChanged();
        activity.noHomeworkLayout.setVisibility(activity.totalCount == 0 ? View.VISIBLE : View.GONE);
    }
}
