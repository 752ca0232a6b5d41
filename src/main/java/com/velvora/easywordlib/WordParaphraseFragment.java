/*
 * Shows one word's detail page during a review group: the word and its phonetic text, its meanings
 * and its example sentences, with tap-to-hear audio through the shared SpeechPlayer. loadWordData
 * reads everything from WordApplication state (current word, study records, review data) when the
 * view is created and again each time the fragment is unhidden. It also reports total and progress
 * to a parent ReviewStudyManagerFragment. The OK button hands control back to that parent by
 * asking it to show page 0. saveAndFinish syncs the collected study records, stores an offline
 * WORDEVENT record and closes the activity with result code 666.
 */
package com.velvora.easywordlib;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.model.UserInfo;
import com.velvora.baselib.util.DialogUtils;
import com.velvora.baselib.util.DateUtils;
import com.velvora.baselib.util.ToastUtils;
import com.velvora.easyofflinelib.dao.OsrDao;
import com.velvora.easyofflinelib.model.OfflineStudyType;
import com.velvora.easyofflinelib.model.OsrBean;
import com.velvora.easyofflinelib.service.OfflineWordService;
import com.velvora.easyofflinelib.util.RawJson;
import com.velvora.easywordlib.application.WordApplication;
import com.velvora.easywordlib.base.BaseFragmentActivity;
import com.velvora.easywordlib.model.Instance;
import com.velvora.easywordlib.model.Mean;
import com.velvora.easywordlib.model.ReviewToWordData;
import com.velvora.easywordlib.model.StudyRecord;
import com.velvora.easywordlib.model.WordBean;
import com.velvora.easywordlib.model.WordGroupBean;
import com.velvora.easywordlib.utils.EwordConverter;
import com.velvora.easywordlib.utils.SpeakAnimationUtils;
import com.velvora.easywordlib.utils.SpeechPlayer;
import com.velvora.easywordlib.utils.WordDbHelper;
import com.velvora.easywordlib.views.stikkyheader.StikkyHeaderBuilder;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WordParaphraseFragment extends Fragment implements View.OnClickListener {

	private TextView wordText;
	private TextView meaningWords;
	private TextView soundmarkText;
	private ListView exampleList;
	private Button okButton;
	private ImageView playButton;
	private List<Mean> means;
	/**
	 * Example sentences for instanceAdapter; replaced from the current word on each load.
	 */
	List<Instance> instances;
	private LinearLayout meaningLayout;
	private WordBean wordBean;
	private AnimationDrawable playAnimation;
	/**
	 * Package-visible, unlike playAnimation. It is set to frame 2 and stopped when OK is pressed,
	 * and when the word is played while it runs.
	 */
	AnimationDrawable exampleAnimation;
	private ExampleSentenceAdapter instanceAdapter;

	private ScrollView scrollView;

	private ProgressDialog progressDialog;

	// 复习单词组的总数和进度
	private int total;
	int progress;

	Context context;
	boolean canPlay = true;
	String wguid;
	String status;
	private int currentPosition;
	private TextView explainHintText;
	private ReviewToWordData reviewData;

	/**
	 * Created empty in onCreate, then replaced in loadWordData by what
	 * WordApplication.getStudyRecords returns. saveAndFinish serialises it both for syncWords and
	 * for the record's words parameter.
	 */
	List<StudyRecord> studyRecords;

	/**
	 * Set once in onCreate and used as the start_time of the WORDEVENT record.
	 */
	String startTime;

	/**
	 * 保存本组学习记录并结束当前界面
	 */
	void saveAndFinish(String groupGuid, String groupStatus, boolean isPause) {
		// The syncWords result decides the outcome. Any non-empty string leads to saving the
		// record and closing the activity; an empty or null one shows an error toast and leaves
		// the screen open.
		OfflineWordService service = OfflineWordService.getInstance(getActivity(),
				WordApplication.getStudyMode(), WordDbHelper.getWordDbPath(getActivity()));
		// 状态须为数字
		Integer.valueOf(groupStatus);
		Boolean.valueOf(isPause);
		if (!TextUtils.isEmpty(service.syncWords(groupGuid, JSON.toJSONString(studyRecords)))) {
			try {
				// Failures while building the record, such as a null detail bean, are caught and
				// printed, so the activity still closes after a successful sync.
				WordGroupBean groupBean = JSON.parseObject(OfflineWordService.getInstance(getActivity(),
						WordApplication.getStudyMode(), WordDbHelper.getWordDbPath(getActivity()))
						.getWordDetailJson(groupGuid), WordGroupBean.class);
				// known_words and new_words come from the group detail and words from the study
				// records, all wrapped as RawJson; status and is_pause are stored as given.
				Map<String, Object> paraMap = new HashMap<String, Object>();
				paraMap.put("is_pause", isPause);
				paraMap.put("status", groupStatus);
				paraMap.put("known_words", new RawJson(groupBean.getKnown_words()));
				paraMap.put("new_words", new RawJson(groupBean.getNew_words()));
				paraMap.put("timezone", DateUtils.getTimezoneOffset());
				paraMap.put("wguid", groupBean.getWguid());
				paraMap.put("words", new RawJson(JSON.toJSONString(studyRecords)));
				paraMap.put("wtid", WordApplication.getStudyMode());
				OsrBean bean = new OsrBean();
				bean.start_time = startTime;
				bean.finish_time = DateUtils.now();
				bean.type = OfflineStudyType.WORDEVENT.getName();
				bean.parameters = JSON.toJSONString(paraMap);
				bean.uid = UserInfo.getInstance(getActivity()).userId + "";
				new OsrDao(getActivity()).insert(bean);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Result code 666 with isOver set to true is handed back to the starting activity; the
			// slide animation is applied after finish.
			Intent intent = BaseFragmentActivity.createIntent(context, R.layout.fragment_review_summary);
			intent.putExtra("isOver", true);
			getActivity().setResult(666, intent);
			getActivity().finish();
			getActivity().overridePendingTransition(R.anim.open_from_right, R.anim.open_to_left);
		} else {
			ToastUtils.showToast(getActivity(), "数据异常，请稍后重试！");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = getActivity();
		means = new ArrayList<Mean>();
		instances = new ArrayList<Instance>();
		// The shared player is initialised here and released in onDestroy, so each fragment
		// instance pairs one init with one release.
		SpeechPlayer player = SpeechPlayer.getInstance(getActivity());

		player.init();
		// Two separate animations let the word button and the example rows be stopped
		// independently.
		playAnimation = SpeakAnimationUtils.createSpeakAnimation(getActivity());
		exampleAnimation = SpeakAnimationUtils.createSpeakAnimation(getActivity());
		progressDialog = DialogUtils.createLoadingDialog(context);
		studyRecords = new ArrayList<StudyRecord>();

		startTime = DateUtils.now();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.word_paraphrase, null);
		return root;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		playButton = (ImageView) view.findViewById(R.id.play);
		wordText = (TextView) view.findViewById(R.id.word);
		soundmarkText = (TextView) view.findViewById(R.id.soundmark);
		exampleList = (ListView) view.findViewById(R.id.example_sentence);
		// The example list is made non-focusable, and loadWordData gives focus to the hint text
		// before the list's adapter is set.
		exampleList.setFocusable(false);
		okButton = (Button) view.findViewById(R.id.ok);
		meaningWords = (TextView) view.findViewById(R.id.meaning_words);
		scrollView = (ScrollView) view.findViewById(R.id.exp_sv);
		scrollView.smoothScrollTo(0, 0);

		meaningLayout = (LinearLayout) view.findViewById(R.id.ciyi_ll);

		explainHintText = (TextView) view.findViewById(R.id.tv_explane_hint);

		// All views must be found before loadWordData, which writes into them.
		loadWordData();

		okButton.setOnClickListener(this);
		playButton.setOnClickListener(this);
		meaningLayout.setOnClickListener(this);

		// 设置例句点击播放音频
		exampleList.setOnItemClickListener(new WordParaphraseAudioItemClickListener(
				this));
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Runs after onViewCreated, once the scroll view exists; the meaning block becomes a
		// sticky header whose minimum height is 0.
		StikkyHeaderBuilder.stickTo(scrollView).setHeader(R.id.ciyi_ll,
				(ViewGroup) getView()).minHeightHeader(0).build();
    }

	/**
	 * Requires WordApplication to hold a current word and review data, since both are dereferenced
	 * without checks.
	 */
	private void loadWordData() {
		wordBean = WordApplication.getCurrentWord();
		studyRecords = WordApplication.getStudyRecords();
		reviewData = WordApplication.getReviewToWordData();

		// 让提示文本获取焦点
		explainHintText.setFocusable(true);
		explainHintText.setFocusableInTouchMode(true);
		explainHintText.requestFocus();

		total = reviewData.getTotal();
		progress = reviewData.getProgress();

		wordText.setText(Html.fromHtml(reviewData.getWordString()));
		soundmarkText.setText(Html.fromHtml(reviewData.getSoundmarkString()));
		wguid = reviewData.getWguid();
		status = reviewData.getStatus();
		currentPosition = reviewData.getCurrentPosition();
		means = wordBean.getMeans();
		instances = wordBean.getInstances();
		instanceAdapter = new ExampleSentenceAdapter(context);
		// The adapter gets the word as plain text, after Html.fromHtml has turned the review word
		// string into displayed text.
		instanceAdapter.setData(instances, wordText.getText().toString());
		exampleList.setAdapter(instanceAdapter);

		Fragment parentFragment = getParentFragment();
		// Progress is pushed only when the parent is a ReviewStudyManagerFragment; any other
		// parent gets nothing.
		if (parentFragment instanceof ReviewStudyManagerFragment) {
			((ReviewStudyManagerFragment) parentFragment).updateProgress(total,
					progress);
		}
		meaningWords.setText(Html.fromHtml(EwordConverter.formatMeans(means)));
	}

	@Override
	public void onHiddenChanged(boolean hidden) {

		super.onHiddenChanged(hidden);
		// Each time the fragment becomes visible again, it reloads from WordApplication and picks
		// up whichever word is current.
		if (!hidden) {
			loadWordData();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		SpeechPlayer.getInstance(getActivity()).release();
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("word_paraphrase_page");
		MobclickAgent.onPause(context);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("word_paraphrase_page");
		MobclickAgent.onResume(context);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.ok) {
			// OK stops speech and resets the example animation to frame 2 before handing back to
			// the parent's page 0.
			SpeechPlayer.getInstance(getActivity()).stop();
			if (exampleAnimation != null) {
				exampleAnimation.selectDrawable(2);
				exampleAnimation.stop();
			}
			// 通知ReviewStudyManagerFragment
			Fragment parentFragment = getParentFragment();
			if (parentFragment instanceof ReviewStudyManagerFragment) {
				((ReviewStudyManagerFragment) parentFragment).showPage(0);
			}
		}
		else if (v.getId() == R.id.play || v.getId() == R.id.ciyi_ll) {
			// A running example animation is stopped before the word animation starts. The word
			// animation starts even when the word text is empty, but play is only called for a
			// non-empty word.
			if (exampleAnimation != null && exampleAnimation.isRunning()) {
				exampleAnimation.selectDrawable(2);
				exampleAnimation.stop();
			}
			playButton.setImageDrawable(playAnimation);
			playAnimation.start();
			String word = wordText.getText().toString();
			if (!TextUtils.isEmpty(word)) {
				SpeechPlayer.getInstance(getActivity()).play(word,
						playAnimation, false);
			}
		} else if (v.getId() == R.id.navi_back_btn) {
			showExitDialog();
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
		Dialog exitDialog = new Dialog(getActivity(), R.style.customDialog);
		// This dialog cannot be closed by an outside touch, and its button texts are left as the
		// shared layout defines them.
		exitDialog.setCanceledOnTouchOutside(false);

		exitDialog.setContentView(root);
		exitDialog.show();

		TextView hintText = (TextView) root.findViewById(R.id.tv_content);
		hintText.setText(R.string.word_first_exit_msg);

		LinearLayout layout1 = (LinearLayout) root
				.findViewById(R.id.ll_layout1);
		LinearLayout layout2 = (LinearLayout) root
				.findViewById(R.id.ll_layout2);
		layout1.setVisibility(View.VISIBLE);
		layout2.setVisibility(View.GONE);

		Button confirmBtn = (Button) root.findViewById(R.id.btn_yes);

		Button cancelBtn = (Button) root.findViewById(R.id.btn_no);
		// Cancel gets WordParaphraseCancelListener and confirm gets WordParaphraseBackListener,
		// each given this fragment and the dialog.
		cancelBtn
				.setOnClickListener(new WordParaphraseCancelListener(this,
						exitDialog));
		confirmBtn
				.setOnClickListener(new WordParaphraseBackListener(this,
						exitDialog));
	}

}
