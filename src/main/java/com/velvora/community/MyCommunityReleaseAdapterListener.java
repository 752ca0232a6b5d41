/*
 * Reacts to actions inside the items of MyCommunityReleaseFragment's post list: comment, vote,
 * tag, picture and avatar taps. Each handler except the picture handler logs a tracking event, and
 * for comments only when clickComment is true. Each then opens a screen or starts a vote. Comment
 * taps need a logged-in user and otherwise open LoginActivity. For a valid index they either toast
 * a hidden post's title or open post detail for a result.
 */
package com.velvora.community;

import android.content.Intent;

import com.velvora.baselib.model.UserInfo;
import com.velvora.baselib.util.ToastUtils;
import com.velvora.community.adapter.PostActionListener;
import com.velvora.community.model.ReleaseDetailData;
import com.velvora.community.widget.photoviews.activity.GalleryActivity;
import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.login.LoginActivity;

import java.util.ArrayList;

final class MyCommunityReleaseAdapterListener implements PostActionListener {
    final MyCommunityReleaseFragment fragment;

    MyCommunityReleaseAdapterListener(MyCommunityReleaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCommentClick(int position, boolean clickComment) {
        // The event is logged only when clickComment is true. clickComment is also passed on as
        // click_comment.
        if (clickComment)
            EventTracker.logEvent(fragment.getActivity(), "social_recommend_commentClick");
        if (UserInfo.getInstance(fragment.getActivity()).isLogin()) {
            // Here position is the posts index itself, with no shift by one. An index at or past
            // the end does nothing.
            if (fragment.posts != null && fragment.posts.size() > position) {
                // A post_is_show of "0" toasts the title instead of opening the post.
                if(fragment.posts.get(position).getPost_is_show().equals("0")){
                    ToastUtils.showMessage(fragment.getActivity(),fragment.posts.get(position).getTitle());
                }else{
                    // position is recorded only on the path that opens the detail screen.
                    fragment.position = position;
                    Intent intent = BaseFragmentActivity.createIntent(fragment.getActivity(), R.layout.fragment_postdetail);
                    intent.putExtra("post_id", fragment.posts.get(position).getPost_id());
                    intent.putExtra("click_comment", clickComment);
                    // Started from the fragment for a result, so the fragment's onActivityResult
                    // receives request code 888 when the detail screen returns.
                    fragment.startActivityForResult(intent, 888);
                }
            }
        } else {
            // Logged-out users are sent to login whatever the index, with no post lookup.
            Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
            fragment.startActivity(intent);
        }
    }

    @Override
    public final void onVoteClick(String postId, String isVote, ReleaseDetailData post) {
        EventTracker.logEvent(fragment.getActivity(), "social_recommend_zan");
        // selectedPost is set before vote runs, so the vote applies to this post.
        fragment.selectedPost = post;
        // vote is a static helper on the fragment that takes postId and isVote exactly as the item
        // passed them.
        MyCommunityReleaseFragment.vote(fragment, postId, isVote);
    }

    @Override
    public final void onLabelClick(String tagTitle, String tagId) {
        EventTracker.logEvent(fragment.getActivity(), "social_recommend_card_tagClick");
        // Tag taps open TagDetailActivity directly, and no login check applies.
        Intent intent = new Intent(fragment.getActivity(), TagDetailActivity.class);
        intent.putExtra("tag_title", tagTitle);
        intent.putExtra("tag_id", tagId);
        fragment.startActivity(intent);
    }

    @Override
    public final void onPicsClick(int position, ArrayList<String> photoList) {
        Intent intent = new Intent(fragment.getActivity(), GalleryActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("is_load_network", true);
        intent.putExtra("photo_list", photoList);
        // The gallery is started from the activity so that overridePendingTransition(0, 0) applies
        // to it and switches off the transition animation.
        fragment.getActivity().startActivity(intent);
        fragment.getActivity().overridePendingTransition(0, 0);
    }

    @Override
    public final void onAvatarClick(String userid, int position) {
        EventTracker.logEvent(fragment.getActivity(), "social_recommend_iconClick");
        // position is recorded before the activity check, so it changes even when no profile
        // screen opens.
        fragment.position = position;
        if (fragment.getActivity() != null) {
            Intent intent = BaseFragmentActivity.createIntent(fragment.getActivity(), R.layout.fragment_taprofile);
            intent.putExtra("user_id", userid);
            fragment.startActivity(intent);
        }
    }
}
