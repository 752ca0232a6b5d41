/*
 * Runs a timed word-screening session. Candidate words come from the application's FilterWordData
 * and appear one at a time, filled in from the local word tables, and the user marks each as known
 * or unknown; a word left on screen for 5 seconds counts as unknown. A Handler ticks every 100 ms
 * to drive that countdown, while currentPosition, knownList and unknownList hold the session's
 * progress. More candidates are fetched from the server as the list runs low. The session ends
 * after 20 unknown words or when the list is used up, passing results to WordGroupBuildActivity
 * through MyApplication, or submitting them directly when no word is unknown.
 */
package com.velvora.ielts.module_word;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.velvora.ielts.R;
import com.velvora.ielts.application.MyApplication;
import com.velvora.ielts.core.base.BaseBean;
import com.velvora.ielts.core.base.BaseFragmentActivity;
import com.velvora.ielts.core.http.HttpRequestAbstractCallBack;
import com.velvora.ielts.db.WordDao;
import com.velvora.ielts.db.WordMeaningDao;
import com.velvora.ielts.model.CadicatesBean;
import com.velvora.ielts.model.Eword;
import com.velvora.ielts.model.EwordMeaning;
import com.velvora.ielts.model.FilterWordData;
import com.velvora.ielts.model.FilterWordResponse;
import com.velvora.ielts.task.WordTask;
import com.velvora.ielts.util.AppUtil;
import com.velvora.ielts.util.DateUtil;
import com.velvora.ielts.util.ListUtils;
import com.velvora.ielts.util.LogUtils;
import com.velvora.ielts.util.NetworkUtil;
import com.velvora.ielts.util.OnDialogBtnClickImpl;
import com.velvora.ielts.util.SpeechTTSUtil;
import com.velvora.ielts.util.WordHomeDataUtil;
import com.velvora.ielts.view.AutofitTextView;
import com.velvora.ielts.view.FilterTimeRoundProgressBar;
import com.velvora.ielts.widget.TitleTextView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

@ContentView(R.layout.layout_word_filter)
public class WordFilterActivity extends BaseFragmentActivity{
	@ViewInject(R.id.iv_topbar_back)
	private ImageView iv_topbar_back;
	@ViewInject(R.id.tv_topbar_title)
	private TitleTextView tv_topbar_title;
	
	@ViewInject(R.id.btn_unknown)
	private Button btn_unknown;
	@ViewInject(R.id.iv_unknow)
	private ImageView iv_unknow;
	@ViewInject(R.id.rpb_timeProgress)
	private FilterTimeRoundProgressBar rpb_timeProgress;
	@ViewInject(R.id.btn_known)
	private Button btn_known;
	@ViewInject(R.id.iv_know)
	private ImageView iv_know;
	@ViewInject(R.id.iv_speak)
	private ImageView iv_speak;
	@ViewInject(R.id.tv_knownNum)
	private TextView tv_knownNum;
	@ViewInject(R.id.tv_unknownNum)
	private TextView tv_unknownNum;
	
	@ViewInject(R.id.tv_word)
	private AutofitTextView tv_word;
	@ViewInject(R.id.ll_phonetic)
	private View ll_phonetic;
	@ViewInject(R.id.tv_phonetic)
	private TextView tv_phonetic; //音标
	
	private int outTime = 0;
	/**
	 * Milliseconds spent on the current word, raised by 100 per handler tick; reaching 5000 marks
	 * the word unknown.
	 */
	private int inTime = 0;
	private static final String TAG = WordFilterActivity.class.getSimpleName();
	private Context mContext;
	private static final int IN_MSG = 2222;
	/**
	 * Set while the exit dialog is open or after a load error; the handler keeps ticking but
	 * inTime stops advancing.
	 */
	private boolean isPause;//是否暂停
	private static final int FLAG_INIT = 0;
	private static final int FLAG_KNOW = 1;
	private static final int FLAG_UNKNOW = 2;
	private static final int FLAG_NOT_EXIST = 3;
	private WordDao wordDao;
	private WordMeaningDao wordMeaningDao;
	private WordTask mWordTask;
	private FilterWordData filterWordData;
	/**
	 * True while a request for more candidates is in flight, so reaching the end of the list waits
	 * for it instead of ending the session.
	 */
	private boolean isLoading;
	/**
	 * Set when fetching more candidates fails; once set, intentWordGroupBuild only shows an error
	 * toast and never leaves the screen.
	 */
	private boolean isError;
	/**
	 * Tracks onPause/onResume so the countdown halts while the screen is hidden.
	 */
	private boolean isBackground;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		mContext = this;
		MyApplication myApplication = (MyApplication) getApplication();
		// May be null, in which case list stays the empty list made below and initWord shows
		// nothing.
		filterWordData = myApplication.getFilterWordData();
		
