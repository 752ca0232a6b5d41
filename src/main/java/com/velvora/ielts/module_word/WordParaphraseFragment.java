/*
 * Shows one word's review card and handles the actions taken from it. On view creation it reads
 * the current word, its study records and the review position from the shared MyApplication
 * object, then fills the word, phonetic text, meanings and example-sentence list and reports
 * total/progress to a ReviewStudyManagerActivity host. Tapping the word or its header speaks the
 * word through the SpeechTTSUtil singleton while a frame animation plays, and tapping a sentence
 * row speaks that sentence. OK stops speech and asks the host to show view 0. The back action
 * confirms with a dialog, then posts the progress and records as JSON, and a 200 reply finishes
 * the activity with result 666.
 */
package com.velvora.ielts.module_word;

import android.app.Activity;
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
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.velvora.ielts.R;
import com.velvora.ielts.application.MyApplication;
import com.velvora.ielts.core.base.BaseBean;
import com.velvora.ielts.core.http.HttpRequestAbstractCallBack;
import com.velvora.ielts.model.Instance;
import com.velvora.ielts.model.Mean;
import com.velvora.ielts.model.ReviewToWordData;
import com.velvora.ielts.model.StudyRecord;
import com.velvora.ielts.model.WordBean;
import com.velvora.ielts.module_word.adapter.ExampleSentenceAdapter;
import com.velvora.ielts.task.WordTask;
import com.velvora.ielts.util.AppUtil;
import com.velvora.ielts.util.ListUtils;
import com.velvora.ielts.util.LogUtils;
import com.velvora.ielts.util.NetworkUtil;
import com.velvora.ielts.util.OnDialogBtnClickImpl;
import com.velvora.ielts.util.PlayAnimationUtils;
import com.velvora.ielts.util.PreferencesUtil;
import com.velvora.ielts.util.SpeechTTSUtil;
import com.velvora.ielts.view.stikkyheader.StikkyHeaderBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 单词释义界面
 * 
 */
public class WordParaphraseFragment extends Fragment implements View.OnClickListener {

	private TextView word, soundmark, meaning, tv_explaneHint;
	private ImageView play;//单词发音按钮
	private Button ok;
	private LinearLayout play_ll;//点击整个布局发音
	private View sentence_ll;
	private ListView example_sentence;
	private ScrollView exp_sv;
	/**
	 * animation always drives the word's play icon; animation2 belongs to the most recently tapped
	 * sentence row and is replaced on each tap, so the two icons animate independently.
	 */
	private AnimationDrawable animation, animation2;
	private WordTask mWordTask;
	
