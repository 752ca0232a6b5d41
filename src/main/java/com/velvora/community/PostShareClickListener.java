/*
 * Handles the buttons of PostDetailFragment's share popup. Cancel and blank taps close the popup
 * and hide dimView. A share tap closes the popup, logs a share event with the post id and a
 * channel code, then shares by index: 0 WeChat Moments, 1 WeChat friends, 2 QQ, 3 Sina Weibo, 4 QQ
 * Zone. WeChat and Weibo use fragment.shareParams with the fragment as the result listener. The QQ
 * targets are handed to the fragment's own static share methods.
 */
package com.velvora.community;

import java.util.Map;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.velvora.community.widget.CommunitySharePopupWindow;
import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.easyofflinelib.service.StatEventType;

final class PostShareClickListener implements
		CommunitySharePopupWindow.onBtnClickListener {

	final PostDetailFragment fragment;

	PostShareClickListener(PostDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onCancelClick() {
		fragment.sharePopupWindow.dismiss();
		fragment.dimView.setVisibility(View.GONE);
	}

	@Override
	public void onBlankClick() {
		fragment.sharePopupWindow.dismiss();
		fragment.dimView.setVisibility(View.GONE);
	}

	@Override
	public void onShareClick(int position) {
		fragment.sharePopupWindow.dismiss();
		switch (position) {
		case 0:// 微信朋友圈
		{
			Map<String, String> socialPostdetailShare = StatEventType.SOCIAL_POSTDETAIL_SHARE
					.buildParams(fragment.postId, "2");
			EventTracker
					.logEventWithParameters(fragment.getActivity(),
							"social_cardDetail_share_friendCircle",
							socialPostdetailShare);

			fragment.shareParams.setText("");
			// Moments gets an empty text and a URL tagged with channel 2, the same code its event
			// carries.
			fragment.shareParams.setUrl(fragment.shareParams.getUrl()
					+ "&channel=2");
			Platform wechatMonents = ShareSDK.getPlatform(
					fragment.getActivity(), WechatMoments.NAME);
			fragment.shareParams.setShareType(4);
			wechatMonents.setPlatformActionListener(fragment);
			wechatMonents.share(fragment.shareParams);

		}
			break;
		case 1:// 微信好友
		{
			Map<String, String> socialPostdetailShare = StatEventType.SOCIAL_POSTDETAIL_SHARE
					.buildParams(fragment.postId, "1");
			EventTracker.logEventWithParameters(fragment.getActivity(),
					"social_cardDetail_share_weiChat", socialPostdetailShare);

			Platform wechat = ShareSDK.getPlatform(fragment.getActivity(),
					Wechat.NAME);
			fragment.shareParams.setShareType(4);
			fragment.shareParams.setUrl(fragment.shareParams.getUrl()
					+ "&channel=1");
			wechat.setPlatformActionListener(fragment);
			wechat.share(fragment.shareParams);

		}
			break;
		case 2:// QQ
		{
			Map<String, String> socialPostdetailShare = StatEventType.SOCIAL_POSTDETAIL_SHARE
					.buildParams(fragment.postId, "3");
			EventTracker.logEventWithParameters(fragment.getActivity(),
					"social_cardDetail_share_QQ", socialPostdetailShare);

			PostDetailFragment.shareToQQ(fragment);

		}
			break;
		case 3: {
			Map<String, String> socialPostdetailShare = StatEventType.SOCIAL_POSTDETAIL_SHARE
					.buildParams(fragment.postId, "4");
			EventTracker.logEventWithParameters(fragment.getActivity(),
					"social_cardDetail_share_sina", socialPostdetailShare);

			fragment.shareParams.setUrl(fragment.shareParams.getUrl()
					+ "&channel=4");
			// The Weibo text is built from the title, a Chinese full stop, a newline and the URL
			// already tagged with channel 4, so the tag must be added first.
			fragment.shareParams.setText(fragment.shareParams.getTitle() + "。"
					+ "\n" + fragment.shareParams.getUrl());
			Platform sinaWeibo = ShareSDK.getPlatform(fragment.getActivity(),
					"SinaWeibo");
			sinaWeibo.SSOSetting(true);
			sinaWeibo.setPlatformActionListener(fragment);
			sinaWeibo.share(fragment.shareParams);
		}
			break;
		case 4:// QQ空间
		{
			Map<String, String> socialPostdetailShare = StatEventType.SOCIAL_POSTDETAIL_SHARE
					.buildParams(fragment.postId, "5");
			EventTracker.logEventWithParameters(fragment.getActivity(),
					"social_cardDetail_share_QQZone", socialPostdetailShare);

			PostDetailFragment.shareToQZone(fragment);
		}
			break;
		// Any index outside 0 to 4 only closes the popup.
		default:
			break;
		}
	}
}
