/*
 * Builds today's word group from the candidate words chosen earlier and starts the study session.
 * The group is split into an unknown list and a known list, each shown in its own swipe-menu list.
 * In onCreateView the candidates and the two index lists come from WordApplication, and
 * initWordLists turns the indexes into word lists before the adapters, menu creators and menu
 * listeners are wired; the menu classes are all given this fragment. Tapping start runs
 * startStudy, which registers the group with OfflineWordService, updates daily counters and
 * preferences, and writes an offline WORDSELECT record. It then either opens the word study screen
 * or only closes the activity, depending on finishActivityOnly.
 */
package com.velvora.easywordlib;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.model.UserInfo;
import com.velvora.baselib.util.DebugLog;
import com.velvora.baselib.util.DialogUtils;
import com.velvora.baselib.util.PreferenceUtil;
import com.velvora.baselib.util.DateUtils;
import com.velvora.easyofflinelib.dao.OsrDao;
import com.velvora.easyofflinelib.model.OfflineStudyType;
import com.velvora.easyofflinelib.model.OsrBean;
import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.easyofflinelib.service.OfflineWordService;
import com.velvora.easyofflinelib.util.RawJson;
import com.velvora.easywordlib.application.WordApplication;
import com.velvora.easywordlib.base.BaseFragmentActivity;
import com.velvora.easywordlib.model.CadicatesBean;
import com.velvora.easywordlib.model.WordHomeData;
import com.velvora.easywordlib.model.WordStudyingData;
import com.velvora.easywordlib.utils.ClickUtils;
import com.velvora.easywordlib.utils.DailyWordStats;
import com.velvora.easywordlib.utils.EwordConverter;
import com.velvora.easywordlib.utils.WordDbHelper;
import com.velvora.easywordlib.views.swipemenulistview2.SwipeMenuListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class WordGroupBuildFragment extends Fragment implements View.OnClickListener {

	private final static String TAG = WordGroupBuildFragment.class
			.getSimpleName();
	/**
	 * 所有单词
	 */
	List<CadicatesBean> allWords;
	/**
	 * 简单词汇
	 */
	List<CadicatesBean> knownWords;
	/**
	 * 困难词汇
	 */
	List<CadicatesBean> unknownWords;

	/**
	 * Positions into allWords of the known words; startStudy also joins them into the known_words
	 * JSON array.
	 */
	List<Integer> knownIndexes;

	/**
	 * Positions into allWords of the new words; startStudy joins them into the new_words JSON
	 * array and adds their count to the review total.
	 */
	List<Integer> newIndexes;

	/**
	 * 返回按钮
	 */
	private ImageView backButton;
	/**
	 * 导航条标题
	 */
	private TextView titleText;
	private Context context;
	private RelativeLayout unknownLayout, knownLayout;

	WordGroupListAdapter unknownAdapter;
	WordGroupListAdapter knownAdapter;

	TextView unknownNumText;
	TextView knownNumText;

	private SwipeMenuListView unknownList;// unknown word list view
	private SwipeMenuListView knownList;// know word list view

	private ImageView knownArrow;
	private ImageView unknownArrow;

	private boolean hasUnknownWords;
	/**
	 * Set by initWordLists to the size of unknownWords; stays -1 when there were no candidates at
	 * all.
	 */
	private int unknownCount = -1;// 未知词汇的个数

	private ProgressDialog progressDialog;
	/**
	 * 开始学习btn
	 */
	private Button startButton;
	/**
	 * 空白占位单词
	 */
	private CadicatesBean knownPlaceholder;

	/**
	 * 记录初始化的记录
	 */
	private int startIndex = -1;

	/**
	 * 空白占位单词
	 */
	private CadicatesBean unknownPlaceholder;

	private TextView hintText;
	// 学习开始的时间
	private String startTime;
	// 完成学习的时间
	private String finishTime;

	private RelativeLayout finishLayout;
	/**
	 * When false, startStudy goes on to the study screen after saving; when true it only finishes
	 * the activity. The start button clears it before every run.
	 */
	boolean finishActivityOnly;

	private static Random random = new Random(47);

	/**
	 * Stores the offline study record (OsrBean) that startStudy builds.
	 */
	private OsrDao offlineRecorder;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = getActivity();
		progressDialog = DialogUtils.createLoadingDialog(context);
		knownWords = new ArrayList<CadicatesBean>();
		unknownWords = new ArrayList<CadicatesBean>();
		offlineRecorder = new OsrDao(context);

		// Taken once at creation, so the record's start_time spans the whole stay on this screen
		// until start is tapped.
		startTime = DateUtils.now();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.layout_word_group_build,
				container, false);
		// Without an activity there is no context for WordApplication or the database path, so the
		// bare layout is returned with nothing wired.
		if (getActivity() == null) {
			return root;
		}
		// The two index lists must hold positions into this same candidate list, since
		// initWordLists and startStudy look words up by those positions.
		allWords = WordApplication.getCandidates();
		knownIndexes = WordApplication.getSelectedIds();
		newIndexes = WordApplication.getUnselectedIds();
		
		//allWords获取到的candidates是把所有的已知和未知的单词放到了一起，knownIndexes和newIndexes是保存了位置
		initWordLists();
		
		hintText = (TextView) root.findViewById(R.id.tv_hint);
		// The day number in the hint is the getWordStatus result for the current timezone offset
		// plus one, so a returned 0 shows as 1.
		int daysOfStudy = OfflineWordService.getInstance(getActivity(),
				WordApplication.getStudyMode(),
				WordDbHelper.getWordDbPath(getActivity())).getWordStatus(
				Integer.valueOf(DateUtils.getTimezoneOffset())) + 1;

		// The String array is passed as the varargs array itself, so it supplies the single format
		// argument.
		String hintStr = String.format(
				getResources().getString(R.string.word_group_build_num),
				new String[] { String.valueOf(daysOfStudy) });
		hintText.setText(hintStr);

		finishLayout = (RelativeLayout) root
				.findViewById(R.id.word_group_build_finish_rl);

		unknownNumText = (TextView) root.findViewById(R.id.tv_unknowNum);
		knownNumText = (TextView) root.findViewById(R.id.tv_knowNum);
		
		unknownList = (SwipeMenuListView) root.findViewById(R.id.lv_unknow);
		knownList = (SwipeMenuListView) root.findViewById(R.id.lv_know);
		
		unknownLayout = (RelativeLayout) root.findViewById(R.id.rl_unknow);
		knownLayout = (RelativeLayout) root.findViewById(R.id.rl_know);

		unknownLayout.setOnClickListener(this);
		knownLayout.setOnClickListener(this);

		knownArrow = (ImageView) root.findViewById(R.id.iv_knowSanjiao);
		unknownArrow = (ImageView) root.findViewById(R.id.iv_unknowSanjiao);

		// With no unknown words, hasUnknownWords stays false and the unknown count text keeps its
		// layout default; the known count is written even when it is 0.
		if (unknownWords != null && unknownWords.size() > 0) {
			hasUnknownWords = true;
			unknownNumText.setText(unknownWords.size() + "");
		}
		if (knownWords != null) {
			knownNumText.setText(knownWords.size() + "");
		}
		knownAdapter = new WordGroupListAdapter(getActivity());
		unknownAdapter = new WordGroupListAdapter(getActivity());
		knownAdapter.setItems(knownWords);
		unknownAdapter.setItems(unknownWords);

		knownList.setAdapter(knownAdapter);
		unknownList.setAdapter(unknownAdapter);

		backButton = (ImageView) root.findViewById(R.id.navi_back_btn);
		backButton.setOnClickListener(this);
		titleText = (TextView) root.findViewById(R.id.navi_title_text);

		titleText.setText(R.string.word_filter_title2);
		startButton = (Button) root.findViewById(R.id.btn_start);
		startButton.setOnClickListener(this);

		// create the two menu creators
		WordGroupKnownMenuCreator knownCreator = new WordGroupKnownMenuCreator(
				this);
		WordGroupUnknownMenuCreator unknownCreator = new WordGroupUnknownMenuCreator(
				this);
		// Known rows get the known menu creator and the mark-known listener, unknown rows the
		// unknown ones.
		knownList.setMenuCreator(knownCreator);
		unknownList.setMenuCreator(unknownCreator);
		knownList.setOnMenuItemClickListener(new WordGroupMarkKnownClickListener(
				this));
		unknownList.setOnMenuItemClickListener(new WordGroupMarkUnknownClickListener(
				this));
		return root;
	}

	@Override
	public void onPause() {
		super.onPause();
		// Page and session timing for analytics, paired with the matching calls in onResume.
		MobclickAgent.onPageEnd("word_group_build_page");
		MobclickAgent.onPause(getActivity());
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("word_group_build_page");
		MobclickAgent.onResume(getActivity());
	}

	/**
	 * Rebuilds both lists from allWords, replacing the empty lists made in onCreate; if allWords
	 * is null or empty, those empty lists are kept. Each index is looked up directly, so every
	 * entry must be a valid position: with 5 candidates, newIndexes [1, 3] and knownIndexes [0, 2,
	 * 4], unknownWords gets words 1 and 3 and knownWords gets words 0, 2 and 4.
	 */
	final void initWordLists() {
		if (allWords != null && allWords.size() > 0) {
			unknownWords = new ArrayList<CadicatesBean>();
			knownWords = new ArrayList<CadicatesBean>();
			if (newIndexes != null && newIndexes.size() > 0) {
				startIndex = 0;
				// This placeholder is created only when there are new words.
				knownPlaceholder = new CadicatesBean();
				knownPlaceholder.setWord("");
				int newWordSize = newIndexes.size();
				for (int i = 0; i < newWordSize; i++) {
					unknownWords.add(allWords.get(newIndexes.get(i)));
				}
			}

			unknownCount = unknownWords.size();

			unknownPlaceholder = new CadicatesBean();
			unknownPlaceholder.setWord("");
			if (knownIndexes != null && knownIndexes.size() > 0) {
				int knownSize = knownIndexes.size();
				for (int i = 0; i < knownSize; i++) {
					knownWords.add(allWords.get(knownIndexes.get(i)));
				}
			}

		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.navi_back_btn) {
			showExitDialog();
		} else if (v.getId() == R.id.btn_start) {
			// startStudy needs the activity for every service call, so a click arriving after
			// detach does nothing.
			if (getActivity() == null) {
				return;
			}
			finishActivityOnly = false;
			// startStudy runs only when isFastClick returns false, so a tap it reports as too
			// quick after the previous one is ignored.
			if (!ClickUtils.isFastClick()) {
				// 点击事件按钮的统计
				EventTracker.logEvent(getActivity(), "word_start_learnBtn");
				DebugLog.debugWithTag("summer", "点击了");
				startStudy();
			}
		} else if (v.getId() == R.id.rl_unknow) {
			// The two header rows act as tabs: only the chosen list and its arrow are visible.
			knownList.setVisibility(View.GONE);
			unknownList.setVisibility(View.VISIBLE);
			unknownArrow.setVisibility(View.VISIBLE);
			knownArrow.setVisibility(View.GONE);
		} else if (v.getId() == R.id.rl_know) {
			knownList.setVisibility(View.VISIBLE);
			unknownList.setVisibility(View.GONE);
			unknownArrow.setVisibility(View.GONE);
			knownArrow.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Order matters. The group is registered under a fresh wguid first, then home data and the
	 * daily counters are refreshed, then the WORDSELECT record is stored with that same wguid, and
	 * only then does the screen change. Known and new words are sent as JSON arrays, made by
	 * wrapping the EwordConverter.joinWords output in brackets.
	 */
	final void startStudy() {

		finishTime = DateUtils.now();

		// A new group id for each start; it links the service call to the wguid parameter of the
		// offline record.
		String wguid = UUID.randomUUID().toString();

		// The returned JSON is not kept here.
		OfflineWordService.getInstance(getActivity(),
				WordApplication.getStudyMode(),
				WordDbHelper.getWordDbPath(getActivity()))
				.getPracticeWordsJson(wguid,
						"[" + EwordConverter.joinWords(knownIndexes, allWords)
								+ "]",
						"[" + EwordConverter.joinWords(newIndexes, allWords)
								+ "]",
						Integer.valueOf(DateUtils.getTimezoneOffset()));
		String wordsByCategoryJson = OfflineWordService.getInstance(
				getActivity(), WordApplication.getStudyMode(),
				WordDbHelper.getWordDbPath(getActivity())).getWordsByCategoryJson(
				Integer.valueOf(DateUtils.getTimezoneOffset()));

		// wordsByCategoryJson 中的天数字段 days_future int
		if (!TextUtils.isEmpty(wordsByCategoryJson)
				&& getActivity() != null) {
			DailyWordStats.resetHomeData(getActivity());
			WordHomeData wordHomeData = JSON.parseObject(wordsByCategoryJson,
					WordHomeData.class);
			int dateCont = wordHomeData.getDays_future();
			PreferenceUtil.putDefaultInt(getActivity(), "days_future",
					dateCont);
		}

		// 标记今天已经开始学习
		PreferenceUtil.putDefaultInt(getActivity(),
				"word_today_studying", 1);
		// A null index list leaves its counter unchanged. For 3 new and 7 known words, the review
		// total grows by 3 and the recited total by 7.
		if (newIndexes != null) {
			DailyWordStats.addToReviewNum(getActivity(), newIndexes.size());
		}
		if (knownIndexes != null) {
			DailyWordStats.addRecitedNum(getActivity(), knownIndexes.size());
		}

		// The record's parameters field is the JSON of this map; RawJson wraps the array text
		// built above.
		Map<String, Object> paraMap = new HashMap<String, Object>();
		paraMap.put("known_words", new RawJson("["
				+ EwordConverter.joinWords(knownIndexes, allWords)
				+ "]"));
		paraMap.put("new_words", new RawJson("[" + EwordConverter.joinWords(newIndexes, allWords)
				+ "]"));
		paraMap.put("wtid", WordApplication.getStudyMode());
		paraMap.put("timezone", DateUtils.getTimezoneOffset());
		paraMap.put("wguid", wguid);
		OsrBean bean = new OsrBean();
		bean.start_time = startTime;
		bean.finish_time = finishTime;
		bean.type = OfflineStudyType.WORDSELECT.getName();
		bean.parameters = JSON.toJSONString(paraMap);
		// uid is stored as text by appending an empty string to the numeric id.
		bean.uid = UserInfo.getInstance(context).userId + "";
		offlineRecorder.insert(bean);
		// If getNewWordsJson returns empty, or the activity has gone, nothing navigates and the
		// activity stays open.
		if (!finishActivityOnly) {

			String newWordsJson = OfflineWordService.getInstance(getActivity(), WordApplication
					.getStudyMode(), WordDbHelper.getWordDbPath(getActivity())).getNewWordsJson();

			if (!TextUtils.isEmpty(newWordsJson)) {
				WordStudyingData mWordStudyingData = JSON.parseObject(newWordsJson, WordStudyingData.class);
				if (getActivity() != null) {
					WordApplication
							.setStudyingData(mWordStudyingData);
					// The study screen is started before this activity finishes, so it takes the
					// group screen's place.
					startActivity(BaseFragmentActivity
							.createIntent(
									getActivity(),
									R.layout.fragment_word_study_manager));
					getActivity().finish();
				}
			}
			
		} else {
			getActivity().finish();
		}

	}

	/**
	 * 弹出退出框(返回键或者返回按钮)
	 */
	public final void showExitDialog() {
		if (getActivity() == null) {
			return;
		}
		View root = LayoutInflater.from(getActivity()).inflate(
				R.layout.layout_rob_warn_dialog, null);
		// The dialog closes on an outside touch. The layout is shared, so ll_layout1 is shown,
		// ll_layout2 is hidden, and both button texts are set here.
		Dialog exitDialog = new Dialog(getActivity(), R.style.customDialog);
		exitDialog.setCanceledOnTouchOutside(true);

		exitDialog.setContentView(root);
		exitDialog.show();

		TextView hintText = (TextView) root.findViewById(R.id.tv_content);
		hintText.setText(R.string.word_first_study_summary_exit_msg);

		LinearLayout layout1 = (LinearLayout) root
				.findViewById(R.id.ll_layout1);
		LinearLayout layout2 = (LinearLayout) root
				.findViewById(R.id.ll_layout2);
		layout1.setVisibility(View.VISIBLE);
		layout2.setVisibility(View.GONE);

		Button confirmBtn = (Button) root.findViewById(R.id.btn_yes);

		confirmBtn.setText(R.string.word_filter_summary_exit_yes);
		Button cancelBtn = (Button) root.findViewById(R.id.btn_no);
		cancelBtn.setText(R.string.word_filter_summary_exit_no);
		// The no button gets WordGroupExitConfirmListener and the yes button
		// WordGroupSaveConfirmListener, each given this fragment and the dialog.
		cancelBtn
				.setOnClickListener(new WordGroupExitConfirmListener(this,
						exitDialog));
		confirmBtn
				.setOnClickListener(new WordGroupSaveConfirmListener(this,
						exitDialog));
	}

}
