/*
 * Word-practice home screen: shows how many new words are collected, a study-state line built from
 * WordHomeData, and two buttons that open the core word list or the new-word notebook, both behind
 * login. On creation it shows a loading dialog, registers on EventBus and starts
 * OfflineDataService; a SyncMessageEvent closes the dialog and, when the sync is complete,
 * loadHomeData parses fresh JSON stats from OfflineWordService. Between visits, counters kept in
 * default preferences are folded into homeData by onResume and then zeroed. onPause and
 * saveAndFinish persist homeData through DailyWordStats.
 */
package com.velvora.easywordlib;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.model.UserInfo;
import com.velvora.baselib.util.DebugLog;
import com.velvora.baselib.util.DialogUtils;
import com.velvora.baselib.util.PreferenceUtil;
import com.velvora.baselib.util.DateUtils;
import com.velvora.baselib.util.ToastUtils;
import com.velvora.baselib.widget.SelectableRoundedImageView;
import com.velvora.easyofflinelib.dao.NewWordDao;
import com.velvora.easyofflinelib.model.SyncMessageEvent;
import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.easyofflinelib.service.OfflineDataService;
import com.velvora.easyofflinelib.service.OfflineWordService;
import com.velvora.easywordlib.application.WordApplication;
import com.velvora.easywordlib.db.EwordDb;
import com.velvora.easywordlib.base.BaseFragmentActivity;
import com.velvora.easywordlib.model.WordHomeData;
import com.velvora.easywordlib.utils.ClickUtils;
import com.velvora.easywordlib.utils.DailyWordStats;
import com.velvora.easywordlib.utils.WordDbHelper;
import com.velvora.easywordlib.views.ParallaxImageView;
import com.velvora.easywordlib.views.TitleTextView;
import com.velvora.login.LoginActivity;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

