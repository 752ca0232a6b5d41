/*
 * Runs the core-word study screen: it shows review groups in a paged strip and two summary counts,
 * mastered words and pending reviews, and sends clicks to the study, filter, agenda, progress or
 * login screens. Groups are fetched off the main thread by loadReviewGroups through
 * CoreLoadRunnable, and showReviewGroups writes the result into the fragment's package-visible
 * fields, which it receives as a parameter. The counts come from refreshStudyCounts, which merges
 * cached home data with pending deltas kept in preferences. The fragment registers with EventBus
 * in onCreate and unregisters in onDestroy; a CompleteFirstStudyEvent makes the next onResume
 * reload the groups instead of patching the current one.
 */
package com.velvora.easywordlib;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.model.UserInfo;
import com.velvora.baselib.util.DebugLog;
import com.velvora.baselib.util.DensityUtils;
import com.velvora.baselib.util.DialogUtils;
import com.velvora.baselib.util.PreferenceUtil;
import com.velvora.baselib.util.ToastUtils;
import com.velvora.baselib.widget.SelectableRoundedImageView;
import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.easyofflinelib.service.OfflineWordService;
import com.velvora.easywordlib.application.WordApplication;
import com.velvora.easywordlib.db.EwordDb;
import com.velvora.easywordlib.base.BaseFragmentActivity;
import com.velvora.easywordlib.model.CompleteFirstStudyEvent;
import com.velvora.easywordlib.model.FilterWordData;
import com.velvora.easywordlib.model.ReviewGroupBean;
import com.velvora.easywordlib.model.WordGroup;
import com.velvora.easywordlib.model.WordHomeData;
import com.velvora.easywordlib.model.WordStudyingData;
import com.velvora.easywordlib.utils.ClickUtils;
import com.velvora.easywordlib.utils.DailyWordStats;
import com.velvora.easywordlib.utils.FontSizeTagHandler;
import com.velvora.easywordlib.utils.WordDbHelper;
import com.velvora.login.LoginActivity;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class WordCoreFragment extends Fragment implements View.OnClickListener {

	ViewPager viewPager;
	private ImageView backButton;
	private TextView titleText;

	private SelectableRoundedImageView newWordBg;

	private ImageView studyWordIcon;

	ReviewDetailAdapter adapter;

	List<WordGroup> wordGroups;

	Context appContext;

	ProgressDialog progressDialog;

	LinearLayout pagerLayout;

	LinearLayout noReviewLayout;

	private EwordDb wordDao;

	ReviewGroupBean reviewGroupBean;

	/**
	 * Position of the group that onResume patches and that showReviewGroups uses for the
	 * "nextWgid" and "status" preferences; every lookup first checks it against wordGroups.size().
	 */
	int currentIndex = 0;
	/**
	 * Stays true until showReviewGroups receives a non-empty group list; until then onPause does
	 * not write "groupNum".
	 */
	boolean firstLoad = true;

	/**
	 * Set by onEventMainThread and cleared by the next onResume, which then reloads the groups
	 * once.
	 */
	private boolean firstStudyDone = false;

	private RelativeLayout reviewJobLayout;
	private RelativeLayout graspWordLayout;
	private TextView reviewNumText;
	private TextView graspNumText;

	/**
	 * Null until refreshStudyCounts runs; while it is null the study, review and mastered-word
	 * clicks do nothing.
	 */
	private WordHomeData wordHomeData;
	/**
	 * Built with a reference to this fragment when the fragment is constructed, before onCreate
	 * runs.
	 */
	Handler handler = new CoreMessageHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		appContext = getActivity();
		// In this class the database is used only to log the local active-word count when a study
		// click happens.
		wordDao = new EwordDb(getActivity());

		// With EventBus the onEventMainThread method name means CompleteFirstStudyEvent is
		// delivered on the main thread.
		EventBus.getDefault().register(this);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.layout_word_core, container,
				false);

		backButton = (ImageView) view.findViewById(R.id.navi_back_btn);
		titleText = (TextView) view.findViewById(R.id.navi_title_text);

		newWordBg = (SelectableRoundedImageView) view
				.findViewById(R.id.study_new_word_bg);
		newWordBg.setCornerRadiiDP(5, 5, 5, 5);
		studyWordIcon = (ImageView) view.findViewById(R.id.iv_study_word);
		noReviewLayout = (LinearLayout) view.findViewById(R.id.ll_no_review);

		viewPager = (ViewPager) view.findViewById(R.id.city_view_pager);
		// Keeps up to three pages on each side of the current one alive.
		viewPager.setOffscreenPageLimit(3);
		// The pager is fixed at 284dp wide and centred in its parent LinearLayout.
		LinearLayout.LayoutParams pagerParams = new LinearLayout.LayoutParams(
				DensityUtils.dpToPx(appContext, 284),
				LinearLayout.LayoutParams.WRAP_CONTENT);
		pagerParams.gravity = Gravity.CENTER;
		viewPager.setLayoutParams(pagerParams);
		wordGroups = new ArrayList<WordGroup>();

		pagerLayout = (LinearLayout) view.findViewById(R.id.pager_ll);
		adapter = new ReviewDetailAdapter(getChildFragmentManager());

		reviewJobLayout = (RelativeLayout) view.findViewById(R.id.rl_review_job);
		graspWordLayout = (RelativeLayout) view.findViewById(R.id.rl_grasp_word);
		reviewNumText = (TextView) view.findViewById(R.id.tv_review_num);
		graspNumText = (TextView) view.findViewById(R.id.tv_grasp_num);
		
		// Touches on the layout around the pager go to CoreTouchListener, which holds this
		// fragment.
		pagerLayout
		.setOnTouchListener(new CoreTouchListener(
				this));
		

		titleText.setText("学习核心词");
		backButton.setOnClickListener(this);
		studyWordIcon.setOnClickListener(this);
		graspWordLayout.setOnClickListener(this);
		reviewJobLayout.setOnClickListener(this);
		newWordBg.setOnClickListener(this);

		// The adapter starts with an empty list; the real groups come later from showReviewGroups.
		adapter.setData(wordGroups, 0);
		viewPager.setAdapter(adapter);
		viewPager.setPageMargin(40);
		viewPager.setOnPageChangeListener(new CorePageChangeListener(
				this));

		// The group load runs on a background thread behind a progress dialog, while the counts
		// are read right away on the main thread.
		loadReviewGroups();
		refreshStudyCounts();
		
		return view;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.navi_back_btn) {
			getActivity().finish();
		} else if (v.getId() == R.id.iv_study_word
				|| v.getId() == R.id.study_new_word_bg) {
			// Repeated taps are dropped by ClickUtils.isFastClick; onResume sets the last click
			// time back to 0.
			if (!ClickUtils.isFastClick()) {
				EventTracker.logEvent(appContext, "word_coreWord_learnNewWord");
				if (wordHomeData != null) {
					int total = wordHomeData.getTotal();
					int complete = wordHomeData.getComplete();
					int studying = wordHomeData.getStudying();
					if (wordDao != null) {
						DebugLog.debug("本地单词的数量："
								+ wordDao.countActiveWords());
					}
					if (wordHomeData != null) {
						int todayStudying = wordHomeData.getToday_studying();

						// A positive today_studying continues today's new words. Exactly 0 opens
						// the filter screen with all candidate words. A negative value does
						// nothing.
						if (todayStudying > 0) {
							String result = null;

							if (getActivity() != null) {
								result = OfflineWordService.getInstance(
										getActivity(),
										WordApplication.getStudyMode(),
										WordDbHelper.getWordDbPath(getActivity()))
										.getNewWordsJson();
								// An empty JSON result leaves the screen as it is, with no toast.
								if (!TextUtils.isEmpty(result)) {

									WordStudyingData studyingData = JSON
											.parseObject(result,
													WordStudyingData.class);

									if (getActivity() != null) {
										WordApplication
												.setStudyingData(studyingData);

										if (studyingData != null
												&& studyingData.getWords()
														.size() > 0) {
											Intent intent = BaseFragmentActivity
													.createIntent(
															getActivity(),
															R.layout.fragment_word_study_manager);
											// Both study paths start their screens with request
											// code 666.
											startActivityForResult(intent, 666);
										} else {
											ToastUtils.showToastRes(
													getActivity(),
													R.string.word_practice_new_finish_click);
										}
									}
								}
							}

						} else if (todayStudying == 0) {

							String result = OfflineWordService.getInstance(
									getActivity(),
									WordApplication.getStudyMode(),
									WordDbHelper.getWordDbPath(getActivity()))
									.getAllWordsJson();

							if (!TextUtils.isEmpty(result)
									&& getActivity() != null) {
								FilterWordData filterWordData = JSON.parseObject(
										result, FilterWordData.class);
								WordApplication.setFilterWordData(filterWordData);
								if (filterWordData != null
										&& filterWordData.getCandidates()
												.size() > 0) {
									Intent intent = BaseFragmentActivity
											.createIntent(getActivity(),
													R.layout.fragment_word_filter);
									startActivityForResult(intent, 666);
								} else {
									ToastUtils
											.showToastRes(
													getActivity(),
													R.string.word_practice_new_finish_click);
								}
							}

						}
					}
				}
			}
		} else if (v.getId() == R.id.rl_review_job) {
			EventTracker.logEvent(appContext, "word_coreWord_reviewTask");
			boolean isLogin = UserInfo.getInstance(appContext).isLogin();
			// A user who is not logged in goes to LoginActivity with request code 1111 instead of
			// the agenda.
			if (!isLogin) {
				Intent intent = new Intent(getActivity(), LoginActivity.class);
				startActivityForResult(intent, 1111);
			} else if(getActivity()!=null&&wordHomeData!=null){
				
				// Pending reviews are review minus reviewed. For example, review 5 and reviewed 5
				// give 0, so a toast is shown instead of the agenda.
				if(wordHomeData.getReview() - wordHomeData.getReviewed()==0){
					ToastUtils.showToast(appContext, "暂无复习任务");
				}else{
					Intent intent = BaseFragmentActivity.createIntent(getActivity(),
							R.layout.fragment_word_agenda);
					startActivity(intent);
				}
				
			}
			
		} else if (v.getId() == R.id.rl_grasp_word) {
			EventTracker.logEvent(appContext, "word_coreWord_learnedWord");
			if(getActivity()!=null&&wordHomeData!=null){
				
				// With nothing mastered only a toast appears. Otherwise the progress screen
				// receives total and complete as extras.
				if(wordHomeData.getComplete()==0){
					ToastUtils.showToast(appContext, "暂无已掌握词汇");
				}else{
					Intent intent = BaseFragmentActivity.createIntent(getActivity(), R.layout.fragment_word_practice_progress);
					intent.putExtra("total", wordHomeData.getTotal());
					intent.putExtra("complete", wordHomeData.getComplete());
					startActivity(intent);
				}
			}
			
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	public void onEventMainThread(CompleteFirstStudyEvent event) {
		if (event != null) {
			// 完成首次任务
			firstStudyDone = true;
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("coreWord");
		MobclickAgent.onPause(getActivity());
		// Saves the home data, including any deltas merged in by refreshStudyCounts, so the merged
		// counts outlive this screen.
		if (getActivity() != null && wordHomeData != null) {
			DailyWordStats.saveHomeData(getActivity(), wordHomeData);
			// "groupNum" joins the group count, the user id and the first group's create time. It
			// is written only after the first non-empty load.
			if (!firstLoad && wordGroups != null && wordGroups.size() > 0) {
				String groupNum = wordGroups.size()
						+ UserInfo.getInstance(appContext).userId
						+ wordGroups.get(0).getCreate_time().toString();
				PreferenceUtil.putDefaultString(getActivity(), "groupNum",
						groupNum);
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("coreWord");
		MobclickAgent.onResume(getActivity());

		// The counts are rebuilt on every resume because other screens may have left new deltas in
		// preferences.
		refreshStudyCounts();
		// After a first study session the whole list is reloaded. Otherwise only the current group
		// is patched from preferences.
		if (firstStudyDone) {
			loadReviewGroups();
			firstStudyDone = false;
		}else{

		if (adapter != null && wordGroups!=null && wordGroups.size() > 0
				&& wordGroups.size() > currentIndex) {
			String wguidLocalStr = PreferenceUtil.getDefaultString(appContext,
					"last_update_wguid", "");
			WordGroup group = wordGroups.get(currentIndex);
			// 当前组是下次更新的组 更新该组进度
			if (wguidLocalStr.equals(group.getWguid())) {
				// temp_status is stored as a string and defaults to the group's own value, so a
				// missing key leaves the status as it is. A stored value that is not a number
				// makes parseInt throw.
				int tempStatus = Integer.parseInt(PreferenceUtil
						.getDefaultString(appContext, "temp_status", ""
								+ group.getTemp_status()));
				// finish_num falls back to the group's current passed count in the same way.
				int finishNum = PreferenceUtil.getDefaultInt(appContext,
						"finish_num", group.getPassed());

				DebugLog.debugWithTag("summer", currentIndex + "--" + tempStatus + "--"
						+ finishNum);
				group.setPassed(finishNum);
				group.setTemp_status(tempStatus);

				// The list is set on the adapter again and the adapter is notified so the visible
				// page shows the patched progress.
				adapter.setData(wordGroups, 0);
				adapter.notifyDataSetChanged();

			}
		}
		}
		ClickUtils.setLastClickTime(0);
	}

	/**
	 * Loads the cached home data. If it belongs to today, it adds the pending preference deltas
	 * and then zeroes them so each delta is applied once. For example, cached review 10 and
	 * reviewed 4, with word_review_num 2 and getReviewedNum 3, become review 12 and reviewed 7,
	 * which shows 5 pending groups.
	 */
	private void refreshStudyCounts() {
		wordHomeData = DailyWordStats.getHomeData(getActivity());
		if (DailyWordStats.isTodayData(getActivity())) {
			int _studied = PreferenceUtil.getDefaultInt(getActivity(),
					"word_today_studied", 0);
			// -1 is the "not set" sentinel because 0 is a meaningful value here (it chooses the
			// filter screen). This value replaces today_studying rather than being added, and it
			// is not cleared afterwards.
			int _studying = PreferenceUtil.getDefaultInt(
					getActivity(), "word_today_studying", -1);

			int _review = PreferenceUtil.getDefaultInt(
					getActivity(), "word_review_num", 0);
			int _reviewed = DailyWordStats.getReviewedNum(getActivity());
			int _studying_num = PreferenceUtil.getDefaultInt(
					getActivity(), "word_studying_num", 0);
			int _master_num = PreferenceUtil.getDefaultInt(
					getActivity(), "word_master_num", 0);
			if (wordHomeData != null) {
				if (_studying != -1) {
					wordHomeData.setToday_studying(_studying);
				}
				// studied is added unconditionally; a delta of 0 leaves it unchanged.
				wordHomeData
						.setToday_studied(_studied + wordHomeData.getToday_studied());
				if (_review > 0) {
					wordHomeData.setReview(wordHomeData.getReview()
							+ _review);
				}
				if (_reviewed > 0) {
					wordHomeData.setReviewed(wordHomeData.getReviewed()
							+ _reviewed);
				}
				// Unlike the other deltas, which must be positive, any non-zero studying delta is
				// applied, so a negative one lowers the count.
				if (_studying_num != 0) {
					wordHomeData.setStudying(wordHomeData.getStudying()
							+ _studying_num);
				}
				if (_master_num > 0) {
					wordHomeData.setComplete(wordHomeData.getComplete()
							+ _master_num);
				}

			}
			// These deltas are cleared now that they are merged, so the next refresh does not
			// count them twice.
			PreferenceUtil.putDefaultInt(getActivity(), "word_today_studied", 0);
			PreferenceUtil.putDefaultInt(getActivity(), "word_review_num", 0);
			PreferenceUtil.putDefaultInt(getActivity(), "word_reviewed_num", 0);
			PreferenceUtil
					.putDefaultInt(getActivity(), "word_studying_num", 0);
			PreferenceUtil.putDefaultInt(getActivity(), "word_master_num", 0);

			if (wordHomeData == null) {
				wordHomeData = DailyWordStats.getHomeData(getActivity());
			}
		}

		int currentColor = getResources().getColor(R.color.main_theme_color);

		if (wordHomeData != null) {
			int reviewNum = wordHomeData.getReview() - wordHomeData.getReviewed();
			int total = wordHomeData.getTotal();
			int complete = wordHomeData.getComplete();
			boolean isNightMode = PreferenceUtil.getBoolean2(appContext,
					"night_style");

			// With nothing mastered the label reads "暂无/" plus the total. FontSizeTagHandler sizes
			// the text inside the <size> tag at 16dp.
			if (complete == 0) {
				String completeText = "<size>" + "暂无" + "/</size>" + total;
				graspNumText.setText(Html.fromHtml(completeText, null,
						new FontSizeTagHandler(DensityUtils.dpToPx(appContext,
								16))));
			} else {

				// Night mode changes only the grey used for the "/total" part; the count keeps the
				// theme colour.
				if (isNightMode) {
					String completeText = "<font color='" + currentColor
							+ "'><size>" + complete + "</size></font>"
							+ "<font color='#9a9daa'>/" + total + "</font>";
					graspNumText.setText(Html.fromHtml(completeText, null,
							new FontSizeTagHandler(DensityUtils.dpToPx(
									appContext, 16))));
				} else {
					String completeText = "<font color='" + currentColor
							+ "'><size>" + complete + "</size></font>"
							+ "<font color='#9b9b9b'>/" + total + "</font>";
					graspNumText.setText(Html.fromHtml(completeText, null,
							new FontSizeTagHandler(DensityUtils.dpToPx(
									appContext, 16))));
				}
			}

			// Zero or negative pending reviews both show "暂无".
			if (reviewNum <= 0) {
				String reviewText = "<size>暂无</size>";
				reviewNumText.setText(Html.fromHtml(reviewText, null,
						new FontSizeTagHandler(DensityUtils.dpToPx(appContext,
								16))));
			} else {
				if (isNightMode) {
					String reviewText = "<font color='" + currentColor
							+ "'><size>" + reviewNum + "</size></font>"
							+ "<font color='#9a9daa'>组单词在复习中</font>";
					reviewNumText.setText(Html.fromHtml(reviewText, null,
							new FontSizeTagHandler(DensityUtils.dpToPx(
									appContext, 16))));
				} else {
					String reviewText = "<font color='" + currentColor
							+ "'><size>" + reviewNum + "</size></font>"
							+ "<font color='#9b9b9b'>组单词在复习中</font>";
					reviewNumText.setText(Html.fromHtml(reviewText, null,
							new FontSizeTagHandler(DensityUtils.dpToPx(
									appContext, 16))));
				}
			}

			  
		}
	}

	private void loadReviewGroups() {

		// One loading dialog is created lazily and reused on every reload.
		if (progressDialog == null) {

			progressDialog = DialogUtils.createLoadingDialog(appContext);

		}

		progressDialog.show();

		// CoreLoadRunnable receives the fragment, so the load runs with a reference to it on a new
		// thread.
		new Thread(new CoreLoadRunnable(this)).start();
	}

	/**
	 * 显示加载到的复习组，并跳到第一个未完成的组
	 */
	static void showReviewGroups(WordCoreFragment fragment, ReviewGroupBean bean) {
		int position = 0;
		// A null bean changes nothing, so the pager and the no-review layout keep their current
		// state.
		if (bean != null) {
			if (fragment.adapter == null) {
				fragment.adapter = new ReviewDetailAdapter(
						fragment.getChildFragmentManager());
			}
			// The bean's list replaces the fragment's list, so the page-change and touch helpers
			// see the new groups from here on.
			fragment.wordGroups = bean.getW_groups();
			if (fragment.firstLoad && fragment.wordGroups != null
					&& fragment.wordGroups.size() > 0) {
				fragment.firstLoad = false;
				String groupNum = fragment.wordGroups.size()
						+ UserInfo.getInstance(fragment.appContext).userId
						+ fragment.wordGroups.get(0).getCreate_time().toString();
				PreferenceUtil.putDefaultString(fragment.appContext, "groupNum",
						groupNum);
			}
			// temp_id counts down from the list size. For example, three groups get 3, 2 and 1.
			for (int index = 0; index < fragment.wordGroups.size(); index++) {
				fragment.wordGroups.get(index).setTemp_id(
						fragment.wordGroups.size() - index);
			}
			if (fragment.wordGroups.size() > 0) {
				if (fragment.wordGroups.size() > 0) {
					fragment.noReviewLayout.setVisibility(View.GONE);
					fragment.viewPager.setVisibility(View.VISIBLE);
					// "nextWgid" holds the guid of the group after currentIndex, or "-1" when
					// currentIndex is the last group. For example, with two groups, index 0 stores
					// the second group's guid and index 1 stores "-1".
					if (fragment.currentIndex + 1 < fragment.wordGroups.size()) {
						PreferenceUtil.putDefaultString(fragment.appContext,
								"nextWgid",
								fragment.wordGroups.get(fragment.currentIndex + 1)
										.getWguid());
					} else {
						PreferenceUtil.putDefaultString(fragment.appContext,
								"nextWgid", "-1");
					}
				} else {
					PreferenceUtil.putDefaultString(fragment.appContext,
							"nextWgid", "-1");
				}
				if (fragment.wordGroups != null
						&& fragment.wordGroups.size() > fragment.currentIndex) {
					// The current group's status is saved under "status" as an int.
					PreferenceUtil.putDefaultInt(fragment.appContext, "status",
							fragment.wordGroups.get(fragment.currentIndex)
									.getStatus());
				}
				fragment.adapter.setData(fragment.wordGroups, 0);
				if (fragment.firstLoad) {
					fragment.viewPager.setAdapter(fragment.adapter);
				} else {
					fragment.adapter.notifyDataSetChanged();
				}
				// The pager moves to the first group whose temp_status is not 2. If every group
				// has temp_status 2, the current page is left unchanged.
				for (; position < fragment.wordGroups.size(); position++) {
					if (fragment.wordGroups.get(position).getTemp_status() != 2) {
						fragment.viewPager.setCurrentItem(position);
						return;
					}
				}
				return;
			}
			// Reached only when the bean's list is empty: the no-review layout replaces the pager.
			fragment.noReviewLayout.setVisibility(View.VISIBLE);
			fragment.viewPager.setVisibility(View.GONE);
		}
	}

}
