/*
 * Handles taps on FindFragment's news list items: user avatars, post content and comments, votes,
 * tags and images. Each handler logs an analytics event, and most store the tapped position in
 * selectedPosition before leaving the screen. Content and image taps need a logged-in user.
 * Without one, a login screen opens if the network is up; otherwise a toast explains that login
 * needs a network. Post detail opens for a result with request code 888, which comes back to the
 * fragment.
 */
package com.velvora.community;

import android.content.Intent;

import com.velvora.baselib.model.UserInfo;
import com.velvora.baselib.util.NetworkUtils;
import com.velvora.baselib.util.PreferenceUtil;
import com.velvora.baselib.util.ToastUtils;
import com.velvora.community.adapter.NewsActionListener;
import com.velvora.community.model.CommunityNewsBean;
import com.velvora.community.widget.photoviews.activity.GalleryActivity;
import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.easyofflinelib.service.StatEventType;
import com.velvora.login.LoginActivity;

import java.util.ArrayList;
import java.util.Map;

/**
 * 发现动作监听器
 */
final class FindNewsActionListener implements NewsActionListener {

    final FindFragment fragment;

    FindNewsActionListener(FindFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onUserClicked(int position, String userId) {
        EventTracker.logEvent(fragment.getActivity(), "social_list_iconClick");
        fragment.selectedPosition = position;
        if (fragment.getActivity() != null) {
            // The profile screen is a BaseFragmentActivity built around the fragment_taprofile
            // layout and given the tapped user id.
            Intent intent = BaseFragmentActivity.createIntent(fragment.getActivity(), R.layout.fragment_taprofile);
            intent.putExtra("user_id", userId);
            fragment.startActivity(intent);
        }
    }

    @Override
    public final void onContentClicked(int position, boolean clickComment) {
        if (UserInfo.getInstance(fragment.getActivity()).isLogin()) {
            // The ban flag is read from default preferences and counts as not banned unless it is
            // exactly "1".
            String isZygoteShowNote = PreferenceUtil.getDefaultString(fragment.getActivity(), "is_community_banned", "0");
            // A banned user is stopped only from opening comments; plain content taps still go
            // through.
            if (clickComment && "1".equals(isZygoteShowNote)) {
                ToastUtils.showToast(fragment.getActivity(), R.string.user_community_banned);
            } else {
                // The bounds check drops taps on positions the current newsList no longer holds,
                // such as position 5 in a list of 5 items.
                if (fragment.newsList != null && fragment.newsList.size() > position) {
                    fragment.selectedPosition = position;
                    if (clickComment) {
                        EventTracker.logEvent(fragment.getActivity(), "social_discover_comment");
                    } else {
                        // Only non-comment taps log the post id as an event parameter.
                        Map<String, String> params = StatEventType.SOCIAL_DISCOVER_ITEMCLICK.buildParams(fragment.newsList.get(position).getPost_id());
                        EventTracker.logEventWithParameters(fragment.getActivity(), "social_discover_itemClick", params);
                    }
                    Intent intent = BaseFragmentActivity.createIntent(fragment.getActivity(), R.layout.fragment_postdetail);
                    intent.putExtra("post_id", fragment.newsList.get(position).getPost_id());
                    intent.putExtra("click_comment", clickComment);
                    fragment.startActivityForResult(intent, 888);
                }
            }
        } else {
            if (NetworkUtils.isNetworkAvailable(fragment.getActivity())) {
                Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
                fragment.startActivity(intent);
            } else {
                ToastUtils.showToast(fragment.getActivity(), R.string.login_nonetwork_tips);
            }
        }
    }

    @Override
    public final void onVoteClicked(String postId, String action, CommunityNewsBean newsBean) {
        EventTracker.logEvent(fragment.getActivity(), "social_list_zan");
        // Kept on the fragment before votePost runs, together with the click position.
        fragment.selectedNews = newsBean;
        fragment.votePost(postId, action);
    }

    @Override
    public final void onTagClicked(int position, String title, String tagId) {
        // Unlike content taps, tag taps open the tag screen without a login check.
        EventTracker.logEvent(fragment.getActivity(), "social_discover_TagClick");
        fragment.selectedPosition = position;
        Intent intent = new Intent(fragment.getActivity(), TagDetailActivity.class);
        intent.putExtra("tag_title", title);
        intent.putExtra("tag_id", tagId);
        fragment.startActivity(intent);
    }

    @Override
    public final void onImageClicked(ArrayList<String> images, int position) {
        // Nothing happens when the fragment is detached, since every branch below needs the
        // activity.
        if (fragment.getActivity() != null) {
            if (UserInfo.getInstance(fragment.getActivity()).isLogin()) {
                Intent intent = new Intent(fragment.getActivity(), GalleryActivity.class);
                intent.putExtra("is_load_network", true);
                intent.putStringArrayListExtra("photo_list", images);
                intent.putExtra("position", position);
                fragment.startActivity(intent);
                // Passing 0 for both animations opens the gallery without a transition.
                fragment.getActivity().overridePendingTransition(0, 0);
            } else {
                if (NetworkUtils.isNetworkAvailable(fragment.getActivity())) {
                    Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
                    fragment.startActivity(intent);
                } else {
                    ToastUtils.showToast(fragment.getActivity(), R.string.login_nonetwork_tips);
                }
            }
        }
    }
}
