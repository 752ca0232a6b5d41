/*
 * Handles the buttons of the community share popup for the chat fragment. A blank-area tap or a
 * cancel tap logs a cancel event, dismisses the popup and hides emptyView2. A share tap dismisses
 * the popup and picks a platform by index. Indices 0, 1 and 3 change the fragment's shared
 * shareParams object and send it through ShareSDK, with the fragment as the result listener.
 * Indices 2 and 4 hand off to the fragment's own QQ and QZone methods.
 */
package com.velvora.community;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.velvora.community.widget.CommunitySharePopupWindow;
import com.velvora.easyofflinelib.service.EventTracker;

final class ChatShareListener
  implements CommunitySharePopupWindow.onBtnClickListener
{
  final CommunityChatFragment fragment;

  ChatShareListener(CommunityChatFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onBlankClick()
  {
    EventTracker.logEvent(this.fragment.getActivity(), "theme_share_cancel");
    this.fragment.sharePopupWindow.dismiss();
    this.fragment.emptyView2.setVisibility(View.GONE);
  }

  @Override
  public final void onCancelClick()
  {
    EventTracker.logEvent(this.fragment.getActivity(), "theme_share_cancel");
    this.fragment.sharePopupWindow.dismiss();
    this.fragment.emptyView2.setVisibility(View.GONE);
  }

  @Override
  public final void onShareClick(int type)
  {
    // The popup is dismissed for every index, including unknown ones, which fall to the default
    // and share nothing.
    this.fragment.sharePopupWindow.dismiss();
    switch (type)
    {
    case 0:
    {
      EventTracker.logEvent(this.fragment.getActivity(), "theme_share_moment");
      // A Moments share clears the text. Only the title, the URL and any other fields already set
      // on shareParams go out.
      this.fragment.shareParams.setText("");
      this.fragment.shareParams.setUrl(this.fragment.shareParams.getUrl());
      Platform wechatMoments = ShareSDK.getPlatform(this.fragment.getActivity(), WechatMoments.NAME);
      this.fragment.shareParams.setShareType(4);
      wechatMoments.setPlatformActionListener(this.fragment);
      wechatMoments.share(this.fragment.shareParams);
      break;
    }
    case 1:
    {
      // This path leaves the text unchanged. Because shareParams is shared and changed in place,
      // it sends whatever text the last share set.
      EventTracker.logEvent(this.fragment.getActivity(), "theme_share_wechat");
      Platform wechat = ShareSDK.getPlatform(this.fragment.getActivity(), Wechat.NAME);
      this.fragment.shareParams.setShareType(4);
      this.fragment.shareParams.setUrl(this.fragment.shareParams.getUrl());
      wechat.setPlatformActionListener(this.fragment);
      wechat.share(this.fragment.shareParams);
      break;
    }
    case 2:
      EventTracker.logEvent(this.fragment.getActivity(), "theme_share_qq");
      this.fragment.shareToQQ();
      break;
    case 3:
    {
      EventTracker.logEvent(this.fragment.getActivity(), "theme_share_weibo");
      this.fragment.shareParams.setUrl(this.fragment.shareParams.getUrl());
      // Weibo text is a fixed handle prefix, then the title, a full stop, a newline and the URL.
      // For a title T and URL U, the text is the prefix, then T and the stop, with U on the next
      // line.
      this.fragment.shareParams.setText("@示例账号" + this.fragment.shareParams.getTitle() + "。\n" + this.fragment.shareParams.getUrl());
      Platform sina = ShareSDK.getPlatform(this.fragment.getActivity(), "SinaWeibo");
      // SSOSetting(true) is applied to this platform before sharing; the WeChat paths do not set
      // it.
      sina.SSOSetting(true);
      sina.setPlatformActionListener(this.fragment);
      sina.share(this.fragment.shareParams);
      break;
    }
    case 4:
      EventTracker.logEvent(this.fragment.getActivity(), "theme_share_qzone");
      this.fragment.shareToQZone();
      break;
    default:
      break;
    }
  }
}