	/**
	 * Copied from ReviewToWordData in initData; total and progress feed the host's progress bar,
	 * and progress is also stored as "finish_num".
	 */
	private int index, total, progress;
	private Context mContext;
	private String wgid, status;
	private WordBean mBean;
	private ReviewToWordData data;
	
	
	/** 中文释义解释的集合 */
	private List<Mean> mMean;
	private List<Instance> mInstances;
	/** 例句适配器 */
	private ExampleSentenceAdapter mSentenceAdapter;
	/** 　是否是暂停 */
	private boolean isPause = true;
	/** 保存学习记录的集合 */
	private List<StudyRecord> studyRecords;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The host activity, kept for analytics, preferences, the adapter and network requests.
		mContext = getActivity();
		mMean = new ArrayList<Mean>();
		mInstances = new ArrayList<Instance>();
		// The speech singleton is initialised here and closed in onDestroy, so one speaker serves
		// every play action of this fragment.
		SpeechTTSUtil.getInstance(getActivity()).init();
		animation = PlayAnimationUtils.PlayWordAnimation(getActivity());
		animation2 = PlayAnimationUtils.PlayWordAnimation(getActivity());
		studyRecords = new ArrayList<StudyRecord>();
		// 网络连接类
		mWordTask = new WordTask(mContext);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.word_paraphrase, null);
		return view;
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// initView must run first because initData writes into the views it finds; listeners are
		// attached last, once the adapter is set.
		initView(view);
		initData();
		setView();
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Pins the ciyi_ll header above exp_sv with a minimum height of 0; the cast requires the
        // fragment's root view to be a FrameLayout. This runs after onViewCreated, so exp_sv is
        // already looked up.
        StikkyHeaderBuilder.stickTo(exp_sv)
        .setHeader(R.id.ciyi_ll, (FrameLayout) getView())
        .minHeightHeader(0)
        .build();
       
    }
	
	

	private void setView() {
		ok.setOnClickListener(this);
		play.setOnClickListener(this);
		play_ll.setOnClickListener(this);
		example_sentence.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				ImageView playImg = (ImageView) view.findViewById(R.id.play_img);
				// Resets the previously tapped row's animation to frame 0 and stops it before
				// another row starts.
				if (null != animation2 && animation2.isRunning()) {
					animation2.selectDrawable(0);
					animation2.stop();
				}
				// A fresh drawable per tap, so the earlier row keeps its own stopped instance.
				animation2 = PlayAnimationUtils.PlayWordAnimation(getActivity());
				playImg.setImageDrawable(animation2);
				animation2.start();
				// position indexes mInstances directly, which matches only because the adapter was
				// given this same list and the ListView has no header rows.
				String sentence_text = mInstances.get(position).getOrigin();
				// For an empty sentence the animation still starts but nothing is spoken.
				if (!TextUtils.isEmpty(sentence_text)) {
					SpeechTTSUtil.getInstance(getActivity()).speak(
							sentence_text, animation2);
				}
			}
		});
	}

	private void initView(View view) {
		play = (ImageView) view.findViewById(R.id.play);
		word = (TextView) view.findViewById(R.id.word);
		soundmark = (TextView) view.findViewById(R.id.soundmark);
		sentence_ll = (View) view.findViewById(R.id.sentence_ll);
		example_sentence = (ListView) view.findViewById(R.id.example_sentence);
		ok = (Button) view.findViewById(R.id.ok);
		meaning = (TextView) view.findViewById(R.id.meaning_words);
		exp_sv = (ScrollView) view.findViewById(R.id.exp_sv);
		// Starts each newly created view scrolled to the top.
		exp_sv.smoothScrollTo(0, 0);
		play_ll = (LinearLayout) view.findViewById(R.id.ciyi_ll);
		/* 点击无效果， 获取焦点 */
		tv_explaneHint = (TextView) view.findViewById(R.id.tv_explane_hint);
	}

	private void initData() {
		
		// All content comes from MyApplication's shared state, which must be filled before this
		// fragment is shown; a null ReviewToWordData fails at getTotal.
		MyApplication mApplication = (MyApplication) getActivity().getApplication();
		mBean = mApplication.getWordBean();
		studyRecords = mApplication.getStudyRecords();
		data = mApplication.getReviewToWordData(); 
		
		// Focus is requested on every call, including each time the fragment is shown again.
		tv_explaneHint.setFocusable(true);
		tv_explaneHint.setFocusableInTouchMode(true);
		tv_explaneHint.requestFocus();
		
		total = data.getTotal();
		progress = data.getProgress();
		
		word.setText(Html.fromHtml(data.getWordString()));
		// An empty soundmark or the literal "[]" hides sentence_ll; INVISIBLE keeps its layout
		// space so the page does not shift.
		if (TextUtils.isEmpty(data.getSoundmarkString())
				|| "[]".equals(data.getSoundmarkString())) {
			sentence_ll.setVisibility(View.INVISIBLE);
		} else {
			sentence_ll.setVisibility(View.VISIBLE);
			soundmark.setText(Html.fromHtml(data.getSoundmarkString()));
		}

		wgid = data.getWgid();
		status = data.getStatus();
		// 当前页
		index = data.getCurrentPosition();
		
		// Replaces the empty lists made in onCreate with the bean's own lists.
		mMean = mBean.getMeans();
		mInstances = mBean.getInstances();
		
		mSentenceAdapter = new ExampleSentenceAdapter(mContext);
		// The adapter receives the displayed word with HTML tags stripped, e.g. "<b>abandon</b>"
		// becomes "abandon".
		mSentenceAdapter.setList(mInstances, word.getText().toString());
		example_sentence.setAdapter(mSentenceAdapter);
		
		
		initParentProgress();
		
		// The meanings are joined into one HTML string by ListUtils.
		meaning.setText(Html.fromHtml(ListUtils.getTransferStrByList(mMean)));
	}

	/**
	 * 当fragment show或者hide时会调用此方法
	 */
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Re-reads the shared state each time the fragment is shown, so a new word appears without
		// recreating the fragment; listeners stay as registered in onViewCreated.
		if (!hidden) {
			initData();
		}
	}

	private void initParentProgress() {
		Activity parentActivity = getActivity();
		// Only a ReviewStudyManagerActivity host receives progress and view switches; any other
		// host is left unchanged.
		if (parentActivity instanceof ReviewStudyManagerActivity) {
			ReviewStudyManagerActivity activity = (ReviewStudyManagerActivity) parentActivity;
			activity.showProgress(total, progress);
		}
	}

	private void changeView() {
		Activity parentActivity = getActivity();
		if (parentActivity instanceof ReviewStudyManagerActivity) {
			ReviewStudyManagerActivity activity = (ReviewStudyManagerActivity) parentActivity;
			activity.showView(0);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		SpeechTTSUtil.getInstance(getActivity()).close();
	}

	
	@Override
	public void onPause() {
		super.onPause();
		// Each onPageStart in onResume is paired with an onPageEnd here.
		MobclickAgent.onPageEnd("page_word_paraphrase");
		MobclickAgent.onPause(mContext);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("page_word_paraphrase");
		MobclickAgent.onResume(mContext);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		/* 后退按钮 */
		case R.id.navi_back_btn:
			onBackPressed();
			break;
		case R.id.play:
		case R.id.ciyi_ll:
			// Stops any sentence animation so that only the word icon animates.
			if (null != animation2 && animation2.isRunning()) {
				animation2.selectDrawable(0);
				animation2.stop();
			}
			play.setImageDrawable(animation);
			animation.start();
			// Speaks the displayed text, so HTML markup from the word string is not read aloud.
			String text = word.getText().toString();
			if (!TextUtils.isEmpty(text)) {
				SpeechTTSUtil.getInstance(getActivity()).speak(text, animation);
			}
			break;
		case R.id.ok:
			// Pauses speech and resets the sentence icon before the host switches view, so audio
			// does not carry into the next screen.
			SpeechTTSUtil.getInstance(getActivity()).pause();
			if (null != animation2) {
				animation2.selectDrawable(0);
				animation2.stop();
			}
			changeView();
			break;
		}
	}
	
	
	public void onBackPressed() {
		if (getActivity() != null) {
			AppUtil.showAppDialog(getActivity(),
					R.string.word_first_exit_msg, "", R.string.ok,
					R.string.cancel, 0, false, new OnDialogBtnClickImpl() {

						@Override
						public void onYesClick() {
							super.onYesClick();
							MobclickAgent.onEvent(getActivity(), "word_review_backBtn");
							if (getActivity() != null) {
								// isPause is set true right here, so temp_status "1" is what gets
								// written.
								isPause = true;
								// saveProgress is asynchronous; the preferences below are written
								// at once, whatever the request's outcome.
								saveProgress(wgid, status, isPause);
								if (isPause) {
									PreferencesUtil.putString(mContext, "temp_status", "1");
									PreferencesUtil.putInt(mContext, "finish_num", progress);
								} else {
									PreferencesUtil.putString(mContext, "temp_status", "2");
									PreferencesUtil.putInt(mContext, "finish_num", progress);
								}
							}

						}

						@Override
						public void onNoClick() {
							super.onNoClick();
						}
					});
		}
	}

	/**
	 * 保存进度的网络请求
	 * 
	 * @param wgid
	 *            传入单词的id
	 * @param isPause
	 *            传入是否是暂停
	 * @param status
	 *            学习状态
	 */
	private void saveProgress(final String wgid, final String status, final boolean isPause) {
		if (getActivity() != null) {
			if (!NetworkUtil.isNetworkAvailable(getActivity())) {
				AppUtil.showToast(getActivity(), R.string.no_network);
			} else {
				// Every argument is turned into a string with + "", so a null wgid is sent as
				// "null"; the study records are serialised with fastjson.
				mWordTask.saveProgress(wgid + "", isPause + "", status + "", JSON.toJSONString(studyRecords),
						new HttpRequestAbstractCallBack(mContext, true) {

							@Override
							public void onStartCallBack() {
								super.onStartCallBack();
								// The progress dialog opened here is dismissed in both the success
								// and the failure callbacks.
								AppUtil.showProgressDialog(getActivity());
							}

							@Override
							public void onSuccessCallBack(String result) {
								super.onSuccessCallBack(result);
								LogUtils.d(result);
								AppUtil.dismissProgressDialog();
								try {
									// A reply that fails to parse is only logged, with the dialog
									// already dismissed and no toast.
									BaseBean baseBean = JSON.parseObject(result,
											BaseBean.class);
									if (baseBean != null
											&& 200 == baseBean.getStatus_code()) {
										if (getActivity() != null) {
											// This intent is never started; it only carries
											// isOver=true back to the caller through
											// setResult(666).
											Intent intent = new Intent(mContext, ReviewSummaryFragment.class);
											intent.putExtra("isOver", true);
											getActivity().setResult(666, intent);
											getActivity().finish();
											getActivity().overridePendingTransition(R.anim.open_from_right, R.anim.open_to_left);
										}
									} else {
										if (getActivity() != null)
											AppUtil.showToast(getActivity(), R.string.load_net_data_failure);
									}
								} catch (Exception e) {
									LogUtils.d("json数据异常");
									LogUtils.exception(e);
								}
							}

							@Override
							public void onFailureCallBack(HttpException error, String msg) {
								super.onFailureCallBack(error, msg);
								LogUtils.e(msg);
								AppUtil.dismissProgressDialog();
								AppUtil.showToast(getActivity(), R.string.load_net_data_failure);
							}

						});
			}
		}
	}

	
}
