/*
 * Runs a timed word-screening round. Candidate words from the application's shared filter data are
 * shown one at a time, and the user marks each one as known or unknown. Each answer is stored as a
 * position in the candidate list, moves currentIndex forward and restarts the handler's 2222 timer
 * message; when eleven words remain, more candidates are appended from the offline word service.
 * The round ends when markUnknown collects twenty unknowns or the list runs out, and finishFilter
 * then hands the list and both index lists to WordApplication before opening the word-group build
 * screen. saveStudyRecord instead stores the answers as an offline study record and closes the
 * activity.
 */
package com.velvora.easywordlib;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.model.UserInfo;
import com.velvora.baselib.util.DebugLog;
import com.velvora.baselib.util.DialogUtils;
import com.velvora.baselib.util.PreferenceUtil;
import com.velvora.baselib.util.DateUtils;
import com.velvora.baselib.util.ToastUtils;
import com.velvora.easyofflinelib.dao.OsrDao;
import com.velvora.easyofflinelib.util.RawJson;
import com.velvora.easyofflinelib.model.OfflineStudyType;
import com.velvora.easyofflinelib.model.OsrBean;
import com.velvora.easyofflinelib.service.OfflineWordService;
import com.velvora.easywordlib.application.WordApplication;
import com.velvora.easywordlib.db.EwordDb;
import com.velvora.easywordlib.db.EwordMeaningDb;
import com.velvora.easywordlib.base.BaseFragmentActivity;
import com.velvora.easywordlib.model.CadicatesBean;
import com.velvora.easywordlib.model.Eword;
import com.velvora.easywordlib.model.EwordMeaning;
import com.velvora.easywordlib.model.FilterWordData;
import com.velvora.easywordlib.utils.EwordConverter;
import com.velvora.easywordlib.utils.SpeakAnimationUtils;
import com.velvora.easywordlib.utils.SpeechPlayer;
import com.velvora.easywordlib.utils.DailyWordStats;
import com.velvora.easywordlib.utils.WordDbHelper;
import com.velvora.easywordlib.views.FilterTimeRoundProgressBar;
import com.velvora.easywordlib.views.autofittextview.AutofitTextView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 *
 *  生词筛选连Fragment
 */
public class WordFilterFragment extends Fragment implements OnClickListener{

	private static final String TAG = WordFilterFragment.class.getSimpleName();
	Context context;
	/**
	 * DAO that saveStudyRecord inserts the finished offline study record into.
	 */
	OsrDao studyRecorder;
	private FilterWordData filterData;
	/**
	 * Set in onCreate; finishTime is set in saveStudyRecord. Both come from DateUtils.now and are
	 * copied into the saved record.
	 */
	String startTime;
	String finishTime;
	private ProgressDialog progressDialog;

	private TextView titleText;
	private ImageView backButton;
	FilterTimeRoundProgressBar timeProgress; // 时间轮
	private AutofitTextView wordText; // 单词
	private TextView phoneticText; // 音标
	Button unknownButton; // 不认识
	Button knownButton; // 认识
	private ProgressBar progressBar;
	private ImageView speakButton;
	private AnimationDrawable speakAnimation;

	private EwordDb eWordDao;
	private EwordMeaningDb eWordMeaningDao;
	
	
	List<CadicatesBean> candidates; // 当前筛选出来的单词的临时保存容器
	
	/**
	 * Entries are positions in candidates, not word ids; EwordConverter.joinWords turns them into
	 * word lists when saving.
	 */
	List<Integer> knownIndexes; // 认识的单词索引
	List<Integer> unknownIndexes; // 不认识的单词索引

	/**
	 * Starts at 0 and always points at the next word to show. It equals candidates.size() once the
	 * list is exhausted.
	 */
	int currentIndex; // 当前的单词
	
