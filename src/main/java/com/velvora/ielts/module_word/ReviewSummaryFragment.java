/*
 * Runs one review round of a word group as a multiple-choice quiz hosted by
 * ReviewStudyManagerActivity. After the view exists it reads the group id from MyApplication and
 * fetches the group from the server. For each unpassed word it loads the text, phonetic, meanings,
 * examples and choice questions from the local DAOs, dropping words that have no choice questions.
 * A correct tap records a StudyRecord and asks the parent for view 0 again, while a wrong tap
 * moves the word to the end, stores the state in MyApplication and asks the parent for view 1;
 * onHiddenChanged then loads the next unpassed word. Progress goes to the server through
 * saveProgress on a confirmed back press or in onDestroy, and preferences record whether the round
 * ended paused or finished.
 */
package com.velvora.ielts.module_word;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.velvora.ielts.R;
import com.velvora.ielts.application.MyApplication;
import com.velvora.ielts.core.base.BaseBean;
import com.velvora.ielts.core.http.HttpRequestAbstractCallBack;
import com.velvora.ielts.db.WordDao;
import com.velvora.ielts.db.WordInstanceDao;
import com.velvora.ielts.db.WordMeaningDao;
import com.velvora.ielts.db.WordQuestionDao;
import com.velvora.ielts.model.Eword;
import com.velvora.ielts.model.EwordInstance;
import com.velvora.ielts.model.EwordMeaning;
import com.velvora.ielts.model.EwordQuestion;
import com.velvora.ielts.model.Question;
import com.velvora.ielts.model.ReviewToWordData;
import com.velvora.ielts.model.ReviewWordData;
import com.velvora.ielts.model.StudyRecord;
import com.velvora.ielts.model.WordBean;
import com.velvora.ielts.model.WordGroupBean;
import com.velvora.ielts.model.WordGroupResponse;
import com.velvora.ielts.module_word.adapter.ReviewChooseAdapter;
import com.velvora.ielts.task.WordTask;
import com.velvora.ielts.util.AppUtil;
import com.velvora.ielts.util.ListUtils;
import com.velvora.ielts.util.LogUtils;
import com.velvora.ielts.util.NetworkUtil;
import com.velvora.ielts.util.OnDialogBtnClickImpl;
import com.velvora.ielts.util.PlayAnimationUtils;
import com.velvora.ielts.util.PreferencesUtil;
import com.velvora.ielts.util.SpeechTTSUtil;
import com.velvora.ielts.util.WordHomeDataUtil;
import com.lidroid.xutils.exception.HttpException;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 单词复习总结页
 */
public class ReviewSummaryFragment extends Fragment implements View.OnClickListener {
	private Context mContext;

	private static final String TAG = ReviewSummaryFragment.class.getSimpleName();
	private ImageView play;
	private TextView word;
	private TextView soundmark;
	private RelativeLayout judge_rl;
	private ImageButton yes;
	private ImageButton no;
	private ListView choose;
	private GridView fill_in;
	private AnimationDrawable animation;
	/**
	 * Words of the group in the order they are asked; replaced by the server list in showData and
	 * reordered on a wrong answer so the failed word comes last.
	 */
	private List<WordBean> words;
	private RelativeLayout sentence_ll;
	private RelativeLayout review_summery_rl;
	private LinearLayout word_ll;
	private ProgressDialog mProgressDialog;

	/**
	 * Only 0 is ever assigned in this class, so initView shows the choice list and hides the judge
	 * and fill-in views.
	 */
	private int answerType = 0; // 单词答题类型

	/**
	 * onItemClick reads is_right by the tapped row index, so this list must be the same list the
	 * adapter shows.
	 */
	private List<Question> mQuestions; // 当前选中的单词的所含的练习题
	private ReviewChooseAdapter mChooseAdapter;

