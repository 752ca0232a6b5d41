/*
 * Refills MoreSelectCourseActivity's selections from the response's slide_ad_more position items.
 * The activity's own list is cleared and reused, so the click handler reads the same list the
 * adapter shows. The class is not final because SlideAdDataListener extends it.
 */
package com.velvora.framework.courseConsult;

import android.app.ProgressDialog;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.velvora.framework.model.MoreSelectData;
import com.velvora.framework.model.MoreSelectResponse;
import com.velvora.framework.util.BaseCallback;

/**
 * 更多精选的列表
 */
class SelectionDataListener extends BaseCallback {
    final MoreSelectCourseActivity activity;

    SelectionDataListener(MoreSelectCourseActivity activity) {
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
        MoreSelectResponse response = JSON.parseObject(result, MoreSelectResponse.class);
        // A missing data or slide_ad_more gives null, which leaves the list empty instead of
        // throwing.
        MoreSelectData more = response.getData() == null ? null : response.getData().getSlide_ad_more();
        // The list is cleared first so a reload replaces the old entries rather than adding to
        // them.
        activity.selections.clear();
        if (more != null && more.getPosition_items() != null) {
            activity.selections.addAll(more.getPosition_items());
        }
        activity.adapter.setData(activity.selections);
        activity.courseList.setAdapter(activity.adapter);
    }
}
