/*
 * Fills every section of the recommend page from one response: banner, slide ads, master teachers,
 * Easy Lab, editor-selected courses and live previews. It then starts the live-course request. It
 * shares lists and state fields with RecommendCourseFragment and ends the pull-to-refresh in
 * onFinish.
 */
package com.velvora.framework.home;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.velvora.framework.model.RecommendData;
import com.velvora.framework.model.RecommendResponse;
import com.velvora.framework.util.BaseCallback;

/**
 * 推荐页的各个模块：广告栏、滚动课程、名师、Easy Lab、直播预告和精选课程列表
 */
final class RecommendCallback extends BaseCallback {
    private final RecommendCourseFragment fragment;

    RecommendCallback(RecommendCourseFragment fragment) {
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
        RecommendData data = JSON.parseObject(result, RecommendResponse.class).data;
        // Nothing is shown when the payload is missing or the fragment is detached. The root
        // layout then keeps its earlier visibility.
        if (data == null || fragment.getActivity() == null) {
            return;
        }
        fragment.rootLayout.setVisibility(View.VISIBLE);
        // The list is cleared and refilled before initBanner, so the banner is rebuilt from this
        // response only.
        fragment.bannerItems.clear();
        if (data.banner != null && data.banner.position_items != null) {
            fragment.bannerItems.addAll(data.banner.position_items);
        }
        fragment.initBanner();
        // These three sections get their raw objects, which may be null.
        fragment.showSlideBanner(data.slide_ad);
        fragment.showMasterBanner(data.the_master_recommend);
        fragment.showEasyLabBanner(data.easy_lab_recommend);
        fragment.courseItems.clear();
        if (data.editor_selected != null && data.editor_selected.position_items != null) {
            fragment.courseItems.addAll(data.editor_selected.position_items);
        }
        fragment.courseAdapter.notifyDataSetChanged();
        // liveItems may be set to null here when there is no live_forecast section.
        fragment.liveItems = data.live_forecast == null ? null : data.live_forecast.position_items;
        // The live card position is reset to 0 before refreshLiveCard, so the rotation restarts
        // from the first preview after each refresh.
        fragment.livePosition = 0;
        fragment.refreshLiveCard();
        // needRefresh is set before loadLiveData starts the user's live-course request.
        fragment.needRefresh = true;
        fragment.loadLiveData();
    }

    @Override
    public void onFinish() {
        // The superclass closes the progress dialog first. refreshFinish then ends the
        // pull-to-refresh state, whether the request succeeded or failed.
        super.onFinish();
        fragment.refreshLayout.refreshFinish();
    }
}
