/*
 * Routes taps on NewsFragment feed cards: avatar, body or reply button, vote, tag and image. The
 * handlers log analytics events, and the avatar, body and tag handlers record the tapped index in
 * fragment.selectedPosition before opening a screen. Opening post details and the image gallery
 * requires a logged-in user. Otherwise the user is sent to LoginActivity, or shown a no-network
 * toast when offline.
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
 * 社区主界面帖子内容点击监听
 */
final class NewsItemListener implements NewsActionListener {

	final NewsFragment fragment;

	NewsItemListener(NewsFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * 点击用户后跳转
	 */
	@Override
	public final void onUserClicked(int position, String userId) {
		EventTracker.logEvent(fragment.getActivity(), "social_list_iconClick");
		// The index is recorded before the activity check, so it changes even when no profile
		// screen opens.
		fragment.selectedPosition = position;
		if (fragment.getActivity() != null) {
			Intent taProfile = BaseFragmentActivity.createIntent(
					fragment.getActivity(), R.layout.fragment_taprofile);
			taProfile.putExtra("user_id", userId);
			fragment.startActivity(taProfile);
		}
	}

	/**
	 * 获取哪种类型的内容被点击，跳转到帖子详情页
	 */
	@Override
	public final void onContentClicked(int position, boolean isReplyClick) {
		// The ban flag comes from default preferences with "0" as the fallback, so a missing value
		// counts as not banned. Only the exact string "1" blocks replies.
		String isCommunityBanned = PreferenceUtil.getDefaultString(
				fragment.getActivity(), "is_community_banned", "0");

		if (UserInfo.getInstance(fragment.getActivity()).isLogin()) {
			// A banned user can still open the post by tapping its body; only the reply path is
			// blocked.
			if (isReplyClick && "1".equals(isCommunityBanned)) {
				ToastUtils.show(fragment.getActivity(),
						R.string.user_community_banned);
			} else if (fragment.newsList != null
					&& fragment.newsList.size() > position) {
				fragment.selectedPosition = position;
				if (isReplyClick) {
					EventTracker.logEvent(fragment.getActivity(),
							"social_recommend_comment");
				} else {
					// Body taps log the post id with the event, while reply taps log a plain
					// event.
					Map<String, String> map = StatEventType.SOCIAL_RECOMMEND_ITEMCLICK
							.buildParams(
									fragment.newsList.get(position).getPost_id());
					EventTracker.logEventWithParameters(fragment.getActivity(),
							"social_recommend_itemClick", map);
				}
				Intent postDetail = BaseFragmentActivity.createIntent(
						fragment.getActivity(), R.layout.fragment_postdetail);
				postDetail.putExtra("post_id", fragment.newsList.get(position)
						.getPost_id());
				postDetail.putExtra("click_comment", isReplyClick);
				// The detail screen is started for a result with request code 888. The
				// click_comment extra carries whether the reply button was the trigger.
				fragment.startActivityForResult(postDetail, 888);
			}
		} else {
			if (NetworkUtils.isNetworkAvailable(fragment.getActivity())) {
				Intent loginIntent = new Intent(fragment.getActivity(),
						LoginActivity.class);
				fragment.startActivity(loginIntent);
			} else {
				ToastUtils.show(fragment.getActivity(),
						R.string.login_nonetwork_tips);
			}
		}

	}

	/**
	 * 点赞触发的事件：请求点赞接口，记录日志
	 */
	@Override
	public final void onVoteClicked(String postId, String voteType,
			CommunityNewsBean currentNewsBean) {
		EventTracker.logEvent(fragment.getActivity(), "social_list_zan");
		// The card is stored on the fragment before sendVote is called.
		fragment.currentNews = currentNewsBean;
		NewsFragment.sendVote(fragment, postId, voteType);
	}

	/**
	 * 点击标签触发的事件：记录日志，进入标签详情
	 */
	@Override
	public final void onTagClicked(int position, String tagTitle, String tagId) {
		EventTracker.logEvent(fragment.getActivity(),
				"social_recommend_card_tagClick");
		// Tag taps open TagDetailActivity with no login or activity check, unlike body and image
		// taps.
		fragment.selectedPosition = position;
		// 跳转到标签详情
		Intent tagIntent = new Intent(fragment.getActivity(),
				TagDetailActivity.class);
		tagIntent.putExtra("tag_title", tagTitle);
		tagIntent.putExtra("tag_id", tagId);
		fragment.startActivity(tagIntent);
	}

	@Override
	public final void onImageClicked(ArrayList<String> imglist, int position) {
		// Returns early when detached, because the gallery launch and its transition both need the
		// activity.
		if (fragment.getActivity() == null) {
			return;
		}
		if (UserInfo.getInstance(fragment.getActivity()).isLogin()) {
			Intent galleryIntent = new Intent(fragment.getActivity(),
					GalleryActivity.class);
			galleryIntent.putExtra("is_load_network", true);
			galleryIntent.putStringArrayListExtra("photo_list", imglist);
			galleryIntent.putExtra("position", position);
			fragment.startActivity(galleryIntent);
			// Passing 0 for both animations removes the window transition when the gallery opens.
			fragment.getActivity().overridePendingTransition(0, 0);
		} else {
			if (NetworkUtils.isNetworkAvailable(fragment.getActivity())) {
				Intent loginIntent = new Intent(fragment.getActivity(),
						LoginActivity.class);
				fragment.startActivity(loginIntent);
			} else {
				ToastUtils.show(fragment.getActivity(),
						R.string.login_nonetwork_tips);
			}
		}
	}
}
