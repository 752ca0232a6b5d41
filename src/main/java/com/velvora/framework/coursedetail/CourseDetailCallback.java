/*
 * Fills CourseDetailActivity from the course detail response. The same JSON is parsed twice from
 * data, once as the course intro and once as the purchase state. It sets the header texts, rating,
 * image and buy label, and hides the audition button when the course is bought or has no server
 * id. It then posts the intro text on the event bus and requests coupons only when the course is
 * not bought.
 */
package com.velvora.framework.coursedetail;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.velvora.framework.event.IntroTextEvent;
import com.velvora.framework.model.ClassBuyResponse;
import com.velvora.framework.model.CourseIntroCourse;
import com.velvora.framework.model.CourseIntroResponse;
import com.nostra13.universalimageloader.core.ImageLoader;

import de.greenrobot.event.EventBus;

/**
 * 课程详情：data 里既有课程（course）也有购买状态（is_buy 等）
 */
final class CourseDetailCallback extends com.velvora.framework.util.BaseCallback {
    private final CourseDetailActivity activity;

    CourseDetailCallback(CourseDetailActivity activity) {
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
        CourseIntroResponse intro = JSON.parseObject(result, CourseIntroResponse.class);
        // Without a course nothing is stored, so the earlier state stays.
        if (intro.data == null || intro.data.course == null) {
            return;
        }
        activity.courseIntroData = intro.data;
        activity.classBuyData = JSON.parseObject(result, ClassBuyResponse.class).data;
        CourseIntroCourse course = intro.data.course;
        activity.isFree = course.isFree();
        try {
            // course_status is text; a null or non-numeric value throws here and falls back to 0.
            activity.courseStatus = Integer.parseInt(course.course_status);
        } catch (Exception e) {
            activity.courseStatus = 0;
        }
        activity.courseName.setText(course.course_name);
        activity.courseNameTop.setText(course.course_name);
        // E.g. 12 lessons and 300 buyers give "共12课时 | 300人已购买".
        activity.courseNum.setText("共" + course.lesson_num + "课时 | " + course.purchase_num + "人已购买");
        activity.starView.setMark(course.mark);
        ImageLoader.getInstance().displayImage(course.course_img, activity.courseImage, activity.courseImageOptions);
        // isFree of 1 shows the free signup label; any other value shows the price, e.g. "¥99
        // 立即购买".
        activity.buyText.setText(activity.isFree == 1 ? "免费报名" : "¥" + course.getPrice() + " 立即购买");
        boolean bought = activity.isPurchased();
        activity.auditionButton.setVisibility(bought || TextUtils.isEmpty(course.server_id) ? View.GONE : View.VISIBLE);
        activity.refreshBuyState();
        EventBus.getDefault().post(new IntroTextEvent(course.text));
        if (!bought) {
            activity.loadCouponList();
        }
    }
}
