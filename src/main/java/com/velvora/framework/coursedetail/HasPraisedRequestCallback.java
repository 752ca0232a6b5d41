/*
 * When is_praised is "0", shows a toast asking for a review and switches CourseDetailActivity to
 * the evaluation tab by clicking that tab in code.
 */
package com.velvora.framework.coursedetail;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.velvora.framework.event.RefreshCoursesEvent;
import com.velvora.framework.util.BaseCallback;

/**
 * 学完课时回到课程页：还没评价过这门课就打开评价标签
 */
final class HasPraisedRequestCallback extends BaseCallback {
    private final CourseDetailActivity activity;

    HasPraisedRequestCallback(CourseDetailActivity activity, RefreshCoursesEvent event) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        if ("0".equals(JSON.parseObject(result).getJSONObject("data").getString("is_praised"))) {
            Toast.makeText(activity, "学完了，给这门课写个评价吧", Toast.LENGTH_SHORT).show();
            // performClick runs the tab's own click handling, so the switch behaves like a user
            // tap.
            activity.evaluateTab.performClick();
        }
    }
}
