/*
 * Handles a tap on a hashtag in the tag fragment. It first records an analytics event built from
 * the tag id. It then sends a signed-in user to the tag detail screen and any other user to the
 * login screen.
 */
package com.velvora.community;

import android.content.Intent;
import android.view.View;

import com.velvora.baselib.model.UserInfo;
import com.velvora.community.model.HashTagBean;
import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.easyofflinelib.service.StatEventType;
import com.velvora.login.LoginActivity;

import java.util.Map;

final class HashTagClickListenerAlt
  implements View.OnClickListener
{
  final TagFragment fragment;
  final HashTagBean bean;

  HashTagClickListenerAlt(TagFragment fragment, HashTagBean bean)
  {
    this.fragment = fragment;
    this.bean = bean;
  }

  @Override
  public final void onClick(View v)
  {
    // Analytics run ahead of the login check, so a tap from a signed-out user is still counted.
    Map<String, String> parameters = StatEventType.SOCIAL_DISCOVER_MORETAGS.buildParams(this.bean.getTag_id());
    EventTracker.logEventWithParameters(this.fragment.getActivity(), "social_discover_moreTagChoose", parameters);
    Intent intent;
    if (UserInfo.getInstance(this.fragment.getActivity()).isLogin())
    {
      // The detail intent carries the tag name under tag_title and the id under tag_id; the early
      // return stops the login intent from also starting.
      intent = new Intent(this.fragment.getActivity(), TagDetailActivity.class);
      intent.putExtra("tag_title", this.bean.getTag_name());
      intent.putExtra("tag_id", this.bean.getTag_id());
      this.fragment.startActivity(intent);
      return;
    }
    intent = new Intent(this.fragment.getActivity(), LoginActivity.class);
    this.fragment.startActivity(intent);
  }
}
