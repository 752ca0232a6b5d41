/*
 * Opens the detail screen for one hot tag, using the HashTagBean it was built with and any
 * Fragment as host.
 */
package com.velvora.community;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.velvora.baselib.model.UserInfo;
import com.velvora.baselib.util.NetworkUtils;
import com.velvora.baselib.util.ToastUtils;
import com.velvora.community.model.HashTagBean;
import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.easyofflinelib.service.StatEventType;
import com.velvora.login.LoginActivity;

import java.util.Map;

/**
 * 热门标签点击监听
 */
final class HotTagClickListener implements View.OnClickListener {

    final HashTagBean tag;
    final Fragment fragment;

    HotTagClickListener(Fragment fragment, HashTagBean tag) {
        this.fragment = fragment;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        // The event with the tag id is logged before the login check, so it is recorded even when
        // the user is sent to login.
        Map<String, String> params = StatEventType.SOCIAL_DISCOVER_HOTTAGCLICK.buildParams(tag.getTag_id());
        EventTracker.logEventWithParameters(fragment.getActivity(), "social_discover_hotTagChoose", params);
        if (UserInfo.getInstance(fragment.getActivity()).isLogin()) {
            // Passes the tag's name and id as tag_title and tag_id, the same extras the other tag
            // taps use.
            Intent intent = new Intent(fragment.getActivity(), TagDetailActivity.class);
            intent.putExtra("tag_title", tag.getTag_name());
            intent.putExtra("tag_id", tag.getTag_id());
            fragment.startActivity(intent);
        } else {
            // Without login, the login screen opens only when a network is available; otherwise a
            // toast explains that login needs one.
            if (NetworkUtils.isNetworkAvailable(fragment.getActivity())) {
                Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
                fragment.startActivity(intent);
            } else {
                ToastUtils.showToast(fragment.getActivity(), R.string.login_nonetwork_tips);
            }
        }
    }
}
