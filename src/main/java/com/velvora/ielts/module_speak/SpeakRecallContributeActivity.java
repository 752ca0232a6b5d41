/*
 * Lets a logged-in user submit a recall of a speaking test, made of an exam date, a location and a
 * text. Exam dates and locations are fetched from RecallApi by ExamTimeCallback and
 * LocationCallback, which fill the lists and pickers here; the select listeners then set
 * selectedExamTime and selectedLocation. Submitting checks these selections and the text, then
 * posts through SubmitRecallCallback.
 */
package com.velvora.ielts.module_speak;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.ielts.R;
import com.velvora.ielts.core.base.BaseFragmentActivity;
import com.velvora.ielts.download.RecallApi;
import com.velvora.ielts.model.ExamTimeDataBean;
import com.velvora.ielts.model.LocationDataBean;
import com.velvora.ielts.util.DialogUtils;
import com.velvora.baselib.util.NetworkUtils;
import com.velvora.ielts.util.RecallScrollView;
import com.velvora.ielts.view.pickerview.SingleOptionsPickerView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

@ContentView(R.layout.activity_speak_recall_contribute)
public class SpeakRecallContributeActivity extends BaseFragmentActivity {
	@ViewInject(R.id.iv_back)
	private ImageView backButton;
	@ViewInject(R.id.tv_title)
	private TextView titleView;
	@ViewInject(R.id.examTimeLayout)
	private RelativeLayout examTimeLayout;
	@ViewInject(R.id.examTime)
	TextView examTimeView;
	@ViewInject(R.id.locationLayout)
	private RelativeLayout locationLayout;
	@ViewInject(R.id.location)
	TextView locationView;
	@ViewInject(R.id.content)
	private EditText contentEditText;
	@ViewInject(R.id.submit)
	Button submitButton;
	@ViewInject(R.id.scrollView)
	private RecallScrollView scrollView;
	private RecallApi recallService;
	/**
	 * Both pickers stay null until a successful load builds them; a tap shows an existing picker
	 * and otherwise starts a visible reload.
	 */
	SingleOptionsPickerView examTimePicker;
	SingleOptionsPickerView locationPicker;
	/**
	 * Each label list is kept index-aligned with its data list, so a picker position selects the
	 * matching bean.
	 */
	ArrayList<String> examTimeLabels = new ArrayList<String>();
	ArrayList<String> locationLabels = new ArrayList<String>();
	ArrayList<ExamTimeDataBean> examTimes = new ArrayList<ExamTimeDataBean>();
	ArrayList<LocationDataBean> locations = new ArrayList<LocationDataBean>();
	/**
	 * Set only by the pickers' select listeners; submitting is refused while either selection is
	 * null.
	 */
	ExamTimeDataBean selectedExamTime;
	LocationDataBean selectedLocation;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		recallService = new RecallApi(this);
		// Both lists are prefetched without dialogs, so a picker is usually ready before the first
		// tap.
		loadExamTimes(false);
		loadLocations(false);
		titleView.setText(R.string.recall_contribute_title);
		backButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		examTimeLayout.setOnClickListener(this);
		locationLayout.setOnClickListener(this);
		contentEditText.addTextChangedListener(new SubmitTextWatcher(this));
		// The scroll view's callback is what attaches the keyboard watcher that hides the submit
		// button.
		scrollView.setListener(new LayoutReadyCallback(this));
	}
	
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("oralPractice_testRecall");
		MobclickAgent.onResume(this);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("oralPractice_testRecall");
		MobclickAgent.onPause(this);
	}

	@Override
	public void onClickEvent(View view) {
		String content;
		switch (view.getId()) {
		case R.id.iv_back:
			finish();
			break;
		case R.id.examTimeLayout:
			// isFastClick drops repeated taps, so one burst of taps cannot open a picker or start
			// loads twice.
			if (!DialogUtils.isFastClick()) {
				hideKeyboard();
				EventTracker.logEvent(this, "oralPractice_chooseTime");
				if (examTimePicker != null) {
					examTimePicker.show();
				} else {
					loadExamTimes(true);
				}
			}
			break;
		case R.id.locationLayout:
			if (!DialogUtils.isFastClick()) {
				hideKeyboard();
				EventTracker.logEvent(this, "oralPractice_choosePlace");
				if (locationPicker != null) {
					locationPicker.show();
				} else {
					loadLocations(true);
				}
			}
			break;
		case R.id.submit:
			EventTracker.logEvent(this, "oralPractice_testRecall_submit");
			// Checks run in order: exam date, location, empty text, length, then network, and the
			// first failure shows its toast and stops.
			content = contentEditText.getText().toString();
			if (selectedExamTime == null) {
				DialogUtils.showToast(this, R.string.recall_choose_exam_time);
				return;
			}
			if (selectedLocation == null) {
				DialogUtils.showToast(this, R.string.recall_choose_location);
				return;
			}
			if (TextUtils.isEmpty(content.trim())) {
				DialogUtils.showToast(this, R.string.recall_write_content);
				return;
			}
			// The limit applies to trimmed text, so 1000 characters pass and 1001 are rejected,
			// yet the untrimmed content is what gets posted.
			if (content.trim().length() > 1000) {
				DialogUtils.showToast(this, R.string.recall_content_warning);
				return;
			}
			String locationId = selectedLocation.getId();
			String examId = selectedExamTime.getExam_id();
			if (!NetworkUtils.isNetworkAvailable(this)) {
				DialogUtils.showToast(this, R.string.network_exception_tip);
				return;
			}
			recallService.postContribute(content, locationId, examId, new SubmitRecallCallback(this, this));
			break;
		default:
			break;
		}
	}
	
	private void hideKeyboard() {
		((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE))
				.hideSoftInputFromWindow(backButton.getWindowToken(), 0);
	}
	
	private void loadExamTimes(boolean show) {
		// The toast appears even for silent loads, so opening the screen offline shows it once
		// from each of the two loaders.
		if (!NetworkUtils.isNetworkAvailable(this)) {
			DialogUtils.showToast(this, R.string.network_exception_tip);
			return;
		}
		recallService.getExamList(new ExamTimeCallback(this, this, show));
	}
	
	private void loadLocations(boolean show) {
		if (!NetworkUtils.isNetworkAvailable(this)) {
			DialogUtils.showToast(this, R.string.network_exception_tip);
			return;
		}
		recallService.getLocationList(new LocationCallback(this, this, show));
	}
}