	private WordDao dao;
	private WordInstanceDao instanceDao;
	private WordMeaningDao meaningDao;
	private WordQuestionDao questionDao;
	private WordTask mWordTask;

	/**
	 * Set by getUnPassed to the first word whose is_passed is false; it keeps its old value when
	 * every word has passed.
	 */
	private int currentPosition; // 当前选中的单词在数据组中的位置
	/**
	 * Starts from the group's total and drops by one for each word removed for having no choice
	 * questions.
	 */
	private int total; // 复习单词总数
	/**
	 * Seeded from the group's passed count and raised by one on each correct tap; reaching total
	 * ends the round in rightAnimation.
	 */
	private int currentProgress; // 当前进度

	/**
	 * Reset whenever a word is loaded; the gap to the answer tap gives the seconds stored in
	 * StudyRecord.
	 */
	private long startTimeMillis = 0; // 记录学习单词开始时的时间
	/**
	 * Every answer, right or wrong, adds one entry; saveProgress sends the whole list as JSON.
	 */
	private List<StudyRecord> studyRecords;// 学习记录
	
	private WordGroupBean mGroupBean;
	private int isReview; // 是否是复习单词

	private boolean isPause = true; // 退出当前单词学习界面时，是在两组单词之间暂停还是完成所有学习,正常退出情况是true，完成所有学习是false
	/**
	 * Set only after the server answers status 200, so onDestroy does not send the same records
	 * again after a confirmed back press.
	 */
	private boolean isProgressSaved = false; // 进度是否已保存成功

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The speech engine, play animation and database accessors are created here because
		// initView, the click handlers and the network callback all use them.
		super.onCreate(savedInstanceState);
		mContext = getActivity();
		words = new ArrayList<WordBean>();
		studyRecords = new ArrayList<StudyRecord>();

		SpeechTTSUtil.getInstance(getActivity()).init(); // 初始化语音
		animation = PlayAnimationUtils.PlayWordAnimation(getActivity());

		dao = new WordDao(mContext);
		instanceDao = new WordInstanceDao(mContext);
		meaningDao = new WordMeaningDao(mContext);
		questionDao = new WordQuestionDao(mContext);
		mWordTask = new WordTask(mContext);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated without a parent, so layout params from the container are not applied to the
		// root view.
		View view = inflater.inflate(R.layout.layout_review_summary, null);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// initView runs while words is still empty, so its initWord call loads nothing; the first
		// word appears only when the getWordGroup callback calls showData. Without ReviewWordData
		// in MyApplication no request is made and the screen stays empty.
		super.onViewCreated(view, savedInstanceState);
		initView(view);
		MyApplication application=(MyApplication) getActivity().getApplication();
		ReviewWordData data=application.getReviewWordData();
		if(data != null) {
			int wgid=data.getWgid();
			isReview=data.getIsReview();
			getWordGroup(String.valueOf(wgid));
		}

