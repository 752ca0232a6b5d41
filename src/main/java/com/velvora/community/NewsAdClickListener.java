/*
 * Reacts to a banner ad tap on NewsFragment. It always logs an "allAd_clickInfo" event with the
 * ad's page and position codes. A logged-in user's tap then goes to an adlib click handler. Other
 * users are sent to LoginActivity, or get a no-network toast when offline.
 */
package com.velvora.community;

import android.content.Intent;
import android.view.View;

import com.velvora.adlib.model.AdInfo;
import com.velvora.baselib.model.UserInfo;
import com.velvora.baselib.util.NetworkUtils;
import com.velvora.baselib.util.ToastUtils;
import com.velvora.community.adapter.AdClickListener;
import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.login.LoginActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 广告点击监听
 */
final class NewsAdClickListener implements AdClickListener {

	final NewsFragment fragment;

	NewsAdClickListener(NewsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onAdClick(AdInfo adInfo, int position, View headerADView) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("page_code", adInfo.page_code);
		params.put("position_code", adInfo.position_code);
		EventTracker.logEventWithParameters(fragment.getActivity(),
				"allAd_clickInfo", params);
		if (UserInfo.getInstance(fragment.getActivity()).isLogin()) {
			// The handler is built from fragment.adList at the tapped position, not from the
			// adInfo argument, so position must be a valid index into adList. The handler is kept
			// in fragment.adLoader.
			fragment.adLoader = new com.velvora.adlib.service.AdClickListener(
					fragment.adList.get(position));
			fragment.adLoader.onClick(headerADView);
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
