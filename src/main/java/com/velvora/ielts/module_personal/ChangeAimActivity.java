/*
 * Lets the user pick a daily question target of 10, 20 or 30 and switch the checkout option on or
 * off, then submits both through DailyAimsApi. The starting choices come from AppPrefs values
 * saved for the user's uid by HomeInfoCallback. The chosen target is tracked in aim as the radios
 * change, while the checkout state is read from checkoutOn only at submit time.
 */
package com.velvora.ielts.module_personal;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.ielts.R;
import com.velvora.ielts.core.base.BaseFragmentActivity;
import com.velvora.ielts.core.c.AppPrefs;
import com.velvora.ielts.download.DailyAimsApi;
import com.velvora.ielts.util.DialogUtils;
import com.velvora.baselib.util.NetworkUtils;
import com.velvora.login.helper.UserDao;
import com.velvora.login.model.UserDetail;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.umeng.analytics.MobclickAgent;

@ContentView(R.layout.activity_daily_setting)
public class ChangeAimActivity extends BaseFragmentActivity implements
		RadioGroup.OnCheckedChangeListener {

	@ViewInject(R.id.action_bar_title)
	private TextView titleText;
	@ViewInject(R.id.action_bar_back_img)
	private ImageView backButton;
	@ViewInject(R.id.aim_group)
	private RadioGroup aimGroup;
	@ViewInject(R.id.radio_10)
	private RadioButton radioTen;
	@ViewInject(R.id.radio_20)
	private RadioButton radioTwenty;
	@ViewInject(R.id.radio_30)
	private RadioButton radioThirty;
	@ViewInject(R.id.checkout_group)
	private RadioGroup checkoutGroup;
	@ViewInject(R.id.checkout_switch)
	RadioButton checkoutOn;
	@ViewInject(R.id.checkout_off)
	private RadioButton checkoutOff;
	@ViewInject(R.id.setting_button)
	private Button submitButton;
	private DailyAimsApi dailyAimsApi;
	private UserDao userManager;
	UserDetail user;
	/**
	 * Stays 0 unless the saved target or a radio tap gives 10, 20 or 30; submit sends it as text.
	 */
	int aim;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fills the @ViewInject fields; every use of those views below depends on this running
		// first.
		ViewUtils.inject(this);

		dailyAimsApi = new DailyAimsApi(this);
		 userManager = new UserDao(this);
		 user = userManager.getCurrentUser();

		titleText.setText(R.string.change_global);

		backButton.setOnClickListener(this);
		if (user != null) {
			String dailyNum = AppPrefs.getInstance().getDailyNum(user.uid);
			String isRand = AppPrefs.getInstance().getIsRand(user.uid);
			if (dailyNum.equals("10")) {
				radioTen.setChecked(true);
				aim = 10;
			} else if (dailyNum.equals("20")) {
				radioTwenty.setChecked(true);
				aim = 20;
			} else if (dailyNum.equals("30")) {
				radioThirty.setChecked(true);
				aim = 30;
			}
			// Comparing from the literal keeps a null setting from throwing; anything but "1"
			// selects off.
			if ("1".equals(isRand)) {
				checkoutOn.setChecked(true);
			} else {
				checkoutOff.setChecked(true);
			}
		}

		// Listeners are attached after the preselection, so setting the saved choices neither logs
		// change events nor passes through onCheckedChanged.
		aimGroup.setOnCheckedChangeListener(this);
		checkoutGroup.setOnCheckedChangeListener(this);

		submitButton.setOnClickListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("page_change_aim");
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("page_change_aim");
	}

	@Override
	public void onClickEvent(View v) {
		switch (v.getId()) {
		case R.id.action_bar_back_img:
			finish();
			break;
		case R.id.setting_button:
			EventTracker.logEvent(this, "changeGlobal_submit");
			// Without a network only a toast is shown and nothing is submitted.
			if (!NetworkUtils.isNetworkAvailable(this)) {
				DialogUtils.showToast(this, R.string.connect_network_error);
				return;
			}
			// Example: checkout on with target 20 sends "1" and "20".
			dailyAimsApi.submitDailyAims(checkoutOn.isChecked() ? "1" : "0", ""
					+ aim, new ChangeAimCallback(this, this));
			break;
		}

	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (group.getId()) {
		case R.id.aim_group:
			EventTracker.logEvent(this, "changeGlobal_radioChange");
			// An unknown id leaves aim unchanged.
			if (checkedId == R.id.radio_10) {
				aim = 10;
			} else if (checkedId == R.id.radio_20) {
				aim = 20;
			} else if (checkedId == R.id.radio_30) {
				aim = 30;
			}
			break;
		case R.id.checkout_group:
			// Only logs; the checkout state is not stored here.
			EventTracker.logEvent(this, "changeGlobal_checkoutChange");
			break;
		}

	}

}
