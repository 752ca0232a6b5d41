/*
 * Turns a banner's jump target into an Activity start. A known page name selects a screen and
 * passes one id, read from the JSON params, as an extra of the same name. Any other page falls
 * back to viewing the URL, and with no URL nothing happens.
 */
package com.velvora.framework.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velvora.framework.courseConsult.CourseConsultActivity;
import com.velvora.framework.courseConsult.CoursePackageActivity;
import com.velvora.framework.courseConsult.TeacherCourseTopicActivity;
import com.velvora.framework.coursedetail.CourseDetailActivity;
import com.velvora.framework.theMaster.TeacherDetailActivity;

/**
 * 广告位跳转：jump_page 指定课程内的页面（jump_params 为 JSON，带页面需要的 id），否则打开 jump_url
 */
public class JumpUtil {

    public static void jump(Context context, String url, String page, String params) {
        // Starts as an empty object, so missing or unparsable params still yield null ids instead
        // of a crash; parse errors are swallowed by the catch below.
        JSONObject args = new JSONObject();
        try {
            if (!TextUtils.isEmpty(params)) {
                args = JSON.parseObject(params);
            }
        } catch (Exception e) {
        }
        Intent intent;
        // Each page reads only its own key: course_detail with params {"course_id":"12"} starts
        // CourseDetailActivity with extra course_id 12, and a missing key passes null.
        if ("course_detail".equals(page)) {
            intent = new Intent(context, CourseDetailActivity.class).putExtra("course_id", args.getString("course_id"));
        } else if ("course_package".equals(page)) {
            intent = new Intent(context, CoursePackageActivity.class).putExtra("goods_id", args.getString("goods_id"));
        } else if ("course_topic".equals(page)) {
            intent = new Intent(context, TeacherCourseTopicActivity.class).putExtra("topic_id", args.getString("topic_id"));
        } else if ("course_consult".equals(page)) {
            intent = new Intent(context, CourseConsultActivity.class).putExtra("consult_id", args.getString("consult_id"));
        } else if ("teacher_detail".equals(page)) {
            intent = new Intent(context, TeacherDetailActivity.class).putExtra("teacher_id", args.getString("teacher_id"));
        } else if (!TextUtils.isEmpty(url)) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        } else {
            // Neither a known page nor a url: nothing is started.
            return;
        }
        // context should be an Activity, since starting from another context without
        // FLAG_ACTIVITY_NEW_TASK fails on Android.
        context.startActivity(intent);
    }
}
