/*
 * Handles the topic list response for the fragment. onStart shows the progress dialog only while
 * hasMore is still true. onSuccess parses the JSON and either appends a page when loading is set
 * or replaces the list. onFinish closes the dialog and calls stopLoading. After a bad status,
 * missing data, a parse error or a network failure, a load-more lowers page again, so the same
 * page is requested next time.
 */
package com.velvora.community;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velvora.baselib.network.ResponseCallback;
import com.velvora.baselib.request.ApiResult;
import com.velvora.baselib.util.DebugLog;
import com.velvora.baselib.util.ToastUtils;
import com.velvora.community.model.ThematicSiftData;

import java.util.List;

/**
 * 轻聊专题列表：第一页替换列表，加载更多时追加
 */
final class QingLiaoResponseListener implements ResponseCallback {

    final QingLiaoFragment fragment;

    QingLiaoResponseListener(QingLiaoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        // hasMore is cleared after the first good response, so later requests show no dialog.
        if (fragment.hasMore && fragment.getActivity() != null && fragment.progressDialog != null
                && !fragment.progressDialog.isShowing()) {
            fragment.progressDialog.show();
        }
    }

    @Override
    public void onSuccess(String result) {
        try {
            JSONObject json = JSON.parseObject(result);
            JSONObject data = json.getJSONObject("data");
            // A detached fragment is handled like a failure, so views are not touched after the
            // Activity is gone.
            if (data == null || fragment.getActivity() == null || json.getIntValue("status_code") != 200) {
                if (fragment.loading) {
                    fragment.page--;
                }
                return;
            }
            fragment.hasMore = false;
            // total_page must be a numeric string; a missing or non-numeric value throws and is
            // handled by the catch below.
            fragment.pageCount = Integer.parseInt(data.getString("total_page"));
            List<ThematicSiftData> list = JSON.parseArray(data.getString("list"), ThematicSiftData.class);
            fragment.listView.setVisibility(View.VISIBLE);
            if (fragment.loading) {
                // Append path: page 2's rows are added after page 1's without setting the adapter
                // again.
                fragment.topics.addAll(list);
                fragment.adapter.notifyDataSetChanged();
            } else {
                // Replace path: this response's list becomes topics and the adapter holds the same
                // reference, so later appends reach the adapter.
                fragment.topics = list;
                fragment.adapter.setData(fragment.topics);
                fragment.listView.setAdapter(fragment.adapter);
            }
            // The footer stays only while pages remain: page 2 of 3 keeps it, page 3 of 3 hides
            // it.
            fragment.listView.setPullLoadEnable(fragment.page < fragment.pageCount);
        } catch (Exception e) {
            DebugLog.debug("json数据异常");
            DebugLog.logException(e);
            if (fragment.loading) {
                fragment.page--;
            }
        }
    }

    @Override
    public void onFinish() {
        if (fragment.getActivity() != null && fragment.progressDialog != null && fragment.progressDialog.isShowing()) {
            fragment.progressDialog.cancel();
        }
        fragment.stopLoading();
    }

    @Override
    public void onFailure(ApiResult result) {
        if (fragment.loading) {
            // Undoes the page increment made by onLoadMore.
            fragment.page--;
        }
        if (fragment.getActivity() != null) {
            ToastUtils.showError(fragment.getActivity(), result);
        }
    }

    @Override
    public void onCancel() {
    }
}
