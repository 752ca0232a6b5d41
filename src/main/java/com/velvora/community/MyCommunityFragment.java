/*
 * Hosts a three-tab pager of the user's own community pages, with one button and one underline per
 * tab. onCreateView wires the buttons, takes the starting tab from the activity's intent and calls
 * refreshContent. When online, refreshContent builds the pager adapter and selects that tab; when
 * offline, it shows only the no-network layout, whose refresh button retries. selectTab keeps the
 * buttons, underlines and pager page in step, and onClick routes each tab button to it after
 * logging an event.
 */
package com.velvora.community;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velvora.baselib.util.NetworkUtils;
import com.velvora.community.adapter.MyCommunityAdapter;
import com.velvora.community.helper.NotifyApi;
import com.velvora.community.widget.TitleTextView;
import com.velvora.easyofflinelib.service.EventTracker;
import com.umeng.analytics.MobclickAgent;

public class MyCommunityFragment extends Fragment implements
		View.OnClickListener {
	
	private Context context;

	// --- top navi bar title
	private ImageView backButton;
	private TitleTextView titleText;

	// --- content ---
	// no network
	private LinearLayout noNetworkLayout;
	private Button refreshButton;

	// top menu bar(received, release, collection)
	private LinearLayout topMenuLayout;
	private FrameLayout contentLayout;
	private Button receivedButton, releaseButton, collectionButton;
	private View receivedLine, releaseLine, collectionLine;

	// --- content layout ---
	private ViewPager pager;
	private MyCommunityAdapter pagerAdapter;

	/**
	 * Starting tab index from the intent extra "itemPosition", 0 when the extra is absent; only 0
	 * to 2 match a case in selectTab.
	 */
	private int itemPosition = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Keeps the activity itself, used here to read the title string.
		this.context = getActivity();
	}

	@Override
	@SuppressLint("InflateParams")
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.layout_mycommunity, container,
				false);
		// Read from the hosting activity's intent, not from the fragment's arguments.
		itemPosition = getActivity().getIntent().getIntExtra("itemPosition", 0);
		// back image button
		backButton = (ImageView) view.findViewById(R.id.navi_back_btn);
		backButton.setOnClickListener(this);
		titleText = (TitleTextView) view.findViewById(R.id.navi_title_text);
		titleText.setText(context.getResources().getString(
				R.string.mycommunity_title));
		receivedButton = (Button) view.findViewById(R.id.btn_received);
		receivedButton.setOnClickListener(this);
		receivedLine = view.findViewById(R.id.line_received);

		releaseButton = (Button) view.findViewById(R.id.btn_release);
		releaseButton.setOnClickListener(this);
		releaseLine = view.findViewById(R.id.line_release);

		collectionButton = (Button) view.findViewById(R.id.btn_collection);
		collectionButton.setOnClickListener(this);
		collectionLine = view.findViewById(R.id.line_collection);

		// content
		contentLayout = (FrameLayout) view.findViewById(R.id.fl_content_layout);
		topMenuLayout = (LinearLayout) view
				.findViewById(R.id.ll_top_menu_layout);
		// no network
		noNetworkLayout = (LinearLayout) view
				.findViewById(R.id.no_network_layout);

		refreshButton = (Button) view.findViewById(R.id.btn_refresh);
		refreshButton.setOnClickListener(this);

		pager = (ViewPager) view.findViewById(R.id.pager);
		// Keeps two pages on each side of the current one alive, so with three tabs every page
		// stays created while the user switches.
		pager.setOffscreenPageLimit(2);
		pager.setOnPageChangeListener(new MyCommunityPageChangeListener(this));
		NotifyApi.requestMarkNotificationsRead(getActivity());
		// Must run after all the views above are found, since refreshContent touches the layouts,
		// the pager and, through selectTab, the buttons and underlines.
		refreshContent();

		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("mycommunity_page");
		MobclickAgent.onResume(getActivity());
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("mycommunity_page");
		MobclickAgent.onPause(getActivity());
	}

	/**
	 * Each online call builds a new adapter and re-applies itemPosition. Pressing refresh after
	 * the network returns therefore starts at the intent's tab, not the last one viewed.
	 */
	private void refreshContent() {
		if (NetworkUtils.isNetworkAvailable(getActivity())) {
			contentLayout.setVisibility(View.VISIBLE);
			topMenuLayout.setVisibility(View.VISIBLE);
			noNetworkLayout.setVisibility(View.GONE);
			// Uses the child fragment manager because the pages are fragments nested inside this
			// one.
			pagerAdapter = new MyCommunityAdapter(getChildFragmentManager());
			pager.setAdapter(pagerAdapter);
			selectTab(itemPosition);

		} else {
			contentLayout.setVisibility(View.GONE);
			topMenuLayout.setVisibility(View.GONE);
			noNetworkLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Each case selects one button, shows its underline, hides the other two and moves the pager
	 * to the same index. For example, 2 marks the collection button and shows page 2. Any other
	 * value changes nothing.
	 */
	final void selectTab(int position) {
		switch (position) {
		case 0:
			receivedButton.setSelected(true);
			releaseButton.setSelected(false);
			collectionButton.setSelected(false);

			receivedLine.setVisibility(View.VISIBLE);
			releaseLine.setVisibility(View.GONE);
			collectionLine.setVisibility(View.GONE);

			pager.setCurrentItem(0);
			break;

		case 1:
			receivedButton.setSelected(false);
			releaseButton.setSelected(true);
			collectionButton.setSelected(false);

			receivedLine.setVisibility(View.GONE);
			releaseLine.setVisibility(View.VISIBLE);
			collectionLine.setVisibility(View.GONE);

			pager.setCurrentItem(1);
			break;

		case 2:
			receivedButton.setSelected(false);
			releaseButton.setSelected(false);
			collectionButton.setSelected(true);

			receivedLine.setVisibility(View.GONE);
			releaseLine.setVisibility(View.GONE);
			collectionLine.setVisibility(View.VISIBLE);

			pager.setCurrentItem(2);
			break;

		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		// Ids are matched in an if/else chain, so a click on any other view is ignored. Back
		// finishes the host activity only while the fragment is attached.
		if (v.getId() == R.id.navi_back_btn) {
			if (getActivity() != null) {
				getActivity().finish();
			}
		} else if (v.getId() == R.id.btn_received) {
			EventTracker.logEvent(getActivity(),
					"social_myNews_receive");

			selectTab(0);
		} else if (v.getId() == R.id.btn_release) {
			EventTracker.logEvent(getActivity(), "social_myNews_post");

			selectTab(1);
		} else if (v.getId() == R.id.btn_collection) {
			EventTracker.logEvent(getActivity(),
					"social_myNews_collection");

			selectTab(2);
		} else if (v.getId() == R.id.btn_refresh) {
			// Re-runs the network check and, if online, rebuilds the pager.
			refreshContent();
		}
	}
}