	/**
	 * Set to true whenever the exit dialog is shown.
	 */
	boolean exitRequested; // 是否点击退出
	/**
	 * When true, finishFilter only shows an error toast and stays on this screen instead of
	 * navigating.
	 */
	private boolean hasError;
	/**
	 * When true, an exhausted list shows the loading dialog instead of finishing the round.
	 */
	private boolean dialogPending; // 提供弹窗对话框的ui展示

	private int tickCount = 0;

	/**
	 * Reset to 0, together with the inner ring progress, on each answer that restarts the timer.
	 */
	int elapsedTime = 0; // 经过的时间
	private int totalCount = 20;  
	/**
	 * Only markUnknown increments it, so the bar and the title count unknown answers.
	 */
	private int answeredCount = 0;
	
	/**
	 * The handler receives this fragment. Messages with what 2222 are posted 100 ms ahead and are
	 * removed when a word is answered or the round ends.
	 */
	Handler timerHandler = new FilterMessageHandler(this);

	/**
	 * 保存筛选结果为离线学习记录并关闭页面
	 */
	void saveStudyRecord() {
		finishTime = DateUtils.now();
		// One group id is used for both the service call and the "wguid" parameter, so both refer
		// to the same group.
		String wordGroupId = UUID.randomUUID().toString();
		// joinWords output is wrapped in brackets to form JSON arrays of the known and unknown
		// words.
		OfflineWordService.getInstance(getActivity(), WordApplication.getStudyMode(), WordDbHelper.getWordDbPath(getActivity()))
				.getPracticeWordsJson(wordGroupId,
						"[" + EwordConverter.joinWords(knownIndexes, candidates) + "]",
						"[" + EwordConverter.joinWords(unknownIndexes, candidates) + "]",
						Integer.valueOf(DateUtils.getTimezoneOffset()));
		// Stores 1 under the "word_today_studying" key in the default preferences.
		PreferenceUtil.putDefaultInt(getActivity(), "word_today_studying", 1);
		// The unknown count is added to the daily review count, and the known count to the recited
		// count.
		if (unknownIndexes != null) {
			DailyWordStats.addToReviewNum(getActivity(), unknownIndexes.size());
		}
		if (knownIndexes != null) {
			DailyWordStats.addRecitedNum(getActivity(), knownIndexes.size());
		}
		Map<String, Object> params = new HashMap<String, Object>();
		// The same bracketed lists as above, wrapped in RawJson before fastjson serializes the map
		// into the record's parameters.
		params.put("known_words",
				new RawJson("[" + EwordConverter.joinWords(knownIndexes, candidates) + "]"));
		params.put("new_words",
				new RawJson("[" + EwordConverter.joinWords(unknownIndexes, candidates) + "]"));
		params.put("wtid", WordApplication.getStudyMode());
		params.put("timezone", DateUtils.getTimezoneOffset());
		params.put("wguid", wordGroupId);
		OsrBean record = new OsrBean();
		record.start_time = startTime;
		record.finish_time = finishTime;
		record.type = OfflineStudyType.WORDSELECT.getName();
		record.parameters = JSON.toJSONString(params);
		// The user id is stored as a string by concatenating it with an empty string.
		record.uid = "" + UserInfo.getInstance(context).userId;
		studyRecorder.insert(record);
		getActivity().finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = getActivity();
		progressDialog = DialogUtils.createLoadingDialog(context);
		// May be null; onCreateView then keeps the empty candidate list, and showNextWord returns
		// at once.
		filterData = WordApplication.getFilterWordData();
		// The lists are created here, before any click handler or finishFilter can touch them.
		candidates = new ArrayList<CadicatesBean>();
		knownIndexes = new ArrayList<Integer>();
		unknownIndexes = new ArrayList<Integer>();
		eWordDao = new EwordDb(getActivity());
		eWordMeaningDao = new EwordMeaningDb(getActivity());
		studyRecorder = new OsrDao(context);
		startTime = DateUtils.now();
		speakAnimation = SpeakAnimationUtils
                .createSpeakAnimation(getActivity());
		// The speech player is prepared ahead of time so the speak button can play the word.
		SpeechPlayer.getInstance(getActivity()).prepare();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.layout_word_filter, container,
				false);
		backButton = (ImageView) view.findViewById(R.id.navi_back_btn);
		backButton.setOnClickListener(this);
		titleText = (TextView) view.findViewById(R.id.navi_title_text);
		unknownButton = (Button) view.findViewById(R.id.btn_unknown);
		unknownButton.setOnClickListener(this);
		knownButton = (Button) view.findViewById(R.id.btn_known);
		knownButton.setOnClickListener(this);
		wordText = (AutofitTextView) view.findViewById(R.id.tv_word);
		phoneticText = (TextView) view.findViewById(R.id.tv_phonetic);
		timeProgress = (FilterTimeRoundProgressBar) view.findViewById(R.id.rpb_timeProgress);
		speakButton = (ImageView) view.findViewById(R.id.iv_speak);
		speakButton.setOnClickListener(this);
		// Outer maximum 60 and inner maximum 5000. The inner progress is set back to 0 on every
		// answer that restarts the timer.
		timeProgress.setOutMax(60);
        timeProgress.setInMax(5 * 1000);
		progressBar = (ProgressBar) view.findViewById(R.id.pb_progress);
		if (filterData != null) {
			// Replaces the empty list with the shared candidates.
			candidates = filterData.getCandidates();
		}

