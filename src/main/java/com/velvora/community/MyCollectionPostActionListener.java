/*
 * Handles taps on MyCommunityCollectionFragment's post cards: user, content or comment, tag, vote
 * and images. Taps that open a post record its index in fragment.position, and post detail opens
 * for a result with request code 888. Post detail needs a login and a post that is not hidden,
 * while tags, images and profiles open without a login check.
 */
package com.velvora.community;

import android.content.Intent;

import com.velvora.baselib.model.UserInfo;
import com.velvora.baselib.util.ToastUtils;
import com.velvora.community.adapter.PostActionListener2;
import com.velvora.community.model.PostBean;
import com.velvora.community.widget.photoviews.activity.GalleryActivity;
import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.login.LoginActivity;

import java.util.ArrayList;

/**
 * 点击事件监听
 */
final class MyCollectionPostActionListener implements PostActionListener2 {

    final MyCommunityCollectionFragment fragment;

    MyCollectionPostActionListener(MyCommunityCollectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onUserClick(String uid, int position) {
        EventTracker.logEvent(fragment.getActivity(), "social_recommend_iconClick");
        // position is stored before the null check, so it changes even when no profile opens.
        fragment.position = position;
        if (fragment.getActivity() != null) {
            Intent intent = BaseFragmentActivity.createIntent(fragment.getActivity(), R.layout.fragment_taprofile);
            intent.putExtra("user_id", uid);
            fragment.startActivity(intent);
        }
    }

    @Override
    public final void onCommentClick(int position, boolean clickComment) {
        // The comment event is logged before the login check, so it is counted even for users sent
        // to login.
        if (clickComment) {
            EventTracker.logEvent(fragment.getActivity(), "social_recommend_commentClick");
        }
        if (UserInfo.getInstance(fragment.getActivity()).isLogin()) {
            if (fragment.posts != null && fragment.posts.size() > position) {
                // A post_is_show of "0" shows the post's content as a message instead of opening
                // the post; the bounds check above drops positions past the end of posts.
                if (fragment.posts.get(position).getPost_is_show().equals("0")) {
                    ToastUtils.showMessage(fragment.getActivity(), fragment.posts.get(position).getContent());
                } else {
                    fragment.position = position;
                    Intent intent = BaseFragmentActivity.createIntent(fragment.getActivity(), R.layout.fragment_postdetail);
                    intent.putExtra("post_id", fragment.posts.get(position).getPost_id());
                    intent.putExtra("click_comment", clickComment);
                    fragment.startActivityForResult(intent, 888);
                }
            }
        } else {
            // Login opens here without checking the network first.
            Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
            fragment.startActivity(intent);
        }
    }

    @Override
    public final void onTagClick(String title, String tagId) {
        EventTracker.logEvent(fragment.getActivity(), "social_recommend_card_tagClick");
        Intent intent = new Intent(fragment.getActivity(), TagDetailActivity.class);
        intent.putExtra("tag_title", title);
        intent.putExtra("tag_id", tagId);
        fragment.startActivity(intent);
    }

    @Override
    public final void onVoteClick(String postId, String action, PostBean postBean) {
        EventTracker.logEvent(fragment.getActivity(), "social_recommend_zan");
        // Kept on the fragment before vote runs.
        fragment.selectedPost = postBean;
        MyCommunityCollectionFragment.vote(fragment, postId, action);
    }

    @Override
    public final void onImagesClick(int position, ArrayList<String> images) {
        // The gallery gets the tapped index, the image list and is_load_network set to true.
        Intent intent = new Intent(fragment.getActivity(), GalleryActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("is_load_network", true);
        intent.putExtra("photo_list", images);
        // Started from the activity rather than the fragment, and 0, 0 for the transition opens
        // the gallery without animation.
        fragment.getActivity().startActivity(intent);
        fragment.getActivity().overridePendingTransition(0, 0);
    }
}