public class WordPracticeFragment extends Fragment implements View.OnClickListener{
	private final static String TAG = WordPracticeFragment.class.getSimpleName();
	private SelectableRoundedImageView coreIcon;
	private SelectableRoundedImageView wordIcon;
	private TextView wordNumText;
	private TextView studyStateText;
	private Button coreButton;
	private Button wordButton;
	private Context context;
	private EwordDb wordDbHelper;
	private ProgressDialog progressDialog;
	private WordHomeData homeData;
	private ParallaxImageView backgroundView;
	/**
	 * Stays true until the first onResume, so the counter fold is skipped on the resume that
	 * follows onCreateView, which has just loaded the data.
	 */
	private boolean firstResume;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = getActivity();
		progressDialog = DialogUtils.createLoadingDialog(context);
		wordDbHelper = new EwordDb(getActivity());
		firstResume = true;
		// Clears the offline word service cache for the current study mode and word database path
		// before this screen loads anything.
		OfflineWordService.getInstance(getActivity(), WordApplication.getStudyMode(), WordDbHelper.getWordDbPath(getActivity())).clearCache();
		// Registration lets onEventMainThread receive SyncMessageEvent; onDestroy unregisters.
		EventBus.getDefault().register(this);
		// The dialog stays up until a SyncMessageEvent arrives or the fragment is destroyed.
		if (progressDialog != null && !progressDialog.isShowing()) {
			progressDialog.show();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View root = inflater.inflate(R.layout.layout_word_practice2, container, false);

		// When the fragment is detached, no views are looked up and the view fields stay null.
		if (getActivity() != null) {
			root.findViewById(R.id.navi_back_btn).setOnClickListener(new WordPracticeClickListener(this));
			root.findViewById(R.id.title_line).setVisibility(View.GONE);
			((TitleTextView)root.findViewById(R.id.navi_title_text)).setText(R.string.word_practice_title);

			coreButton = (Button) root.findViewById(R.id.btn_word_core);
			wordButton = (Button) root.findViewById(R.id.btn_word);
			coreButton.setOnClickListener(this);
			wordButton.setOnClickListener(this);
			wordNumText = (TextView) root.findViewById(R.id.word_num);
			studyStateText = (TextView) root.findViewById(R.id.word_study_state);
			backgroundView = (ParallaxImageView) root.findViewById(android.R.id.background);
			coreIcon =  (SelectableRoundedImageView) root.findViewById(R.id.word_core_icon);
			wordIcon =  (SelectableRoundedImageView) root.findViewById(R.id.word_icon);
			coreIcon.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			wordIcon.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			coreIcon.setCornerRadiiDP(6,0,6,0);
			wordIcon.setCornerRadiiDP(6,0,6,0);
			// Today's cached stats are shown at once; loadHomeData below may replace them when no
			// sync is running.
			if (DailyWordStats.isTodayData(getActivity())) {
				homeData = DailyWordStats.getHomeData(getActivity());
				updateStudyState();
			}
			//本地获取新单词条数
			int wordCount = NewWordDao
					.getInstance(getActivity()).countNewWords(UserInfo.getInstance(getActivity()).userId);
			// Only a positive count changes the text here; for zero, onResume sets the collect
			// hint.
			if (wordCount > 0) {
				wordNumText.setText(getActivity().getResources().getString(R.string.new_words_num, wordCount));
			}
			// Does nothing while OfflineDataService.isSyncing is true; the sync's completion event
			// reloads instead.
			loadHomeData();
			// The sync service receives the current study mode under "word_type_key".
			Intent serviceIntent = new Intent(getActivity(), OfflineDataService.class);
			serviceIntent.putExtra("word_type_key", WordApplication.getStudyMode());
	        getActivity().startService(serviceIntent);
		}
		return root;
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("word_practice_page");
		MobclickAgent.onResume(getActivity());
		// Registered here and unregistered in onPause, so the background listens to sensors only
		// while visible.
		backgroundView.registerSensorManager();
		//本地获取新单词条数
		int wordCount = NewWordDao
				.getInstance(getActivity()).countNewWords(UserInfo.getInstance(getActivity()).userId);
		if (wordCount > 0) {
			wordNumText.setText(getActivity().getResources().getString(R.string.new_words_num, wordCount));
		} else {
			wordNumText.setText(getActivity().getResources().getString(R.string.new_words_collect_hint));
		}

		// The first resume only clears the flag; every later resume folds or resets the stored
		// counters.
		if (firstResume) {
			firstResume = false;
		} else {
			if (getActivity() != null) {
				// Same-day case: stored counters are added onto the cached stats.
				if (DailyWordStats.isTodayData(getActivity())) {
					homeData = DailyWordStats.getHomeData(getActivity());
					int today_studied = PreferenceUtil.getDefaultInt(getActivity(), "word_today_studied", 0); //今日背词
					// Defaults to -1, meaning "not stored", so the cached today_studying is kept;
					// any other value, including 0, replaces it outright.
					int today_studying = PreferenceUtil.getDefaultInt(getActivity(), "word_today_studying", -1); //今日学词
					int review_num = PreferenceUtil.getDefaultInt(getActivity(), "word_review_num", 0); //今日复习
					int reviewed_num = DailyWordStats.getReviewedNum(getActivity());//已复习
					int studying_num = PreferenceUtil.getDefaultInt(getActivity(), "word_studying_num", 0); //正在学习
					int master_num = PreferenceUtil.getDefaultInt(getActivity(), "word_master_num", 0); //已掌握
					if (homeData != null) {
						if (today_studying != -1) {
							homeData.setToday_studying(today_studying);
						}
						// Always added, even when 0: cached 10 plus stored 5 gives 15, and the key
						// is then zeroed so the same 5 is not added again.
						homeData.setToday_studied(today_studied + homeData.getToday_studied());
						if (review_num > 0) {
							homeData.setReview(homeData.getReview()+review_num);
						}
						if (reviewed_num > 0) {
							homeData.setReviewed(homeData.getReviewed()+reviewed_num);
						}
						// Checked against zero rather than greater than zero, so a negative delta
						// is applied too: studying 20 plus -3 gives 17.
						if (studying_num != 0) {
							homeData.setStudying(homeData.getStudying()+studying_num);
						}
						if (master_num > 0) {
							homeData.setComplete(homeData.getComplete()+master_num);
						}
					}
					//重置复习、掌握、正在学习的数据
					PreferenceUtil.putDefaultInt(getActivity(), "word_today_studied", 0);
					PreferenceUtil.putDefaultInt(getActivity(), "word_review_num", 0);
					PreferenceUtil.putDefaultInt(getActivity(), "word_reviewed_num", 0);
					PreferenceUtil.putDefaultInt(getActivity(), "word_studying_num", 0);
					PreferenceUtil.putDefaultInt(getActivity(), "word_master_num", 0);
					// If there were no cached stats to fold into, they are read again before the
					// text is updated.
					if (homeData == null) {
						homeData = DailyWordStats.getHomeData(getActivity());
					}
					updateStudyState();
				} else {
					if (homeData != null) {
						homeData.setReview(0);
						homeData.setToday_studied(0);
						homeData.setToday_studying(0);
					}
					//重置背词、今日复习、已复习、学词
					PreferenceUtil.putDefaultInt(getActivity(), "word_today_studied", 0);
					PreferenceUtil.putDefaultInt(getActivity(), "word_review_num", 0);
					PreferenceUtil.putDefaultInt(getActivity(), "word_reviewed_num", 0);
					PreferenceUtil.putDefaultInt(getActivity(), "word_today_studying", -1);

					PreferenceUtil.putDefaultInt(getActivity(), "word_studying_num", 0);
					PreferenceUtil.putDefaultInt(getActivity(), "word_master_num", 0);
					updateStudyState();
					loadHomeData();
				}
			}
		}
		// Zeroes the time onClick records after opening a screen, so it does not carry over into
		// this visit.
		ClickUtils.setLastClickTime(0);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("word_practice_page");
		MobclickAgent.onPause(getActivity());
		backgroundView.unregisterSensorManager();
		if (getActivity() != null) {
			// Saving here means the next DailyWordStats.getHomeData returns the folded values.
			DailyWordStats.saveHomeData(getActivity(), homeData);
		}
	}