		setView();
	}

	private void initParentProgress() {
		// Passes total and currentProgress to the parent's progress display; nothing happens when
		// the host is another activity.
		Activity activity = getActivity();
		if (activity instanceof ReviewStudyManagerActivity) {
			ReviewStudyManagerActivity studyActivity = (ReviewStudyManagerActivity) activity;
			studyActivity.showProgress(total, currentProgress);
		}
	}

	private void changeView2() { // 切换显示界面,显示单词学习界面
		Activity activity = getActivity();
		if (activity instanceof ReviewStudyManagerActivity) {
			ReviewStudyManagerActivity studyActivity = (ReviewStudyManagerActivity) activity;
			studyActivity.showView(0);
		}
	}
	private void changeView() { // 切换显示界面,显示再背一次对话框
		Activity activity = getActivity();
		if (activity instanceof ReviewStudyManagerActivity) {
			ReviewStudyManagerActivity studyActivity = (ReviewStudyManagerActivity) activity;
			studyActivity.showView(1);
		}
	}
	
	private void setView() {// 控件的事件注册
		word_ll.setOnClickListener(this);
		play.setOnClickListener(this);

		choose.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Returns early when AppUtil.isFastClick reports true, so a repeated tap does not
				// record a second answer.
				if (AppUtil.isFastClick()) {
					return;
				}

				boolean isRight = mQuestions.get(position).isIs_right(); // 所点选的问题是否是正确



				view.setSelected(true);
				if (isRight) {

					// The bounds check keeps a stale index from throwing after the list has
					// changed size.
					if (getActivity() != null && words != null && currentPosition < words.size()) {
						WordBean wordBean = words.get(currentPosition); // 当前选中的单词
						wordBean.setIs_passed(true); // 当前单词通过

						currentProgress += 1;
						long endTimeMillis = System.currentTimeMillis();
						// Seconds are truncated and then one is added, so 4.7 s is stored as 5 and
						// an answer under a second as 1.
						int sec = (int) (((endTimeMillis - startTimeMillis)) / 1000);
						StudyRecord studyRecord = new StudyRecord();
						studyRecord.setWid(wordBean.getWid());
						studyRecord.setIs_passed(true);
						studyRecord.setSec(sec + 1);// 加1秒
						studyRecords.add(studyRecord);
                        MyApplication application=(MyApplication) getActivity().getApplication();
                        // Records, list and current word are stored in MyApplication, where other
                        // screens of the review flow can read them.
                        application.setStudyRecords(studyRecords);
                        application.setWords(words);
                        application.setWordBean(wordBean);
					}
					rightAnimation();
				} else {
					if (getActivity() != null && words != null && currentPosition < words.size()) {
						WordBean wordBean = words.get(currentPosition); // 当前选中的单词
						wordBean.setIs_passed(false); // 当前单词未通过

						// 答错的单词放到最后
						words.remove(currentPosition);
						words.add(wordBean);

						// 此单词答错，过一段时间再显示
						long endTimeMillis = System.currentTimeMillis();
						int sec = (int) (((endTimeMillis - startTimeMillis)) / 1000);
						StudyRecord studyRecord = new StudyRecord();
						studyRecord.setWid(wordBean.getWid());
						studyRecord.setIs_passed(false);
						studyRecord.setSec(sec + 1);// 加1秒
						studyRecords.add(studyRecord);

						// Word and phonetic are read from the views; the position passed on is the
						// index the word had before it was moved.
						String wordString=word.getText().toString();
						String soundmarkString=soundmark.getText().toString();
						ReviewToWordData data=new ReviewToWordData(wordString, soundmarkString, currentPosition, mGroupBean.getWgid(), mGroupBean.getStatus(), isReview, total, currentProgress);
                        MyApplication application=(MyApplication) getActivity().getApplication();
						application.setStudyRecords(studyRecords);
						application.setWords(words);
						application.setWordBean(wordBean);
						application.setReviewToWordData(data);
						// The parent shows the retry view; when this fragment becomes visible
						// again onHiddenChanged loads the next word.
						changeView(); // 显示再背一次对话框
					}
				}
			}
		});
	}

	private Handler handler = new Handler();
	/**
	 * 判断正确则跳转到下一个单词
	 */
	public void rightAnimation() {
		// Compares currentProgress with total to decide between moving on and ending the round.
		if (currentPosition <= mGroupBean.getWords().size()) {
			// Example: with total 10, a tap that raises currentProgress to 9 posts the runnable,
			// while one that raises it to 10 ends the round.
			if (currentProgress < total) {
				isPause = true;
				// The view switch is posted 50 ms later on the main thread instead of running
				// inside the click callback.
				handler.postDelayed(runnable, 50);
			} else {
				isPause = false;
				// The reviewed counter grows, and when status parses to 7 the group's word count
				// moves from the studying counter to the mastered counter; status must be a
				// decimal integer string or parseInt throws.
				WordHomeDataUtil.putReviewedNum(mContext);
				Integer statusnum = Integer.parseInt(mGroupBean.getStatus());
				if(6 == statusnum-1){
					WordHomeDataUtil.putWordMasterNum(mContext, mGroupBean.getWords().size());
					WordHomeDataUtil.putWordStudyingNum(mContext, -mGroupBean.getWords().size());
				}
                MyApplication application=(MyApplication) getActivity().getApplication();
                // The group reaches ReviewFinishActivity through MyApplication; isPause is already
                // false, so onDestroy saves the round as finished.
                application.setmGroupBean(mGroupBean);
				Intent intent = new Intent(getActivity(), ReviewFinishActivity.class);
				startActivity(intent);
				getActivity().finish();
			}
		}
	}
	/**
	 * Posted by rightAnimation to bring back the study view.
	 */
	Runnable runnable = new Runnable() {

		@Override
		public void run() {
			changeView2();
		}
	};

	/*
	 * 对页面控件进行初始化
	 */
	private void initView(View view) {
		mQuestions = new ArrayList<Question>();

		play = (ImageView) view.findViewById(R.id.play); // 读单词
		word = (TextView) view.findViewById(R.id.word); // 单词
		soundmark = (TextView) view.findViewById(R.id.soundmark); // 音标
		judge_rl = (RelativeLayout) view.findViewById(R.id.judge_rl);
		yes = (ImageButton) view.findViewById(R.id.yes);
		no = (ImageButton) view.findViewById(R.id.no);
		choose = (ListView) view.findViewById(R.id.choose);
		fill_in = (GridView) view.findViewById(R.id.fill_in);
		sentence_ll = (RelativeLayout) view.findViewById(R.id.sentence_ll);
		review_summery_rl = (RelativeLayout) view.findViewById(R.id.review_summery_rl);

		word_ll = (LinearLayout) view.findViewById(R.id.word_ll);

		// answerType picks which of the three answer widgets is visible.
		if (answerType == 0) {
			choose.setVisibility(View.VISIBLE);
			judge_rl.setVisibility(View.GONE);
			fill_in.setVisibility(View.GONE);
		}
		else if (1 == answerType) {
			choose.setVisibility(View.GONE);
			judge_rl.setVisibility(View.VISIBLE);
			fill_in.setVisibility(View.GONE);

		} else if (2 == answerType) {
			choose.setVisibility(View.GONE);
			judge_rl.setVisibility(View.GONE);
			fill_in.setVisibility(View.VISIBLE);
		}
		// words is still empty at this point, so this call leaves the views as they are.
		initWord();
	}

	/**
	 * Loads the first unpassed word into the views; it runs after a dropped word and each time the
	 * fragment is shown again, and relies on mChooseAdapter created in showData.
	 */
	private void initWord() {
		if (getActivity() != null && words != null && words.size() > 0) {
			// getUnPassed moves currentPosition to the first unpassed word, and the timer restarts
			// for it.
			getUnPassed();

			startTimeMillis = System.currentTimeMillis(); // 开始学习读单词的时间
		}
		if (words != null && words.size() > 0) {
			WordBean wordBean = words.get(currentPosition);

			// Word text, meanings, examples and questions come from local tables keyed by the word
			// id, not from the server reply.
			Eword eword = dao.findByWordId(wordBean.getWid());
			List<EwordMeaning> wordmMeanings = meaningDao.findByWordId(wordBean.getWid());
			List<EwordQuestion> wordQuestions = questionDao.findByWordId(wordBean.getWid());
			List<EwordInstance> wordInstances = instanceDao.findByWordId(wordBean.getWid());

			// Only choice questions can be answered on this screen, so a word without any cannot
			// be shown.
			List<EwordQuestion> filterChooseQuestion = ListUtils.filterChooseQuestion(wordQuestions);
			if(filterChooseQuestion.size() == 0){

				// Dropping the word also lowers total so the round can still finish; for example
				// total 10 with 9 passed becomes 9 and ends at once through rightAnimation,
				// otherwise the method recurses to load the next word.
				words.remove(wordBean);
				total -= 1;
				if (currentProgress >= total) {
					rightAnimation();
					return;
				}
				initWord();
			}else if (eword != null && filterChooseQuestion != null) {

				wordBean.setWord(eword.word);
				wordBean.setPhonetic(eword.en_phonetic);

				wordBean.setMeans(ListUtils.transferMeanList(wordmMeanings));
				wordBean.setInstances(ListUtils.transferInstanceList(wordInstances));

				wordBean.setQuestion_type(ListUtils.transferQuestionType(filterChooseQuestion));
				wordBean.setQuestions(ListUtils.transferQuestionList(filterChooseQuestion));

				// mQuestions is replaced before the adapter gets it, so tapped positions map onto
				// the options on screen.
				mQuestions = wordBean.getQuestions();
				if (mQuestions != null && mQuestions.size() > 0 && wordBean != null) {
					word.setText(Html.fromHtml(wordBean.getWord()));
					// An empty phonetic or the literal "[]" hides the phonetic row.
					if (TextUtils.isEmpty(wordBean.getPhonetic()) || "[]".equals(wordBean.getPhonetic())) {
						sentence_ll.setVisibility(View.INVISIBLE);
					} else {
						sentence_ll.setVisibility(View.VISIBLE);
						soundmark.setText(Html.fromHtml(wordBean.getPhonetic()));
					}
					mChooseAdapter.setList(mQuestions);
					mChooseAdapter.notifyDataSetChanged();
				}
				initParentProgress();
			}
		}
	}

	/**
	 * 如果已学习的单词中有没通过的，则直接加载该条单词,如果都通过，不做操作
	 */
	private void getUnPassed() {
		// Returns at the first index whose is_passed is false; when all have passed,
		// currentPosition is left unchanged.
		if (words != null && words.size() > 0) {
			for (int i = 0; i < words.size(); i++) {
				WordBean wordBean = words.get(i);
				if (!wordBean.isIs_passed()) // 此单词未通过
				{
					currentPosition = i; // 将当前选中的单词取出
					return;
				}
			}
		}
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Each time the fragment becomes visible again, the word now first in line is loaded.
		if (!hidden) {
			initWord();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		SpeechTTSUtil.getInstance(getActivity()).close();
		SpeechTTSUtil.getInstance(getActivity()).pause();
		// 单词组未加载成功时没有可保存的进度
		if (mGroupBean != null && !isProgressSaved) {
			saveProgress(mGroupBean.getWgid(), mGroupBean.getStatus(), isPause);
		}

		// temp_status is 1 for a paused round and 2 for a finished one; finish_num keeps the
		// passed count in both cases.
		if (isPause) {
			PreferencesUtil.putString(mContext, "temp_status", "1");
			PreferencesUtil.putInt(mContext, "finish_num", currentProgress);
		} else {
			PreferencesUtil.putString(mContext, "temp_status", "2");
			PreferencesUtil.putInt(mContext, "finish_num", currentProgress);
		}

	}

	/**
	 * UMeng
	 */
	@Override
	public void onPause() {
		super.onPause();
		// Page end and session pause pair with the start calls in onResume under the same page
		// name.
		MobclickAgent.onPageEnd("page_review_summary");
		MobclickAgent.onPause(mContext);
	}

	/**
	 * UMeng
	 */
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("page_review_summary");
		MobclickAgent.onResume(mContext);
	}

	@Override
	public void onClick(View v) {
		// word_ll and play fall through to the same speak action; setView registers both.
		switch (v.getId()) {
		case R.id.navi_back_btn: // 返回按钮
			onBackPressed(); // 弹出退出确认对话框
			break;
		case R.id.word_ll: // 读单词按钮：单词语音播放
		case R.id.play: // 读单词按钮
			// The animation is started and also handed to SpeechTTSUtil with the text.
			play.setImageDrawable(animation);
			animation.start();
			String text = word.getText().toString();
			// Nothing is spoken while no word is loaded and the text view is empty.
			if (!TextUtils.isEmpty(text)) {
				SpeechTTSUtil.getInstance(getActivity()).speak(text, animation);
			}
			break;
		default:
			break;
		}
	}

	public void onBackPressed() { // 返回键处理
		if (getActivity() != null) {
			// Leaving needs confirmation; on OK the round is saved as paused.
			AppUtil.showAppDialog(getActivity(), R.string.word_first_exit_msg, "", R.string.ok, R.string.cancel, 0, false, new OnDialogBtnClickImpl() {
				@Override
				public void onYesClick() {
					MobclickAgent.onEvent(getActivity(), "word_review_backBtn");
					if (getActivity() != null) {
						// Confirming back always counts as a pause, so the server gets isPause
						// true and temp_status becomes 1.
						isPause = true; // 在两组单词之间暂停退出，或者按返回健
					}
					if (mGroupBean != null) {
						// On a 200 reply saveProgress finishes the activity and sets
						// isProgressSaved, which stops onDestroy from sending the records again.
						saveProgress(mGroupBean.getWgid(), mGroupBean.getStatus(), isPause);

						if (isPause) {
							PreferencesUtil.putString(mContext, "temp_status", "1");
							PreferencesUtil.putInt(mContext, "finish_num", currentProgress);
						} else {
							PreferencesUtil.putString(mContext, "temp_status", "2");
							PreferencesUtil.putInt(mContext, "finish_num", currentProgress);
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
	
	private void getWordGroup(String wgid) {// 获取单词组
		// Without a network only a toast is shown and no word is loaded.
		if (!NetworkUtil.isNetworkAvailable(mContext)) {
			AppUtil.showToast(mContext, R.string.no_network);
		} else {
			mWordTask.getWordGroup(wgid, "simple",new HttpRequestAbstractCallBack(mContext, true) {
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
					play.setVisibility(View.VISIBLE);
					try {
						WordGroupResponse mGroupResponse = JSON.parseObject(result, WordGroupResponse.class);
						// Only status_code 200 with a non-empty data string builds mGroupBean;
						// data is itself a JSON string, parsed a second time.
						if (mGroupResponse != null && 200 == mGroupResponse.getStatus_code()) {
							
							String mGroupBeanStr = mGroupResponse.getData();
							if (!TextUtils.isEmpty(mGroupBeanStr)) {
								mGroupBean = JSON.parseObject(mGroupBeanStr, WordGroupBean.class);
								showData(mGroupBean);
							}

						} else {
							AppUtil.showToast(mContext, R.string.load_net_data_failure);
						}
					} catch (Exception e) {
						LogUtils.d("json数据异常");
						LogUtils.exception(e);
					}
				}
				// Shows the first unpassed word directly instead of through initWord, and creates
				// the adapter that initWord later reuses.
				private void showData(WordGroupBean mGroupBean) {
					 // On the first load currentPosition is 0, so this test turns away only an
					 // empty word list.
					 if(mGroupBean.getWords().size() > currentPosition){
					words =mGroupBean.getWords();
					if (this != null && words != null && words.size() > 0) {
						getUnPassed();

						startTimeMillis = System.currentTimeMillis(); // 开始学习读单词的时间
					}
					// When every word has already passed, currentPosition stays 0, this test fails
					// and no adapter is created or shown.
					if (!words.get(currentPosition).isIs_passed()) {

						mChooseAdapter = new ReviewChooseAdapter(mContext);

							WordBean wordBean = words.get(currentPosition);

							Eword eword = dao.findByWordId(wordBean.getWid());
							List<EwordMeaning> wordmMeanings = meaningDao.findByWordId(wordBean.getWid());
							List<EwordQuestion> wordQuestions = questionDao.findByWordId(wordBean.getWid());
							List<EwordInstance> wordInstances = instanceDao.findByWordId(wordBean.getWid());

							List<EwordQuestion> filterChooseQuestion = ListUtils.filterChooseQuestion(wordQuestions);
							if(filterChooseQuestion.size() == 0){

								// In this case total is the remaining list size instead of the
								// group's total, and initWord loads the next word with the adapter
								// already attached.
								words.remove(wordBean);
								choose.setAdapter(mChooseAdapter);
								
								total = words.size();
								currentProgress = Integer.parseInt(mGroupBean.getPassed());

								initWord();

							}else if (eword != null && filterChooseQuestion != null) {

								wordBean.setWord(eword.word);
								wordBean.setPhonetic(eword.en_phonetic);

								wordBean.setMeans(ListUtils.transferMeanList(wordmMeanings));
								wordBean.setInstances(ListUtils.transferInstanceList(wordInstances));

								wordBean.setQuestion_type(ListUtils.transferQuestionType(filterChooseQuestion));
								wordBean.setQuestions(ListUtils.transferQuestionList(filterChooseQuestion));

								mQuestions = wordBean.getQuestions();
								if (mQuestions != null && wordBean != null && mQuestions.size() > 0) {
									word.setText(Html.fromHtml(wordBean.getWord()));
									if (TextUtils.isEmpty(wordBean.getPhonetic()) || "[]".equals(wordBean.getPhonetic())) {
										sentence_ll.setVisibility(View.INVISIBLE);
									} else {
										sentence_ll.setVisibility(View.VISIBLE);
										soundmark.setText(Html.fromHtml(wordBean.getPhonetic()));
									}
									mChooseAdapter.setList(mQuestions);
								}
						
								choose.setAdapter(mChooseAdapter);
								// total and passed must be decimal integer strings; the parent's
								// progress display is set from them.
								total =Integer.parseInt( mGroupBean.getTotal());
								currentProgress = Integer.parseInt(mGroupBean.getPassed());
								if (words != null && words.size() > 0) {
									initParentProgress();
								}
							}
					}
				 }
				}

				@Override
				public void onFailureCallBack(HttpException error, String msg) {
					super.onFailureCallBack(error, msg);
					LogUtils.e(msg);
					AppUtil.dismissProgressDialog();
					AppUtil.showToast(mContext, R.string.load_net_data_failure);
				}
			});
		}
	}
	
	/**
	 * Sends the group id, pause flag, status and all study records as strings; nothing is sent
	 * without an attached activity or a network.
	 */
	private void saveProgress(String wgid, String status, boolean isPause){
		if(getActivity() != null){
			if (!NetworkUtil.isNetworkAvailable(getActivity())) {
				AppUtil.showToast(getActivity(), R.string.no_network);
			} else {
				mWordTask.saveProgress(wgid+"", isPause+"", status+"", JSON.toJSONString(studyRecords), new HttpRequestAbstractCallBack(mContext, true) {
					@Override
					public void onStartCallBack() {
						super.onStartCallBack();
						if(getActivity()!= null){
							AppUtil.showProgressDialog(getActivity());
						}
					}

					@Override
					public void onSuccessCallBack(String result) {
						super.onSuccessCallBack(result);
						LogUtils.d(result);
						AppUtil.dismissProgressDialog();
						try {
							BaseBean resultBean = JSON.parseObject(result, BaseBean.class);
							if (resultBean != null && 200 == resultBean.getStatus_code()) {
								// The flag is set before finish, so the onDestroy that follows
								// knows the records are already on the server.
								isProgressSaved = true;
								// 界面可能已在请求返回前销毁
								Activity activity = getActivity();
								if (activity != null) {
									activity.finish();
								}
							} else {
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
