/*
 * Shows one word at a time from the study session that the application object holds, and records
 * whether the learner already knew it. Each time the fragment is shown, initWord picks the first
 * word not yet passed and loads its spelling, phonetic, examples and meanings from the three DAOs.
 * It then shows the word and starts a timer. The two answer buttons add a StudyRecord with the
 * elapsed seconds and publish the records, the word list, the current word and a WordStudyStatus
 * to MyApplication. They then ask the host activity to switch views. On back, after the learner
 * confirms, the collected records are uploaded, and the host activity finishes only when the
 * server reports status 200.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.velvora.ielts.R;
import com.velvora.ielts.application.MyApplication;
import com.velvora.ielts.core.base.BaseBean;
import com.velvora.ielts.core.http.HttpRequestAbstractCallBack;
import com.velvora.ielts.db.WordDao;
import com.velvora.ielts.db.WordInstanceDao;
import com.velvora.ielts.db.WordMeaningDao;
import com.velvora.ielts.model.Eword;
import com.velvora.ielts.model.EwordInstance;
import com.velvora.ielts.model.EwordMeaning;
import com.velvora.ielts.model.StudyRecord;
import com.velvora.ielts.model.WordBean;
import com.velvora.ielts.model.WordStudyStatus;
import com.velvora.ielts.model.WordStudyingData;
import com.velvora.ielts.task.WordTask;
import com.velvora.ielts.util.AppUtil;
import com.velvora.ielts.util.ListUtils;
import com.velvora.ielts.util.LogUtils;
import com.velvora.ielts.util.NetworkUtil;
import com.velvora.ielts.util.OnDialogBtnClickImpl;
import com.velvora.ielts.util.PlayAnimationUtils;
import com.velvora.ielts.util.SpeechTTSUtil;
import com.velvora.ielts.util.TextUtil;
import com.velvora.ielts.view.AutofitTextView;
import com.lidroid.xutils.exception.HttpException;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class WordFirstStudyFragment extends Fragment implements View.OnClickListener  {
	private static final String TAG = WordFirstStudyFragment.class.getSimpleName() ;

    private TextView tv_phonetic;
    private AutofitTextView tv_word;
    private TextView tv_examples;
    private ImageView iv_speak;
    private ImageView iv_speakExample;
    private Button btn_thinked;
    private Button btn_unthinked;
    private LinearLayout ll_speak;
    private LinearLayout ll_example;

    /**
     * Index into words of the word on screen; getUnPassed sets it to the first word whose
     * is_passed flag is false.
     */
    private int currentPosition;
    private List<WordBean> words;

    private Context mContext;
	private AnimationDrawable animation;
	private AnimationDrawable animation2;
    private WordDao wordDao;
    private WordInstanceDao wordInstanceDao;
    private WordMeaningDao wordMeaningDao;

    /**
     * Session totals copied from WordStudyingData; the "thinked" button increments passed, and
     * initWord stops showing words once passed reaches total.
     */
    private int total;
    private int passed;
    /**
     * One record per answer, in answer order, so a word answered "unthinked" several times appears
     * several times; restored from the bundle in onCreate and uploaded as JSON by saveProgress.
     */
    private List<StudyRecord> studyRecords;
    private WordStudyingData wordStudyingData;
    /**
     * Set when a word is displayed, so the seconds stored in each StudyRecord measure the time
     * from display to answer.
     */
    private long startTimeMillis = 0;
    private WordTask mWordTask;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mContext = getActivity();
        studyRecords = new ArrayList<StudyRecord>();
        if (savedInstanceState != null && savedInstanceState.getString("studyRecords") != null) {
            studyRecords.addAll(JSON.parseArray(savedInstanceState.getString("studyRecords"), StudyRecord.class));
        }
		animation = PlayAnimationUtils.PlayWordAnimation(mContext);
		animation2 = PlayAnimationUtils.PlayWordAnimation(mContext);
        wordDao = new WordDao(mContext);
        wordInstanceDao = new WordInstanceDao(mContext);
        wordMeaningDao = new WordMeaningDao(mContext);
        mWordTask = new WordTask(mContext);

        SpeechTTSUtil.getInstance(mContext).init();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.layout_word_first_study, container, false);
        init(view);
		return view;
	}

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("page_word_first_study");
        MobclickAgent.onPause(mContext);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("page_word_first_study");
        MobclickAgent.onResume(mContext);
    }

    /**
     * Binds the views and pulls words, total and passed from the application's WordStudyingData.
     * If that data is null, words stays null and initWord shows nothing.
     */
    private void init(View view) {
        tv_word = (AutofitTextView) view.findViewById(R.id.tv_word);
        tv_word.setOnClickListener(this);
        tv_phonetic = (TextView) view.findViewById(R.id.tv_phonetic);
        btn_thinked = (Button) view.findViewById(R.id.btn_thinked);
        btn_unthinked = (Button) view.findViewById(R.id.btn_unthinked);
        btn_thinked.setOnClickListener(this);
        btn_unthinked.setOnClickListener(this);

        tv_examples = (TextView) view.findViewById(R.id.tv_examples);
        ll_speak = (LinearLayout) view.findViewById(R.id.ll_speak);
        ll_speak.setOnClickListener(this);
        ll_example = (LinearLayout) view.findViewById(R.id.ll_example);
        ll_example.setOnClickListener(this);
        iv_speak = (ImageView) view.findViewById(R.id.iv_speak);
        iv_speakExample = (ImageView) view.findViewById(R.id.iv_speakExample);

        if (mContext != null) {
            MyApplication myApplication = (MyApplication) getActivity().getApplication();
            wordStudyingData = myApplication.getWordStudyingData();
            if (wordStudyingData != null) {
                words = wordStudyingData.getWords();
                total = wordStudyingData.getTotal();
                passed = wordStudyingData.getPassed();
                if (words != null && words.size() > 0) {
                    initParentProgress();
                }
            }
            initWord();
        }
    }

    /**
     * Progress is pushed only when the host is a WordStudyManagerActivity; under any other host
     * the call does nothing.
     */
    private void initParentProgress() {
        Activity parentActivity = getActivity();
        if (parentActivity instanceof WordStudyManagerActivity) {
            WordStudyManagerActivity activity = (WordStudyManagerActivity) parentActivity;
            activity.showProgress(total, passed);
        }
    }

    private void changeView() {
        Activity parentActivity = getActivity();
        if (parentActivity instanceof WordStudyManagerActivity) {
            WordStudyManagerActivity activity = (WordStudyManagerActivity) parentActivity;
            // Speech is paused before switching so that word or example audio does not keep
            // playing over the next view.
            SpeechTTSUtil.getInstance(mContext).pause();
            activity.showView(1);
        }
    }

    /**
     * If passed >= total (for example total 20, passed 20), it returns before touching the views,
     * so the previous word stays on screen. Otherwise the bean at currentPosition is filled in
     * place with word, phonetic, instances and meanings. The answer handlers hand this same bean
     * to MyApplication, so the next view sees the loaded details. When the DAO finds no Eword for
     * the wid, nothing is displayed or refreshed.
     */
    private void initWord() {
        if (mContext != null && words != null && words.size() > 0) {
            if(passed >= total) {
                return;
            }
            getUnPassed();
            // The timer restarts even when no word is shown because the position is out of range
            // or the word is missing from the database.
            startTimeMillis = System.currentTimeMillis();
            if (currentPosition < words.size()) {
                WordBean wordBean = words.get(currentPosition);
                Eword eword = wordDao.findByWordId(wordBean.getWid());
                List<EwordInstance> ewordInstances = wordInstanceDao.findByWordId(wordBean.getWid());
                List<EwordMeaning> ewordMeanings = wordMeaningDao.findByWordId(wordBean.getWid());
                if (eword != null) {
                    wordBean.setWord(eword.word);
                    wordBean.setPhonetic(eword.en_phonetic);
                    wordBean.setInstances(ListUtils.transferInstanceList(ewordInstances));
                    wordBean.setMeans(ListUtils.transferMeanList(ewordMeanings));

                    tv_word.setText(Html.fromHtml(eword.word));
                    // A phonetic that is empty or the literal "[]" is treated as absent, and the
                    // speaker row is hidden with INVISIBLE rather than GONE, so the layout keeps
                    // its space.
                    if (TextUtils.isEmpty(eword.en_phonetic) || "[]".equals(eword.en_phonetic)) {
                        ll_speak.setVisibility(View.INVISIBLE);
                    } else {
                        ll_speak.setVisibility(View.VISIBLE);
                        tv_phonetic.setText(Html.fromHtml(eword.en_phonetic));
                    }
                    String example = ListUtils.getExampleStrFor1ByList(wordBean.getInstances());
                    tv_examples.setText(TextUtil.transferBoldWhiteWord(wordBean.getWord(), example));
                    initParentProgress();
                }
            }
        }
    }

    /**
     * The host hides and re-shows this fragment, so each time it becomes visible the next unpassed
     * word is loaded.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initWord();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the session in the application object; only the answer records are also written
        // to the bundle.
        MyApplication myApplication = (MyApplication) getActivity().getApplication() ;
        myApplication.setWordStudyingData(wordStudyingData);
        outState.putString("studyRecords", JSON.toJSONString(studyRecords));
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.navi_back_btn:
            onBackPressed();
			break;
        // Tapping the word or the speaker row reads aloud the displayed text of tv_word, which is
        // the HTML-rendered spelling. The example animation is reset to frame 0 and stopped, so
        // only one icon animates at a time. The animation is passed to speak along with the text.
        case R.id.tv_word:
            case R.id.ll_speak:
                iv_speak.setImageDrawable(animation);
                animation.start();
                if (animation2 != null && animation2.isRunning()) {
                    animation2.selectDrawable(0);
                    animation2.stop();
                }
                String string = tv_word.getText().toString();
                if (!TextUtils.isEmpty(string)) {
                    SpeechTTSUtil.getInstance(mContext).speak(string, animation);
                }
			break;
            // Mirror of the word case for the example sentence: starts the example icon and resets
            // the word icon before speaking the example text.
            case R.id.ll_example:
                iv_speakExample.setImageDrawable(animation2);
                animation2.start();
                if (animation != null && animation.isRunning()) {
                    animation.selectDrawable(0);
                    animation.stop();
                }
                String examples = tv_examples.getText().toString();
                if (!TextUtils.isEmpty(examples)) {
                    SpeechTTSUtil.getInstance(mContext).speak(examples, animation2);
                }
            break;
            // Known word: marks the bean passed and increments passed. The elapsed time is stored
            // as whole seconds rounded down plus one, for example 2.4 s gives 2 + 1 = 3, and
            // anything under one second gives 1. The status built here carries progress = passed,
            // so it already includes this word.
            case R.id.btn_thinked:
                if (mContext != null && words != null && currentPosition < words.size() && wordStudyingData != null) {
                    WordBean wordBean = words.get(currentPosition);
                    wordBean.setIs_passed(true);
                    passed++;

                    long endTimeMillis = System.currentTimeMillis();
                    int sec = (int)((endTimeMillis - startTimeMillis) / 1000) + 1;
                    StudyRecord studyRecord = new StudyRecord();
                    studyRecord.setWid(wordBean.getWid());
                    studyRecord.setIs_passed(true);
                    studyRecord.setSec(sec);
                    studyRecords.add(studyRecord);

                    MyApplication myApplication = (MyApplication) getActivity().getApplication();
                    myApplication.setStudyRecords(studyRecords);
                    myApplication.setWords(words);
                    myApplication.setWordBean(wordBean);

                    WordStudyStatus wordStudyStatus = new WordStudyStatus();
                    wordStudyStatus.setMax(total);
                    wordStudyStatus.setProgress(passed);
                    wordStudyStatus.setStatus(wordStudyingData.getStatus());
                    wordStudyStatus.setWgid(wordStudyingData.getWgid());
                    myApplication.setWordStudyStatus(wordStudyStatus);
                    changeView();
                }
            break;
            // Unknown word: it moves to the end of the list, and passed is not changed. For
            // example, answering [A,B,C] with A unknown gives [B,C,A], so the next initWord shows
            // B and A returns only after the other unpassed words.
            case R.id.btn_unthinked:
                if (mContext != null && words != null && currentPosition < words.size() && wordStudyingData != null) {
                    WordBean wordBean = words.get(currentPosition);
                    wordBean.setIs_passed(false);
                    words.remove(currentPosition);
                    words.add(wordBean);

                    long endTimeMillis = System.currentTimeMillis();
                    int sec = (int)((endTimeMillis - startTimeMillis) / 1000) + 1;
                    StudyRecord studyRecord = new StudyRecord();
                    studyRecord.setWid(wordBean.getWid());
                    studyRecord.setIs_passed(false);
                    studyRecord.setSec(sec);
                    studyRecords.add(studyRecord);

                    MyApplication myApplication = (MyApplication) getActivity().getApplication();
                    myApplication.setStudyRecords(studyRecords);
                    myApplication.setWords(words);
                    myApplication.setWordBean(wordBean);

                    WordStudyStatus wordStudyStatus = new WordStudyStatus();
                    wordStudyStatus.setMax(total);
                    wordStudyStatus.setProgress(passed);
                    wordStudyStatus.setStatus(wordStudyingData.getStatus());
                    wordStudyStatus.setWgid(wordStudyingData.getWgid());
                    myApplication.setWordStudyStatus(wordStudyStatus);
                    changeView();
                }
            break;
		default:
			break;
		}
	}

    /**
     * Linear scan from the start for the first unpassed word. If every word is passed,
     * currentPosition keeps its previous value.
     */
    private void getUnPassed() {
        if (words != null && words.size() > 0) {
            for(int i = 0; i < words.size(); i++) {
                WordBean wordBean = words.get(i);
                if(!wordBean.isIs_passed()) {
                    currentPosition = i;
                    return;
                }
            }
        }
    }

    /**
     * Request code checked in onActivityResult; results with any other code are ignored.
     */
    private static final int REQUEST_CODE_DETAIL = 111;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_DETAIL) {
                if (data != null) {
                    boolean isOver = data.getBooleanExtra("isOver", false);
                    if (isOver) {
                        SpeechTTSUtil.getInstance(mContext).close();
                        getActivity().finish();
                        return;
                    }
                }
                if (words != null) {
                    initWord();
                }
            }
        }
    }

    /**
     * Asks for confirmation first. Confirming only starts the upload in saveProgress, so leaving
     * depends on the server call succeeding, and cancelling keeps the session as it is.
     */
    public void onBackPressed() {
        if (mContext != null) {
            AppUtil.showAppDialog(getActivity(), R.string.word_first_exit_msg, "", R.string.ok, R.string.cancel, 0, false, new OnDialogBtnClickImpl() {
                @Override
                public void onYesClick() {
                    super.onYesClick();
                    if (mContext != null) {
                        MobclickAgent.onEvent(mContext, "word_learning_backBtn");
                        saveProgress();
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
     * Without a network it only shows a toast and the learner stays on the page. Otherwise it
     * sends the group id, the literal "true", the session status and all records as JSON. On
     * status_code 200 speech is closed and the host finishes. Any other code, a parse error or a
     * request failure shows a failure toast. getActivity is checked because the fragment may be
     * detached by the time the callback runs.
     */
    private void saveProgress() {
        if (mContext != null && wordStudyingData != null) {
            if (!NetworkUtil.isNetworkAvailable(mContext)) {
                AppUtil.showToast(mContext, R.string.no_network);
            } else {
                mWordTask.saveProgress(wordStudyingData.getWgid() + "", "true", wordStudyingData.getStatus() + "",
                        JSON.toJSONString(studyRecords), new HttpRequestAbstractCallBack(mContext, true) {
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
                                    if (baseBean != null && 200 == baseBean.getStatus_code()) {
                                        Activity fragmentActivity = getActivity();
                                        if (fragmentActivity != null) {
                                            SpeechTTSUtil.getInstance(mContext).close();
                                            fragmentActivity.finish();
                                        }
                                    } else {
                                        Activity fragmentActivity = getActivity();
                                        if (fragmentActivity != null) {
                                            AppUtil.showToast(mContext, R.string.load_net_data_failure);
                                        }
                                    }
                                } catch (Exception e) {
                                    LogUtils.d("json数据异常");
                                    LogUtils.exception(e);
                                    if (getActivity() != null) {
                                        AppUtil.showToast(mContext, R.string.load_net_data_failure);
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
                        }
                );
            }
        }
    }
}