		//初始化变量
		list = new ArrayList<>();
		knownList = new ArrayList<>();
		unknownList = new ArrayList<>();
		wordDao = new WordDao(this);
		wordMeaningDao = new WordMeaningDao(this);
		mWordTask = new WordTask(this);
		
		SpeechTTSUtil.getInstance(this).init();
		init();
	}
	
	private void init() {
		iv_topbar_back.setOnClickListener(this);
		tv_topbar_title.setText(R.string.word_filter_title);
		btn_unknown.setOnClickListener(this);
		btn_known.setOnClickListener(this);
		iv_speak.setOnClickListener(this);
		
		rpb_timeProgress.setOutMax(60);
		// The inner ring is measured in milliseconds to match inTime and the 5000 ms limit in the
		// handler.
		rpb_timeProgress.setInMax(5000);
		
		if(filterWordData != null) {
			list = filterWordData.getCandidates();
		}
		
		initWord(FLAG_INIT);
		// Starts the single chain of IN_MSG messages; each handled message posts the next one.
		startRecordTime();
	}
	
	@Override
	public void onPause() {
		super.onPause();
		isBackground = true;
		MobclickAgent.onPageEnd("page_word_filter");
	}

	@Override
	public void onResume() {
		super.onResume();
		isBackground = false;
		MobclickAgent.onPageStart("page_word_filter");
	}
	
	/**
	 * Posts one tick after 100 ms; callers that may already have a chain running remove pending
	 * IN_MSG messages first, since two chains would run the countdown twice as fast.
	 */
	private void startRecordTime() {
		Message inMessage  = handler.obtainMessage();
		inMessage.what = IN_MSG;
		handler.sendMessageDelayed(inMessage, 100);
	}
	
	/**
	 * Shows the word at currentPosition and refreshes both counters; flag only chooses which icon
	 * pulses (to 1.5x and back, 250 ms each way), so FLAG_INIT and FLAG_NOT_EXIST animate nothing.
	 */
	private void initWord(int flag) {
		// currentPosition equal to list.size() still passes, so the final animation and counters
		// run after the last word is answered.
		if(list ==  null || list.size() <= 0 || currentPosition > list.size()) {
			return;
		}
		
		if(flag == FLAG_KNOW) {
			ScaleAnimation sAnimation = new ScaleAnimation(1f, 1.5f, 1f, 1.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
			sAnimation.setDuration(250);
			sAnimation.setFillAfter(true);
			sAnimation.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {}
				@Override
				public void onAnimationRepeat(Animation animation) {}
				@Override
				public void onAnimationEnd(Animation animation) {
					ScaleAnimation sAnimation = new  ScaleAnimation(1.5f, 1f, 1.5f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
					sAnimation.setDuration(250);
					sAnimation.setFillAfter(true);
					iv_know.startAnimation(sAnimation);
				}
			});
			iv_know.startAnimation(sAnimation);
		} else if(flag == FLAG_UNKNOW) {
			ScaleAnimation sAnimation = new ScaleAnimation(1f, 1.5f, 1f, 1.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
			sAnimation.setDuration(250);
			sAnimation.setFillAfter(true);
			sAnimation.setAnimationListener(new Animation.AnimationListener() {
				
				@Override
				public void onAnimationStart(Animation animation) {}
				@Override
				public void onAnimationRepeat(Animation animation) {}
				@Override
				public void onAnimationEnd(Animation animation) {
					ScaleAnimation sAnimation = new ScaleAnimation(1.5f, 1f, 1.5f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
					sAnimation.setDuration(250);
					sAnimation.setFillAfter(true);
					iv_unknow.startAnimation(sAnimation);
				}
			});
			iv_unknow.startAnimation(sAnimation);
		}
	
		if(currentPosition <= list.size() - 1) {
			CadicatesBean cadicatesBean = list.get(currentPosition);
			// Candidates carry only a word id; text, phonetic and meanings come from the local
			// database and are copied into the bean, which is later handed on through
			// MyApplication.
			Eword eword = wordDao.findByWordId(cadicatesBean.getWid());
			List<EwordMeaning> wordmMeanings = wordMeaningDao.findByWordId(cadicatesBean.getWid());
			
			if(eword != null && !TextUtils.isEmpty(eword.word)) {
				cadicatesBean.setWord(eword.word);
				cadicatesBean.setPhonetic(eword.en_phonetic);
				cadicatesBean.setMeans(ListUtils.transferMeanList(wordmMeanings));
				tv_word.setText(Html.fromHtml(eword.word));
				
				// An empty or "[]" phonetic hides the row with INVISIBLE, which keeps its space in
				// the layout.
				if(!TextUtils.isEmpty(eword.en_phonetic) && !"[]".equals(eword.en_phonetic)) {
					ll_phonetic.setVisibility(View.VISIBLE);
					tv_phonetic.setText(Html.fromHtml(eword.en_phonetic));
				} else {
					ll_phonetic.setVisibility(View.INVISIBLE);
				}
			} else {
				// A word missing from the local table is skipped without being counted; notExist
				// advances and calls initWord again, so a run of missing words is passed over in
				// one call, after which the counters below are set once more.
				notExist();
			}
		} 
		
		//设置底部的左下角显示以及右下角认识与不认识的数值
		tv_knownNum.setText(new StringBuilder(getResources().getString(R.string.word_known)).append("  ").append(knownList.size()).toString());
		tv_unknownNum.setText(new StringBuilder(getResources().getString(R.string.word_unknown)).append("  ").append(unknownList.size()).toString());
	}
	
	/**
	 * 显示提示框
	 */
	private void showHintDialog() {
		// Freezes the countdown while the dialog is open; Cancel clears the flag to resume.
		isPause = true;
		AppUtil.showAppDialog(this, R.string.word_filter_exit_msg, "", R.string.ok, R.string.cancel, 0, false, new OnDialogBtnClickImpl() {
			@Override
			public void onYesClick() {
				super.onYesClick();
				if(handler != null) {
					MobclickAgent.onEvent(mContext,"word_filter_backBtn");
                    SpeechTTSUtil.getInstance(mContext).close();
					// Stops the tick chain so no message reaches the handler after finish.
					handler.removeMessages(IN_MSG);
					finish();
				} 
			}

			@Override
			public void onNoClick() {
				super.onNoClick();
				isPause = false;
			}
		});
	}
	

	/**
	 * 显示词汇筛选完成之后的提示框
	 */
	private void showWordFinishDialog(){
		// Reached when the list was used up with no unknown words, or after a failed submission,
		// so the results are submitted from this screen rather than the next activity.
		View view = LayoutInflater.from(mContext).inflate(R.layout.layout_rob_warn_dialog, null);
		final Dialog dialog = new Dialog(mContext, R.style.customDialog);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setContentView(view);
		dialog.show();

		// 布置dialog的内部显示视图
		TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
		tv_content.setText(R.string.word_filter_finish);
		LinearLayout ll_layout1 = (LinearLayout) view.findViewById(R.id.ll_layout1);
		LinearLayout ll_layout2 = (LinearLayout) view.findViewById(R.id.ll_layout2);
		ll_layout1.setVisibility(View.GONE);
		ll_layout2.setVisibility(View.VISIBLE);
		
		Button btn_know = (Button) view.findViewById(R.id.btn_know);
		btn_know.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (dialog != null && dialog.isShowing()) {
					dialog.cancel();
					//提交答案
					submitGroup();
				}
			}
		});
	}

	/**
	 * 提交答案
	 */
	private void submitGroup() {
		//判断网络是否可用
		if(!NetworkUtil.isNetworkAvailable(this)){
			// Without a network the dialog reopens for another try; the screen stays until a
			// submission succeeds.
			AppUtil.showToast(this, R.string.no_network);
			showWordFinishDialog();
		} else {
			// Known and unknown index lists are turned, together with list, into comma-joined
			// bracketed strings; the first argument is sent as the literal "2".
			mWordTask.submitGroup("2", "["+ 
			ListUtils.getWidStrByDouhao(knownList,list)+"]", "["+ 
			ListUtils.getWidStrByDouhao( unknownList,list)+"]", 
			DateUtil.getLocalTimeZone(), 
			new HttpRequestAbstractCallBack(mContext, true) {
				@Override
				public void onStartCallBack() {
					super.onStartCallBack();
					AppUtil.showProgressDialog(mContext);
				}
				
				@Override
				public void onSuccessCallBack(String result) {
					super.onSuccessCallBack(result);
					LogUtils.d(result);
					AppUtil.dismissProgressDialog();
					try {
						BaseBean baseBean = JSON.parseObject(result, BaseBean.class);
						// Only status 200 updates the home-screen counters and closes the screen;
						// other codes or unparsable JSON reopen the finish dialog.
						if(baseBean != null && 200 == baseBean.getStatus_code()) {
							//更新数据
							WordHomeDataUtil.putTodayStudying(mContext,1);
							if(unknownList != null) {
								WordHomeDataUtil.putWordStudyingNum(mContext,unknownList.size());
							}
							if(knownList != null) {
								WordHomeDataUtil.putWordMasterNum(mContext,knownList.size());
							}
							
							SpeechTTSUtil.getInstance(mContext).close();
							finish();
						} else {
							AppUtil.showToast(mContext, R.string.load_net_data_failure);
							showWordFinishDialog();
						}
					} catch (Exception e) {
						LogUtils.d("json数据异常");
						LogUtils.exception(e);
						showWordFinishDialog();
					}
				}

				@Override
				public void onFailureCallBack(HttpException error, String msg) {
					super.onFailureCallBack(error, msg);
					LogUtils.e(msg);
					AppUtil.dismissProgressDialog();
					AppUtil.showToast(mContext, R.string.load_net_data_failure);
					showWordFinishDialog();
				}
			});
		}
	}
	
	/**
	 * Candidate words in display order; grows when getNextFilterWord appends the next batch.
	 */
	private List<CadicatesBean> list;
	/**
	 * Positions in list, not word ids, answered as known; unknownList does the same for unknown
	 * answers, timeouts included.
	 */
	private List<Integer> knownList;
	private List<Integer> unknownList;
	/**
	 * Index of the word on screen; runs from 0 up to list.size(), where equality means every word
	 * has been answered.
	 */
	private int currentPosition;
	
	/**
	 * Records the current word as known and advances. isClick is true for button presses, which
	 * reset the countdown so the next word gets a full 5 seconds.
	 */
	private void known(boolean isClick) {
		knownList.add(currentPosition);
		currentPosition++;
		//显示动画，当显示到最后一个单词的时候，显示动画
		if(currentPosition == list.size()) {
			initWord(FLAG_KNOW);
		} 
		if(currentPosition <= list.size()) {
			if(currentPosition <= list.size() - 1) {
				initWord(FLAG_KNOW);
				if(isClick) {
					// Pending ticks are removed before reposting so only one chain of IN_MSG
					// messages runs.
					handler.removeMessages(IN_MSG);
					rpb_timeProgress.setInProgress(0);
					inTime = 0;
					Message inMessage  = handler.obtainMessage();
					inMessage.what = IN_MSG;
					handler.sendMessageDelayed(inMessage, 100);
				}
				// Prefetch fires once, when exactly ten words remain after the current one: with
				// 30 candidates it triggers at position 19, and after 30 more arrive it next
				// triggers at 49.
				if(currentPosition == list.size() - 1 - 10) {
					getNextFilterWord();
				}
			} else {
				LogUtils.d("所有的都已经筛选完了");
				// A fetch still in flight means more words may come, so the timer stops and the
				// progress dialog shows; the fetch's success callback then resumes or ends the
				// session.
				if(isLoading) {
					handler.removeMessages(IN_MSG);
					AppUtil.showProgressDialog(mContext);
				} else {
					intentWordGroupBuild(true);
				}
			}
		}
	}
	
	/**
	 * Advances past a word absent from the local database without recording it in either list,
	 * then follows the same end-of-list and prefetch rules as known.
	 */
	private void notExist() {
		currentPosition++;
		if(currentPosition == list.size()) {
			initWord(FLAG_NOT_EXIST);
		} 
		if(currentPosition <= list.size()) {
			if(currentPosition <= list.size() - 1) {
				initWord(FLAG_NOT_EXIST);
				if(currentPosition == list.size() - 1 - 10) {
					getNextFilterWord();
				}
			} else {
				LogUtils.d("所有的都已经筛选完了");
				if(isLoading) {
					handler.removeMessages(IN_MSG);
					AppUtil.showProgressDialog(mContext);
				} else {
					intentWordGroupBuild(true);
				}
			}
		} 
	}
	
	/**
	 * Records the current word as unknown and advances; returns true when the session ended so the
	 * handler stops posting ticks.
	 */
	private boolean unknown(boolean isClick) {
		boolean isOver = false;
		unknownList.add(currentPosition);
		currentPosition++;
		if(currentPosition == list.size()) {
			initWord(FLAG_UNKNOW);
		} 
		if(currentPosition <= list.size()) {
			if(currentPosition <= list.size() - 1) {
				initWord(FLAG_UNKNOW);
				if(isClick) {
					handler.removeMessages(IN_MSG);
					rpb_timeProgress.setInProgress(0);
					inTime = 0;
					Message inMessage  = handler.obtainMessage();
					inMessage.what = IN_MSG;
					handler.sendMessageDelayed(inMessage, 100);
				}

				// Twenty unknown words end the session early and go to group building, even with
				// candidates left; the prefetch check is skipped then.
				if(unknownList.size() >= 20) {
					LogUtils.d("不认识的已经到了20个");
					handler.removeMessages(IN_MSG);
					isOver = true;
					intentWordGroupBuild (false);
				} else {
					if(currentPosition == list.size() - 1 - 10) {
						getNextFilterWord();
					}
				}
			} else {
				LogUtils.d("所有的都已经筛选完了");
				if(isLoading) {
					handler.removeMessages(IN_MSG);
					AppUtil.showProgressDialog(mContext);
				} else {
					intentWordGroupBuild(true);
					isOver = true;
				}
			}
		} 
		return isOver;
	}
	
	/**
	 * Drives the per-word countdown on the main thread, one message per 100 ms.
	 */
	private Handler handler = new Handler(){
		@Override
		public void handleMessage(android.os.Message msg) {
			if(msg.what == IN_MSG){
				boolean isOver = false;
				// While paused or hidden the message is still reposted, so the chain survives and
				// picks up again without a restart.
				if(!isPause && !isBackground){
					inTime = inTime + 100;
					if(inTime >= 5000){
						rpb_timeProgress.setInProgress(5000);
						inTime = 0;
						//取下一个单词
						if(currentPosition < list.size() - 1) {
							isOver = unknown(false);
						} else {
							handler.removeMessages(IN_MSG);
							unknown(false);
							return;
						}
					}else{
						rpb_timeProgress.setInProgress(inTime);
					}
				}
				if(!isOver) {
					Message inMessage  = handler.obtainMessage();
					inMessage.what = IN_MSG;
					handler.sendMessageDelayed(inMessage, 100);
				}
			}
		}
	};

	/**
	 * Hands the session to the next step; isAllWordFilter is true when the list ran out and false
	 * when the 20-unknown limit was reached.
	 */
	private void intentWordGroupBuild(boolean isAllWordFilter) {
		if(handler!= null && unknownList != null) {
			if(isError) {
				AppUtil.showToast(this, R.string.word_filter_error);
			} else {
				handler.removeMessages(IN_MSG);
				MyApplication myApplication = (MyApplication) getApplication();
				// The three lists reach WordGroupBuildActivity through MyApplication, not the
				// Intent, so they must be set before startActivity.
				myApplication.setList(list);
				myApplication.setKnownList(knownList);
				myApplication.setUnknownList(unknownList);
				if(isAllWordFilter) {
					// With every word known there is nothing to group, so the finish dialog
					// submits the results from here instead.
					if(unknownList == null || unknownList.size() == 0) {
						showWordFinishDialog();
					} else {
						startActivity(new Intent(this,WordGroupBuildActivity.class));
						SpeechTTSUtil.getInstance(this).close();
						finish();
					}
				} else {
					startActivity(new Intent(this,WordGroupBuildActivity.class));
					SpeechTTSUtil.getInstance(this).close();
					finish();
				}
			}
		}
	}
	
	@Override
	public void onBackPressed() {
		showHintDialog();
	}

	@Override
	public void onClickEvent(View view) {
		switch (view.getId()) {
		case R.id.iv_speak:
			// Speaks the text currently shown, so it follows whatever initWord last displayed.
			String string = tv_word.getText().toString();
			if(!TextUtils.isEmpty(string)) {
                SpeechTTSUtil.getInstance(this).speak(string);
			}
			break;
		case R.id.btn_unknown:
			// Taps that AppUtil.isFastClick flags are ignored, so a double tap does not answer two
			// words.
			if(!AppUtil.isFastClick()) {
				unknown(true);
			}
			break;
		case R.id.btn_known:
			if(!AppUtil.isFastClick()) {
				known(true);
			}
			break;
		case R.id.iv_topbar_back:
			showHintDialog();
			break;

		default:
			break;
		}
	}
	
	/**
	 * Requests the next batch of candidates, sending a bracketed string built from the whole
	 * current list.
	 */
	private void getNextFilterWord() {
		//判断网络是否可用
		if(!NetworkUtil.isNetworkAvailable(this)){
			AppUtil.showToast(this, R.string.no_network);
			// Without a network the countdown freezes and isError blocks leaving for group
			// building.
			isPause = true;
			isError = true;
			handler.removeMessages(IN_MSG);
		} else {
			isLoading = true;
			mWordTask.getNextFilterWord("simple", "["+ 
			ListUtils.getWidStrByDouhao(list)+"]", 
			new HttpRequestAbstractCallBack(mContext, true) {
				@Override
				public void onStartCallBack() {
					super.onStartCallBack();
					AppUtil.showProgressDialog(mContext);
				}
				
				@Override
				public void onSuccessCallBack(String result) {
					super.onSuccessCallBack(result);
					LogUtils.d(result);
					AppUtil.dismissProgressDialog();
					// Captured before the batch is appended: true when the user answered the last
					// word while this request was pending and is waiting at the end.
					boolean isWaiting = currentPosition >= list.size();
					try {
						FilterWordResponse filterWordResponse = JSON.parseObject(result, FilterWordResponse.class);
						if(filterWordResponse != null) {
							int status_code = filterWordResponse.getStatus_code();
							if(200 == status_code) {
								String data = filterWordResponse.getData();
								if(!TextUtils.isEmpty(data)) {
									FilterWordData filterWordData = JSON.parseObject(data, FilterWordData.class);
									if(filterWordData != null) {
										List<CadicatesBean> cadicates = filterWordData.getCandidates();
										// New words go after the current ones, so indices already
										// stored in knownList and unknownList still point at the
										// same words.
										list.addAll(cadicates);
									}
								}
							} else if(status_code >= 400) {
								AppUtil.showToast(mContext, R.string.word_filter_error);
								isPause = true;
								isError = true;
								handler.removeMessages(IN_MSG);
							}
						}
					} catch (Exception e) {
						LogUtils.d("json数据异常");
						LogUtils.exception(e);
					}
					isLoading = false;
					// Only a waiting user needs a restart: with new words the next one is shown
					// and the timer restarts from zero; with none the session ends.
					if(isWaiting) {
						if(currentPosition <= list.size() - 1) {
							initWord(FLAG_INIT);
							handler.removeMessages(IN_MSG);
							inTime = 0;
							rpb_timeProgress.setInProgress(0);
							startRecordTime();
						} else {
							intentWordGroupBuild(true);
						}
					}
				}

				@Override
				public void onFailureCallBack(HttpException error, String msg) {
					super.onFailureCallBack(error, msg);
					LogUtils.e(msg);
					AppUtil.dismissProgressDialog();
					AppUtil.showToast(mContext, R.string.word_filter_error);
					isPause = true;
					isError = true;
					handler.removeMessages(IN_MSG);
					isLoading = false;
				}
			});
		}
	}
}