		// Type 0 matches neither animation branch, so the first word appears without a button
		// animation.
		showNextWord(0); // 显示下一个待筛选单词

		// 发消息去线程里面定时
		Message msg = timerHandler.obtainMessage();
		// The first timer message goes out 100 ms after the view is built.
		msg.what = 2222;
		timerHandler.sendMessageDelayed(msg, 100);

		// The title starts at, for example, 0 of 20.
		updateProgress(totalCount, answeredCount);

		return view;
	}

	/**
	 * 更新状态剩余多少个已经认识多少个
	 * 
	 */
	private void updateProgress(int maxNum, int progress) {
		progressBar.setMax(maxNum);
		progressBar.setProgress(progress);
		// Fills the title string's two placeholders in order, progress then maximum; for example,
		// 3 and 20.
		titleText.setText(String.format(context.getResources().getString(
				R.string.word_filter_title), progress, maxNum));
	}
	
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("word_filter_page");
		MobclickAgent.onPause(context);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("word_filter_page");
		MobclickAgent.onResume(context);
	}

	/**
	 * 更新ui展示下一个单词
	 */
	private void showNextWord(int type) {
		// Returns without change when the fragment is detached or there are no candidates.
		if (getActivity() == null || candidates == null
				|| candidates.size() <= 0) {
			return;
		}

		// An index equal to the size passes this check, so the button animation for the last
		// answer still plays even though no word is shown.
		if (currentIndex > candidates.size()) {
			return;
		}

		// Type 1 animates the known button and type 2 the unknown button. Both scale to 1.5x
		// around their centre over 250 ms and stay scaled because of fillAfter. Types 0 and 3 skip
		// the animation.
		if (type == 1) { // 点击认识
			ScaleAnimation scaleAni = new ScaleAnimation(1.0f, 1.5f, 1.0f, 1.5f,
					Animation.RELATIVE_TO_SELF, 0.5f,
					Animation.RELATIVE_TO_SELF, 0.5f);
			scaleAni.setDuration(250);
			scaleAni.setFillAfter(true);
			scaleAni.setAnimationListener(new KnownAnimationListener(this));
			knownButton.startAnimation(scaleAni);
		} else if (type == 2) {
			ScaleAnimation scaleAni = new ScaleAnimation(1.0f, 1.5f, 1.0f, 1.5f,
					Animation.RELATIVE_TO_SELF, 0.5f,
					Animation.RELATIVE_TO_SELF, 0.5f);
			scaleAni.setDuration(250);
			scaleAni.setFillAfter(true);
			scaleAni.setAnimationListener(new UnknownAnimationListener(this));
			unknownButton.startAnimation(scaleAni);
		}

		// A word is loaded only while currentIndex is a valid position.
		if (currentIndex <= candidates.size() - 1) {
			
			CadicatesBean candidate = candidates.get(currentIndex);

			// The word and its meanings are looked up by the candidate's wid, then copied onto the
			// candidate so the list handed on later carries the text.
			Eword eWord = eWordDao.getWordById(candidate.getWid());
			List<EwordMeaning> itemMeaning = eWordMeaningDao.getMeaningsByWordId(candidate.getWid());
			if(!TextUtils.isEmpty(eWord.getWord())) {
				candidate.setWord(eWord.getWord());
				candidate.setPhonetic(eWord.getPhonetic());
				candidate.setMeans(EwordConverter.toMeans(itemMeaning));
			
				// Html.fromHtml renders any markup in the stored word and phonetic. The speak
				// button later reads the text back from wordText.
				wordText.setText(Html.fromHtml(eWord.getWord()));
				phoneticText.setText(Html.fromHtml(eWord.getPhonetic()));
			} else {
				currentIndex++;
				if (speakAnimation != null && speakAnimation.isRunning()) {
					speakAnimation.selectDrawable(2);
					speakAnimation.stop();
				}
				if (currentIndex == candidates.size()) {
					showNextWord(3);
				}
				if(currentIndex <= candidates.size()) {
					if (currentIndex <= candidates.size() - 1) {
						// 队列内还有单词
						showNextWord(3);
						// Same trigger as the answer paths: with 30 candidates, the load runs when
						// currentIndex reaches 19.
						if (currentIndex == (candidates.size() - 1 - 10)) {
							loadMoreCandidates();
						}
					} else {
						DebugLog.debug("所有的都已经筛选完了");
						if (dialogPending) {
							// 防止activity被finish了
							if(getActivity()==null){
								return;
							}
							// TODO 这里可以展示一个带有动画的View
							if (progressDialog != null
									&& !progressDialog.isShowing()) {
								progressDialog.show();
							}
						} else {
							finishFilter(true);
						}
					}
				}
			}
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.navi_back_btn) {
			// 返回
			if(getActivity() != null) {
				showExitDialog();
			}
		} else if (v.getId() == R.id.btn_known) {
			// 点击认识
			if (!DialogUtils.isFastClick()) {
				// The current position is recorded before it moves forward.
				knownIndexes.add(currentIndex);
				currentIndex++;
				// A running speak animation is stopped on frame 2 before the next word appears.
				if(speakAnimation != null && speakAnimation.isRunning()) {
					speakAnimation.selectDrawable(2);
					speakAnimation.stop();
				}
				// If the last word was just answered, this call only plays the known-button
				// animation.
				if(currentIndex == candidates.size()) {
					showNextWord(1);
				}
				if(currentIndex <= candidates.size()) {
					if (currentIndex <= candidates.size() - 1) {
						// 队列内还有单词
						showNextWord(1);
						// 重置状态
						timerHandler.removeMessages(2222);
						timeProgress.setInProgress(0);
						elapsedTime = 0;
						Message msg = timerHandler.obtainMessage();
						msg.what = 2222;
						timerHandler.sendMessageDelayed(msg, 100);

						// 当容器快完的时候请求数据
						if (currentIndex == (candidates.size() - 1 - 10)) {
							loadMoreCandidates();
						}
					} else {
						DebugLog.debug("所有的都已经筛选完了");
						if (dialogPending) {
							// 防止activity被finish了
							if(getActivity()==null){
								return;
							}
							// TODO 这里可以展示一个带有动画的View
							if (progressDialog != null
									&& !progressDialog.isShowing()) {
								progressDialog.show();
							}
						} else {
							finishFilter(true);
						}

					}
				}
			}

		} else if (v.getId() == R.id.btn_unknown) {
			// 点击不认识
			if (!DialogUtils.isFastClick()) {
				// Shares its logic with markUnknown; passing true makes it restart the timer.
				markUnknown(true);
			}
		} else if (v.getId() == R.id.iv_speak) {

			// Shows the animated speaker, then plays the displayed word, with the animation passed
			// to the player.
			speakButton.setImageDrawable(speakAnimation);
			speakAnimation.start();
			String word = wordText.getText().toString();
			if (!TextUtils.isEmpty(word)) {
				SpeechPlayer.getInstance(getActivity()).play(word, speakAnimation, true);
			}
		}
	}

	/**
	 * @Description:展示是否退出对话框
	 */
	private void showExitDialog() {
		// Marks the exit request before the dialog appears.
		exitRequested = true;
		View contentView = LayoutInflater.from(context).inflate(
				R.layout.layout_rob_warn_dialog, null);
		Dialog warnDialog = new Dialog(context, R.style.customDialog);
		warnDialog.setCanceledOnTouchOutside(false);
		warnDialog.setContentView(contentView);
		warnDialog.show();

		TextView contentText = (TextView) contentView
				.findViewById(R.id.tv_content);
		contentText.setText(R.string.word_filter_exit_msg);
		LinearLayout layout1 = (LinearLayout) contentView
				.findViewById(R.id.ll_layout1);
		LinearLayout layout2 = (LinearLayout) contentView
				.findViewById(R.id.ll_layout2);
		// Shows the two-button layout and hides the single-button layout that finishFilter uses.
		layout1.setVisibility(View.VISIBLE);
		layout2.setVisibility(View.GONE);
		Button yes = (Button) contentView.findViewById(R.id.btn_yes);
		Button no = (Button) contentView.findViewById(R.id.btn_no);
		// Both buttons and the cancel listener receive this fragment, and the buttons also receive
		// the dialog.
		no.setOnClickListener(new FilterCancelClickListener(this, warnDialog));
		yes.setOnClickListener(new FilterExitClickListener(this, warnDialog));
		warnDialog.setOnCancelListener(new FilterCancelDialogListener(this));
	}

	/**
	 * 标记当前的单词不认识
	 * 
	 */
	boolean markUnknown(boolean showNext) {
		// Records the position and advances in the same way as a known answer, and also counts the
		// answer in the progress.
		unknownIndexes.add(currentIndex);
		currentIndex++;
		answeredCount++; // 已经答题数量加1
		updateProgress(totalCount, answeredCount);
		if(speakAnimation != null && speakAnimation.isRunning()) {
			speakAnimation.selectDrawable(2);
			speakAnimation.stop();
		}
		
		// If the last word was just answered, this call only plays the unknown-button animation.
		if(currentIndex == candidates.size()) {
			showNextWord(2);
		}
		
		// An index beyond the list means there is nothing left to judge; returns false.
		if(currentIndex > candidates.size()) {		
			return false;
		}
		
		// 当还有下一个的时候更新信息
		if (currentIndex <= candidates.size() - 1) {
			// 队列内还有单词
			showNextWord(2);
			// When showNext is false, the timer message is not reposted here.
			if (showNext) {
				// 重置状态
				timerHandler.removeMessages(2222);
				timeProgress.setInProgress(0);
				elapsedTime = 0;
				Message msg = timerHandler.obtainMessage();
				msg.what = 2222;
				timerHandler.sendMessageDelayed(msg, 100);
			}

			// 筛选结束
			if (unknownIndexes.size() >= 20) {
				DebugLog.debug("不认识的已经到了20个");
				timerHandler.removeMessages(2222);
				finishFilter(false);
				return true;
			}

			// 当容器快完的时候请求数据
			if (currentIndex == (candidates.size() - 1 - 10)) {
				loadMoreCandidates();
			}
		} else {
			// The list is exhausted. The round either waits behind the loading dialog or finishes.
			DebugLog.debug("所有的都已经筛选完了");
			if (dialogPending) {
				// 防止activity被finish了
				if(getActivity()==null){
					return false;
				}
				// TODO 这里可以展示一个带有动画的View
				if (progressDialog != null && !progressDialog.isShowing()) {
					progressDialog.show();
				}
			} else {
				finishFilter(true);
				return true;
			}

		}
		// False means the round continues or is waiting on the loading dialog; true means
		// finishFilter ran from this method.
		return false;

	}

	/**
	 * 当不认识的已经筛选到了20个或者是队列内的单词已经过完了的时候调用这个方法 跳到组合界面开始创建单词组
	 */
	private void finishFilter(boolean isAllUnknown) {
		// Returns without action if the fragment is detached.
		if(getActivity() == null || timerHandler == null || unknownIndexes == null) {
			return;
		}
		
		if (hasError) {
			ToastUtils.showToast(getActivity(), R.string.word_filter_error);
		} else {
			timerHandler.removeMessages(2222);
			// 跳转
			WordApplication.setCandidates(candidates);
			WordApplication.setSelectedIds(knownIndexes);
			WordApplication.setUnselectedIds(unknownIndexes);
			// Only the end-of-list path passes true. If no unknowns were collected, a
			// single-button finish dialog with the retry listener is shown instead of navigating.
			if(isAllUnknown){
				if(unknownIndexes==null||unknownIndexes.size()==0){
					View contentView = LayoutInflater.from(context).inflate(
							R.layout.layout_rob_warn_dialog, null);
					Dialog warnDialog = new Dialog(context, R.style.customDialog);
					warnDialog.setCanceledOnTouchOutside(false);
					warnDialog.setContentView(contentView);
					warnDialog.show();

					TextView contentText = (TextView) contentView
							.findViewById(R.id.tv_content);
					contentText.setText(R.string.word_filter_finish);
					LinearLayout layout1 = (LinearLayout) contentView
							.findViewById(R.id.ll_layout1);
					LinearLayout layout2 = (LinearLayout) contentView
							.findViewById(R.id.ll_layout2);
					layout1.setVisibility(View.GONE);
					layout2.setVisibility(View.VISIBLE);
					Button yes = (Button) contentView.findViewById(R.id.btn_know);
					yes.setOnClickListener(new FilterRetryClickListener(this,warnDialog));
					return;
				}
			}
			// Opens the group-build screen by its layout id, releases the speech player, and
			// closes this activity.
			startActivity(BaseFragmentActivity.createIntent(getActivity(),
					R.layout.fragment_word_group_build));
			SpeechPlayer.getInstance(getActivity());
			SpeechPlayer.release();
			getActivity().finish();
		}

	}

	/**
	 * 用户提出退出
	 */
	public final void exit() {
		// Shows the same confirmation dialog as the navigation back button.
		showExitDialog();
	}

	/**
	 * 当剩余单词过少的时候请求更多的单词
	 */
	private void loadMoreCandidates() {
		OfflineWordService offlineService = OfflineWordService.getInstance(getActivity(), WordApplication.getStudyMode(), WordDbHelper.getWordDbPath(getActivity()));
	    // Sends the ids of all current candidates as a JSON array to the offline service.
	    String candidateWordsJson = "[" + EwordConverter.candidateWordIds(candidates) + "]";
		String wordsJson = offlineService.getWordsByLetterJson(candidateWordsJson);
		// An empty response, or a detached fragment, leaves the list unchanged. Otherwise the
		// response is parsed as FilterWordData and its candidates are appended to the list.
		if(!TextUtils.isEmpty(wordsJson) && getActivity() != null) {
			FilterWordData filterWordData =  JSON.parseObject(wordsJson, FilterWordData.class);
			if(filterWordData != null) {
				List<CadicatesBean> morecandidates = filterWordData.getCandidates();
				candidates.addAll(morecandidates);
			}
		}

	}

}
