/*
 * Shows two groups of tappable tag labels in flow layouts, filled from two community endpoints.
 * When the view is created, loadTags checks connectivity and either shows the no-network panel or
 * queues two GET requests. Their responses go to the two ResponseCallback fields, and the static
 * show methods turn the hotTags and otherTags lists into label views. The refresh button reruns
 * loadTags, and the top-left icon closes the host activity. Page start and end are reported to the
 * analytics agent in onResume and onPause.
 */
package com.velvora.community;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.duowan.mobile.netroid.Request;
import com.velvora.baselib.network.ApiResponseListener;
import com.velvora.baselib.network.ResponseCallback;
import com.velvora.baselib.request.ApiStringRequest;
import com.velvora.baselib.request.NetworkManager;
import com.velvora.baselib.model.UserInfo;
import com.velvora.baselib.util.DensityUtils;
import com.velvora.baselib.util.DialogUtils;
import com.velvora.baselib.util.NetworkUtils;
import com.velvora.baselib.util.ToastUtils;
import com.velvora.community.config.ServerConfig;
import com.velvora.community.model.HashTagBean;
import com.velvora.community.widget.FlowLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TagFragment extends Fragment implements View.OnClickListener{
	/**
	 * Base for the request tag; both tag requests get the same value from
	 * NetworkManager.appendSuffix.
	 */
	private final static String TAG = TagFragment.class.getSimpleName();
	FlowLayout hotTagLayout;
	FlowLayout otherTagLayout;
	ProgressDialog progressDialog;
	LinearLayout noNetworkLayout;
	private Button refreshButton;
	ScrollView scrollView;
	/**
	 * Read by the show methods; both lists start empty, so showing before any response adds no
	 * labels.
	 */
	List<HashTagBean> hotTags = new ArrayList<HashTagBean>();
	List<HashTagBean> otherTags = new ArrayList<HashTagBean>();

	/**
	 * Given to the listener of the /community/hottags request and constructed with this fragment.
	 */
	private ResponseCallback hotTagsCallback = new TagFragmentRequestCallback(TagFragment.this);
	/**
	 * Given to the listener of the /community/tags request and constructed with this fragment.
	 */
	private ResponseCallback otherTagsCallback = new HotTagsCallback2(TagFragment.this);

	/**
	 * Adds a yellow label view for every hot tag.
	 */
	static void showHotTags(TagFragment fragment) {
		// Labels are appended in list order after any existing children; nothing is removed, so
		// running this twice adds a second set.
		for (int i = 0; i < fragment.hotTags.size(); i++) {
			HashTagBean bean = fragment.hotTags.get(i);
			// Inflated with a null parent, so the item layout's own layout params are not applied;
			// the MarginLayoutParams set below replace them.
			TextView view = (TextView) LayoutInflater.from(fragment.getActivity())
					.inflate(R.layout.layout_label_textview_item, null);
			view.setBackgroundResource(R.drawable.label_yellow_bg);
			ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			// Left margin 0, with top, right and bottom each 5dp converted to pixels for this
			// screen's density.
			params.setMargins(0, DensityUtils.dip2px(fragment.getActivity(), 5.0f),
					DensityUtils.dip2px(fragment.getActivity(), 5.0f),
					DensityUtils.dip2px(fragment.getActivity(), 5.0f));
			view.setLayoutParams(params);
			// Only hot labels set the theme text color; other labels keep the color from the
			// inflated item layout.
			view.setTextColor(fragment.getActivity().getResources().getColor(R.color.main_theme_color));
			view.setText(bean.getTag_name());
			view.setOnClickListener(new HotTagClickListener(fragment, bean));
			fragment.hotTagLayout.addView(view);
		}
	}

	/**
	 * Adds a gray label view for every other tag.
	 */
	static void showOtherTags(TagFragment fragment) {
		for (int i = 0; i < fragment.otherTags.size(); i++) {
			HashTagBean bean = fragment.otherTags.get(i);
			TextView view = (TextView) LayoutInflater.from(fragment.getActivity())
					.inflate(R.layout.layout_label_textview_item, null);
			view.setBackgroundResource(R.drawable.label_gray_bg);
			ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			params.setMargins(0, DensityUtils.dip2px(fragment.getActivity(), 5.0f),
					DensityUtils.dip2px(fragment.getActivity(), 5.0f),
					DensityUtils.dip2px(fragment.getActivity(), 5.0f));
			view.setLayoutParams(params);
			view.setText(bean.getTag_name());
			// Other tags use HashTagClickListener, while hot tags use HotTagClickListener; each
			// gets its own bean.
			view.setOnClickListener(new HashTagClickListener(fragment, bean));
			fragment.otherTagLayout.addView(view);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Only inflates the layout; its child views are looked up and wired in onViewCreated.
		return inflater.inflate(R.layout.layout_label,container,false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		view.findViewById(R.id.iv_label_top_left).setOnClickListener(this);
		hotTagLayout = (FlowLayout) view.findViewById(R.id.flow_layout_hot_label);
		otherTagLayout = (FlowLayout) view.findViewById(R.id.flow_layout_other_label);
		progressDialog = DialogUtils.createLoadingDialog(getActivity());

		refreshButton = (Button) view.findViewById(R.id.btn_refresh);
		refreshButton.setOnClickListener(this);
		noNetworkLayout = (LinearLayout)view.findViewById(R.id.no_network_layout);
		scrollView = (ScrollView) view.findViewById(R.id.sv_label_layout);
		// Called last because loadTags uses noNetworkLayout and scrollView, which must already be
		// bound.
		loadTags();
	}

	private void loadTags() {

		// Connectivity decides which panel is visible: the scrolling tag content or the no-network
		// layout with its refresh button.
		if(NetworkUtils.isNetworkAvailable(getActivity())) {
			noNetworkLayout.setVisibility(View.GONE);
			scrollView.setVisibility(View.VISIBLE);

			// Each request checks connectivity again; if it fails, only a toast is shown and that
			// request is skipped.
			if(!NetworkUtils.isNetworkAvailable(getActivity())) {
				ToastUtils.showToast(getActivity(), R.string.no_network);
			}else {
				StringBuilder urlBuilder = new StringBuilder(ServerConfig.communityUrl)
						.append("/community/hottags");

				// method 0: GET
				ApiStringRequest  request = new ApiStringRequest(getActivity(), Request.Method.GET, urlBuilder.toString(), null,
						new ApiResponseListener(hotTagsCallback, getActivity(), "/community/recommend", false));
				// Sends the current user's cookie value so the server can identify the session.
				request.addHeader("Cookie", UserInfo.getInstance(getActivity()).requestCookieKey());
				request.setTag(NetworkManager.appendSuffix(TAG));
				// Forced update with a zero-second cache lifetime, so each load, including a
				// refresh, asks for fresh data.
				request.setForceUpdate(true);
				request.setCacheExpireTime(TimeUnit.SECONDS, 0);
				NetworkManager.addRequest(request);
			}
			if(!NetworkUtils.isNetworkAvailable(getActivity())) {
				ToastUtils.showToast(getActivity(), R.string.no_network);
			}else {
				StringBuilder urlBuilder = new StringBuilder(ServerConfig.communityUrl)
						.append("/community/tags");

				ApiStringRequest  request = new ApiStringRequest(getActivity(), Request.Method.GET, urlBuilder.toString(), null,
						new ApiResponseListener(otherTagsCallback, getActivity(), "/community/recommend", false));
				request.addHeader("Cookie", UserInfo.getInstance(getActivity()).requestCookieKey());
				request.setTag(NetworkManager.appendSuffix(TAG));
				request.setForceUpdate(true);
				request.setCacheExpireTime(TimeUnit.SECONDS, 0);
				NetworkManager.addRequest(request);
			}
		}else {
			// Offline: the tag content is hidden and the panel holding the refresh button is
			// shown.
			noNetworkLayout.setVisibility(View.VISIBLE);
			scrollView.setVisibility(View.GONE);

		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.iv_label_top_left) {
			// getActivity() is null once the fragment is detached, so finish is only called while
			// attached.
			if(getActivity() != null){
				getActivity().finish();
			}
		} else if(v.getId() == R.id.btn_refresh){
			// Retry path from the no-network panel; it repeats the connectivity check and both
			// requests.
			loadTags();
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// Ends the page before pausing, matching the onPageStart and onResume calls in onResume.
		MobclickAgent.onPageEnd("social_tag");
		MobclickAgent.onPause(getActivity());
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("social_tag");
		MobclickAgent.onResume(getActivity());
	}
}
