/*
 * Refills the related-course fragment from the response's data array, redraws it, and shows the
 * empty layout when that array is missing or empty.
 */
package com.velvora.framework.coursedetail;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.velvora.framework.model.RelateCourseResponse;
import com.velvora.framework.util.BaseCallback;

/**
 * 相关课程，没有时显示空页面
 */
final class RelateCallback extends BaseCallback {
    private final RelateFragment fragment;

    RelateCallback(RelateFragment fragment) {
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
        RelateCourseResponse response = JSON.parseObject(result, RelateCourseResponse.class);
        // Cleared before the null check, so a second load never appends to the first and a null
        // data leaves the list empty.
        fragment.relateCourses.clear();
        if (response.data != null) {
            fragment.relateCourses.addAll(response.data);
        }
        fragment.relateAdapter.notifyDataSetChanged();
        // Checked after the refill, so a later non-empty reply hides the empty layout again.
        fragment.noRelateLayout.setVisibility(fragment.relateCourses.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
