/*
 * Hosts the speaking module's two tabs in a ViewPager fed by SpeakMainPagerAdapter: page 0 is the
 * newly-recall tab and page 1 the classify tab. Tab clicks and page swipes both end in selectTab,
 * which keeps the pager page, label colours and indicators in step. The recall button opens
 * SpeakRecallContributeActivity for logged-in users and LoginActivity for everyone else.
 */
package com.velvora.ielts.module_speak;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.ielts.R;
import com.velvora.ielts.core.base.BaseFragmentActivity;
import com.velvora.ielts.core.c.AppPrefs;
import com.velvora.login.LoginActivity;
import com.velvora.login.helper.UserDao;
import com.velvora.login.model.UserDetail;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_speak_main)
public class SpeakMainActivity extends BaseFragmentActivity{

	@ViewInject(R.id.iv_back)
	private ImageView backButton;
	@ViewInject(R.id.tv_title)
	private TextView titleView;
	@ViewInject(R.id.testRecallButton)
	private ImageView testRecallButton;
	@ViewInject(R.id.newlyRecallLayout)
	private RelativeLayout newlyRecallTab;
	@ViewInject(R.id.classifyPracticeLayout)
	private RelativeLayout classifyTab;
	@ViewInject(R.id.newlyRecallLabel)
	private TextView newlyRecallLabel;
	@ViewInject(R.id.newlyRecallIndicator)
	private View newlyRecallIndicator;
	@ViewInject(R.id.classifyPracticeLabel)
	private TextView classifyLabel;
	@ViewInject(R.id.classifyPracticeIndicator)
	private View classifyIndicator;
	private ViewPager viewPager;
	private SpeakMainPagerAdapter pagerAdapter;
	private UserDetail userDetail;
	private UserDao userService;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fields marked with ViewInject stay null until this injection, so every use of them must
		// come after this line.
		ViewUtils.inject(this);
		userService = new UserDao(this);
		AppPrefs.getInstance();
		AppPrefs.isNight();
		testRecallButton.setVisibility(View.VISIBLE);
		testRecallButton.setImageResource(R.drawable.bt_recall);
		titleView.setText(R.string.ielts_speak);
		// All four views share the activity as listener, and onClickEvent tells them apart by view
		// id.
		backButton.setOnClickListener(this);
		testRecallButton.setOnClickListener(this);
		newlyRecallTab.setOnClickListener(this);
		classifyTab.setOnClickListener(this);
		viewPager = (ViewPager)findViewById(R.id.viewPager);
		pagerAdapter = new SpeakMainPagerAdapter(getSupportFragmentManager());
		viewPager.setAdapter(pagerAdapter);
		viewPager.setOnPageChangeListener(new SpeakPageChangeListener(this));
		// With the "classisy" extra set to true the screen opens on the classify page; otherwise
		// selectTab is not called and the pager starts on page 0.
		if (getIntent().getBooleanExtra("classisy", false)) {
			selectTab(1);
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}
	
	@Override
	public void onClickEvent(View v) {
		switch (v.getId()) {
		case R.id.iv_back:
			finish();
			break;
		case R.id.newlyRecallLayout:
			EventTracker.logEvent(this, "oralPractice_newlyRecallClick");
			selectTab(0);
			break;
		case R.id.classifyPracticeLayout:
			EventTracker.logEvent(this, "oralPractice_classifyPracticeClick");
			selectTab(1);
			break;
		case R.id.testRecallButton:
			EventTracker.logEvent(this, "oralPractice_testRecallClick");
			// Without a user store the recall button does nothing at all.
			if (userService == null) {
				return;
			}
			userDetail = userService.getCurrentUser();
			// Only a current user whose islogin equals 1 reaches the recall screen; a missing user
			// or any other islogin value opens LoginActivity instead.
			if (userDetail == null || userDetail.islogin != 1) {
				startActivity(new Intent(SpeakMainActivity.this, LoginActivity.class));
				return;
			} else {
				Intent recallIntent = new Intent(this, SpeakRecallContributeActivity.class);
				startActivity(recallIntent);
			}
			break;

		default:
			break;
		}
	}
	
	/**
	 * Only positions 0 and 1 are handled, and any other value changes nothing. For 1, the pager
	 * moves to page 1, the classify label takes oral_tab_on with its indicator visible, and the
	 * recall label and indicator are switched off.
	 */
	public final void selectTab(int position){
		if(position == 0){
			viewPager.setCurrentItem(0);
			newlyRecallLabel.setTextColor(getResources().getColor(R.color.oral_tab_on));
			newlyRecallIndicator.setVisibility(View.VISIBLE);
			classifyLabel.setTextColor(getResources().getColor(R.color.oral_tab_off));
			classifyIndicator.setVisibility(View.INVISIBLE);
		} else if (position == 1){
			viewPager.setCurrentItem(1);
			newlyRecallLabel.setTextColor(getResources().getColor(R.color.oral_tab_off));
			newlyRecallIndicator.setVisibility(View.INVISIBLE);
			classifyLabel.setTextColor(getResources().getColor(R.color.oral_tab_on));
			classifyIndicator.setVisibility(View.VISIBLE);
		}
	}
}