	public final void saveAndFinish() {
		if (getActivity() != null) {
			DailyWordStats.saveHomeData(getActivity(), homeData);
			getActivity().finish();
		}
	}

	public void onEventMainThread(SyncMessageEvent event) {
		if(getActivity() == null || event == null) {
			return;
		}
		if (getActivity() != null && (progressDialog != null) && progressDialog.isShowing()) {
			progressDialog.cancel();
		}
		// An incomplete sync still closes the dialog but does not reload the stats.
		if (event.isComplete()) {
			loadHomeData();
			int wordCount = NewWordDao
					.getInstance(getActivity()).countNewWords(UserInfo.getInstance(getActivity()).userId);
			if (wordCount > 0) {
				wordNumText.setText(getActivity().getResources().getString(R.string.new_words_num, wordCount));
			}
		}
	}
	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.btn_word_core) {
			// Returns early for a fast repeat tap or a detached fragment.
			if(getActivity() == null || ClickUtils.isFastClick()) {
				return;
			}
			EventTracker.logEvent(getActivity(), "word_wordHome_cordWord");
			// Login is started with request code 1111, which onActivityResult answers by reloading
			// and resyncing.
			if (!UserInfo.getInstance(context).isLogin()) {
				startActivityForResult(new Intent(getActivity(), LoginActivity.class), 1111);
			} else {
				// The core list opens only when the "word_update_complete" flag is set; otherwise
				// a no-network toast is shown.
				if (PreferenceUtil.getBoolean2(getActivity(),"word_update_complete")) {
					startActivity(BaseFragmentActivity.createIntent(getActivity(), R.layout.fragment_word_core));
					ClickUtils.setLastClickTime(System.currentTimeMillis());
				} else {
					ToastUtils.showShort(getActivity(), R.string.no_network);
				}
			}
		} else if(v.getId() == R.id.btn_word) {
			if(getActivity() == null || ClickUtils.isFastClick()) {
				return;
			}
			EventTracker.logEvent(getActivity(), "word_wordHome_wordNote");
			if (!UserInfo.getInstance(context).isLogin()) {
				startActivityForResult(new Intent(getActivity(), LoginActivity.class), 1111);
			} else {
				int wordNum = NewWordDao
						.getInstance(getActivity()).countNewWords(UserInfo.getInstance(getActivity()).userId);
				// The notebook opens only when the user has at least one new word; otherwise a
				// toast says there are none.
				if (wordNum > 0) {
					startActivity(BaseFragmentActivity.createIntent(context, R.layout.fragment_new_word));
					ClickUtils.setLastClickTime(System.currentTimeMillis());
				} else {
					Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.new_word_null),
							Toast.LENGTH_SHORT).show();
				}
			}
			
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// After a successful login, stats are reloaded, a new sync is started and the dialog is
		// shown until its event arrives.
		if (requestCode == 1111 && resultCode == Activity.RESULT_OK) {
			loadHomeData();
			Intent serviceIntent = new Intent(getActivity(), OfflineDataService.class);
			serviceIntent.putExtra("word_type_key", WordApplication.getStudyMode());
			getActivity().startService(serviceIntent);
			if (progressDialog != null && !progressDialog.isShowing())
				progressDialog.show();
		}
	}

	// Loads today's home statistics from the offline store unless a sync is running
	private void loadHomeData() {
		if (!OfflineDataService.isSyncing) {
			String homeDataStr = OfflineWordService
					.getInstance(getActivity(), WordApplication.getStudyMode(), WordDbHelper
							.getWordDbPath(getActivity())).getWordsByCategoryJson(Integer.valueOf(DateUtils.getTimezoneOffset()));
			if (!TextUtils.isEmpty(homeDataStr)) {
				if (getActivity() != null) {
					// The saved stats are reset and all counters zeroed, today_studying back to
					// -1, so later resumes add nothing on top of the fresh figures.
					DailyWordStats.resetHomeData(getActivity());
				}
				homeData = JSON.parseObject(homeDataStr, WordHomeData.class);
				if (getActivity() != null) {
					PreferenceUtil.putDefaultInt(getActivity(), "word_today_studied", 0);
					PreferenceUtil.putDefaultInt(getActivity(), "word_review_num", 0);
					PreferenceUtil.putDefaultInt(getActivity(), "word_reviewed_num", 0);
					PreferenceUtil.putDefaultInt(getActivity(), "word_today_studying", -1);
					PreferenceUtil.putDefaultInt(getActivity(), "word_studying_num", 0);
					PreferenceUtil.putDefaultInt(getActivity(), "word_master_num", 0);
				}
				PreferenceUtil.putDefaultInt(getActivity(), "days_future", -1);
				updateStudyState();
			}
		}
	}

	private void updateStudyState() {
		if (homeData != null) {
			int studiedNum = homeData.getToday_studied(); //已背
			int learningNum = homeData.getToday_studying(); //学习
			int totalReview = homeData.getReview(); //今日复习
			int reviewed = homeData.getReviewed(); //已复习
			// Clamps reviewed so the remaining count never goes negative: 5 to review with 7
			// reviewed shows 0 left.
			if (reviewed > totalReview) {
				reviewed = totalReview;
			}
			String reviewState = String.format(getResources().getString(R.string.word_practice_review_progress_str), (totalReview - reviewed) + "");
			String learnState = String.format(getResources().getString(R.string.word_practice_studying_progress_str), String.valueOf(learningNum));
			// Shows both parts when both counts are non-zero, one part when only one is, and a
			// fixed default text when both are zero.
			if (((totalReview - reviewed) != 0 && learningNum != 0)) {
				studyStateText.setText(learnState + "," + reviewState);
			} else if ((totalReview - reviewed != 0) && learningNum == 0) {
				studyStateText.setText(reviewState);
			} else if (((totalReview - reviewed) == 0) && learningNum != 0) {
				studyStateText.setText(learnState);
			} else {
				studyStateText.setText(R.string.word_study_state);
			}
		}
	}

	/**
	 * Detaches the background drawable's callback so the drawable no longer refers back to the
	 * view.
	 */
	private static void releaseBackground(View view) {
		if (view.getBackground() != null) {
			view.getBackground().setCallback(null);
		}
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
		DebugLog.debug("WordPracticeFragment onDestroy");
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		releaseBackground(backgroundView);
		releaseBackground(coreIcon);
		releaseBackground(wordIcon);
		System.gc();
	}
}
