/*
 * Runs review practice for one word group. It loads the group named by WordApplication's review
 * data from the offline word service and finds the first word not yet passed. It fills that word
 * from the local word, meaning, question and instance tables and shows its questions in a choice
 * list; words with no usable questions are dropped and the total shrinks. Progress goes up to the
 * parent ReviewStudyManagerFragment, which also switches to the explanation page through
 * showParaphrase and back through showSummary. When the passed count reaches the total,
 * showNextOrFinish saves the study record, updates daily counters and preferences, and opens the
 * finish screen.
 */
package com.velvora.easywordlib;

import android.app.Dialog;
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
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.model.UserInfo;
import com.velvora.baselib.util.DebugLog;
import com.velvora.baselib.util.PreferenceUtil;
import com.velvora.baselib.util.DateUtils;
import com.velvora.baselib.util.ToastUtils;
import com.velvora.easyofflinelib.dao.OsrDao;
import com.velvora.easyofflinelib.model.OfflineStudyType;
import com.velvora.easyofflinelib.model.OsrBean;
import com.velvora.easyofflinelib.service.OfflineWordService;
import com.velvora.easyofflinelib.util.RawJson;
import com.velvora.easywordlib.application.WordApplication;
import com.velvora.easywordlib.db.EwordDb;
import com.velvora.easywordlib.db.EwordInstanceDb;
import com.velvora.easywordlib.db.EwordMeaningDb;
import com.velvora.easywordlib.db.EwordQuestionDb;
import com.velvora.easywordlib.base.BaseFragmentActivity;
import com.velvora.easywordlib.model.Eword;
import com.velvora.easywordlib.model.EwordInstance;
import com.velvora.easywordlib.model.EwordMeaning;
import com.velvora.easywordlib.model.EwordQuestion;
import com.velvora.easywordlib.model.Question;
import com.velvora.easywordlib.model.ReviewWordData;
import com.velvora.easywordlib.model.StudyRecord;
import com.velvora.easywordlib.model.WordBean;
import com.velvora.easywordlib.model.WordGroupBean;
import com.velvora.easywordlib.utils.DailyWordStats;
import com.velvora.easywordlib.utils.EwordConverter;
import com.velvora.easywordlib.utils.SpeakAnimationUtils;
import com.velvora.easywordlib.utils.SpeechPlayer;
import com.velvora.easywordlib.utils.WordDbHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 复习页的单词练习Fragment,对应layout_review_summary.xml
 */
public class ReviewSummaryFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = ReviewSummaryFragment.class.getSimpleName();
    TextView wordText;
    TextView soundmarkText;
    private RelativeLayout sentenceLayout;
    private RelativeLayout summaryLayout;
    private LinearLayout wordLayout;
    private ImageView playButton;
    private ListView choiceList;
    private GridView fillInGrid;
    /**
     * Selects which answer widget onViewCreated shows: 0 the choice list, 1 the yes/no layout, 2
     * the fill-in grid.
     */
    private int viewMode = 0;
    /**
     * totalCount and passedCount feed the progress header; once passedCount reaches totalCount the
     * group counts as finished.
     */
    int totalCount;
    int passedCount;
    WordGroupBean wordGroupBean;
    private RelativeLayout judgeLayout;
    TextView leftTab;
    TextView rightTab;
    List<WordBean> words;
    Context context;

    /**
     * Index into words of the word on screen; findNextWord moves it to the first unpassed word.
     */
    int currentIndex;
    private EwordDb wordDao;
    private EwordInstanceDb instanceDao;
    private EwordMeaningDb meaningDao;
    private EwordQuestionDb questionDao;
    /**
     * Set once in onCreate and sent as the start_time of the saved upload record.
     */
    private String startTime;

    long pageStartTime = 0;
    /**
     * Serialized to JSON and sent both to syncWords and inside the saved record's parameters.
     */
    List<StudyRecord> studyRecords;
    /**
     * Starts true and is set false when the whole group is finished. onDestroy writes temp_status
     * "1" while it is true and "2" otherwise.
     */
    boolean passed = true;
    List<Question> questions;// 当前单词的练习题目
    int isReview;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = getActivity();
        words = new ArrayList<>();
        studyRecords = new ArrayList<>();
        SpeechPlayer.getInstance(getActivity()).init();// 初始化语音播放Helper
        // 初始化动画
        soundAnimation = SpeakAnimationUtils.createSpeakAnimation(getActivity());
        wordDao = new EwordDb(context);// 初始化Dao
        instanceDao = new EwordInstanceDb(context);
        meaningDao = new EwordMeaningDb(context);
        questionDao = new EwordQuestionDb(context);
        startTime = DateUtils.now(); // 记录开始时间
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_review_summary, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        questions = new ArrayList<>();
        playButton = (ImageView) view.findViewById(R.id.play);
        wordText = (TextView) view.findViewById(R.id.word);
        soundmarkText = (TextView) view.findViewById(R.id.soundmark);
        judgeLayout = (RelativeLayout) view.findViewById(R.id.judge_rl);
        yesButton = (ImageButton) view.findViewById(R.id.yes);
        noButton = (ImageButton) view.findViewById(R.id.no);
        choiceList = (ListView) view.findViewById(R.id.choose);
        fillInGrid = (GridView) view.findViewById(R.id.fill_in);
        sentenceLayout = (RelativeLayout) view.findViewById(R.id.sentence_ll);
        summaryLayout = (RelativeLayout) view.findViewById(R.id.review_summery_rl);
        wordLayout = (LinearLayout) view.findViewById(R.id.word_ll);

        // This branch runs before initPage, so the visible widget follows viewMode.
        if (viewMode == 0) {
            choiceList.setVisibility(View.VISIBLE);
            judgeLayout.setVisibility(View.GONE);
            fillInGrid.setVisibility(View.GONE);
        } else if (1 == viewMode) {
            choiceList.setVisibility(View.GONE);
            judgeLayout.setVisibility(View.VISIBLE);
            fillInGrid.setVisibility(View.GONE);
        } else if (2 == viewMode) {
            choiceList.setVisibility(View.GONE);
            judgeLayout.setVisibility(View.GONE);
            fillInGrid.setVisibility(View.VISIBLE);
        }

        // On a fresh fragment, words is still the empty list from onCreate, so this call returns
        // at its size check without touching questionAdapter, which is created further down.
        initPage();

        ReviewWordData reviewWordData = WordApplication.getReviewWordData();
        if (reviewWordData != null) {
            String wguid = reviewWordData.getWguid();
            isReview = reviewWordData.getIsReview();
            OfflineWordService wordService = OfflineWordService.getInstance(getActivity(), WordApplication.getStudyMode(), WordDbHelper.getWordDbPath(getActivity()));
            // An empty detail JSON leaves the page without a word, an adapter or progress.
            String wordGroupDetailJson = wordService.getWordDetailJson(wguid);
            if (!TextUtils.isEmpty(wordGroupDetailJson)) {
                // 获取新的单词组
                wordGroupBean = JSON.parseObject(wordGroupDetailJson, WordGroupBean.class);
                // currentIndex is 0 on first creation, so this only requires the group to have at
                // least one word.
                if (wordGroupBean.getWords().size() > currentIndex) {
                    // 获取新的单词列表
                    words = wordGroupBean.getWords();
                    // 初始化页面数据
                    if (getActivity() != null && words != null && words.size() > 0) {
                        findNextWord();
                        pageStartTime = System.currentTimeMillis();
                    }
                    // Only an unpassed word is loaded. If findNextWord found none, currentIndex is
                    // unchanged, that word is already passed, and nothing is shown.
                    if (!words.get(currentIndex).isIs_passed()) {
                        questionAdapter = new ReviewChooseAdapter(context);
                        WordBean word = words.get(currentIndex);

                        Eword ewd = wordDao.getWordById(word.getWid());
                        List<EwordMeaning> ewdMeanings = meaningDao.getMeaningsByWordId(word.getWid());
                        List<EwordQuestion> ewdQuestions = questionDao.getQuestionsByWordId(word.getWid());
                        List<EwordInstance> ewdInstances = instanceDao.getInstancesByWordId(word.getWid());

                        List<EwordQuestion> questionList = EwordConverter.filterQuestions(ewdQuestions);
                        // 没有题目的单词无法巩固，从列表中移除
                        if (questionList.size() == 0) {
                            // Here the total is recounted as the number of words left, and
                            // initPage then moves on to the next unpassed word with the adapter
                            // already attached.
                            words.remove(word);
                            choiceList.setAdapter(questionAdapter);
                            totalCount = words.size();
                            passedCount = Integer.parseInt(wordGroupBean.getPassed());
                            initPage();
                        } else {
                            word.setWord(ewd.getWord());
                            word.setPhonetic(ewd.getPhonetic());
                            word.setMeans(EwordConverter.toMeans(ewdMeanings));
                            word.setInstances(EwordConverter.toInstances(ewdInstances));
                            word.setQuestion_type(EwordConverter.toQuestionType(questionList));
                            word.setQuestions(EwordConverter.toQuestions(questionList));

                            questions = word.getQuestions();
                            if (questions != null && questions.size() > 0 && word != null) {
                                wordText.setText(Html.fromHtml(word.getWord()));// 单词本身
                                soundmarkText.setText(Html.fromHtml(word.getPhonetic()));// 单词音标
                                questionAdapter.setQuestions(questions);// 设置单词对应的练习题目
                            }

                            choiceList.setAdapter(questionAdapter);
                            // total and passed arrive as strings in the group JSON and are parsed,
                            // so a non-numeric value throws NumberFormatException.
                            totalCount = Integer.parseInt(wordGroupBean.getTotal());
                            passedCount = Integer.parseInt(wordGroupBean.getPassed());
                            if (words != null && words.size() > 0) {
                                refreshProgress();
                            }
                        }
                    }
                }
            }
        }


        // 设置播放声音的两个点击事件
        wordLayout.setOnClickListener(this);
        playButton.setOnClickListener(this);
        choiceList.setOnItemClickListener(new ReviewItemClickListener(this));
    }

    private void refreshProgress() {
        // Acts only when the parent is ReviewStudyManagerFragment. Progress is passedCount out of
        // totalCount, so 4 passed of 10 sets the bar to 4 with max 10.
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof ReviewStudyManagerFragment) {
            ReviewStudyManagerFragment studyManagerFragment = (ReviewStudyManagerFragment) parentFragment;
            studyManagerFragment.updateProgress(totalCount, passedCount);
        }
    }

    public final void showNextOrFinish() {
        // While words remain to be passed, passed is reset and nextPageRunnable runs after 60 ms
        // on handler.
        if (currentIndex <= wordGroupBean.getWords().size()) {
            if (passedCount < totalCount) {// 还有未掌握的单词，继续练习
                passed = true;
                handler.postDelayed(nextPageRunnable, 60);
            } else {// (全都掌握了)保存复习完成的词的记录
                passed = false;
                // 保存学习记录
                if (wordGroupBean != null) {
                    // saveStudyRecord finishes the activity only after a successful sync. A
                    // still-running activity here therefore means the sync returned nothing:
                    // passed goes back to true and the rest is skipped.
                    saveStudyRecord(wordGroupBean, passed);
                    if (getActivity() == null || !getActivity().isFinishing()) {
                        passed = true;
                        return;
                    }

                    // passed is still false at this point, so this writes temp_status "2" together
                    // with the passed count.
                    if (passed) {
                        // 设置状态
                        PreferenceUtil.putDefaultString(context, "temp_status", "1");
                        PreferenceUtil.putDefaultInt(context, "finish_num", passedCount);
                    } else {
                        // 设置状态
                        PreferenceUtil.putDefaultString(context, "temp_status", "2");
                        PreferenceUtil.putDefaultInt(context, "finish_num", passedCount);
                    }
                }

                // The reviewed-group counter is read through DailyWordStats and stored back one
                // higher under word_reviewed_num.
                int reviewedNum = DailyWordStats.getReviewedNum(context);
                DebugLog.debugWithTag("summer", "保存复习完成的组：" + reviewedNum);
                PreferenceUtil.putDefaultInt(context, "word_reviewed_num", reviewedNum + 1);

                // This is the same status test the finish screen uses. Status "7" gives 6, and
                // only then is the word count added to the recited total and subtracted from the
                // to-review total; for example, 10 words add 10 and subtract 10.
                int studyStatus = Integer.parseInt(wordGroupBean.getStatus()) - 1;
                if (6 == studyStatus) {
                    DailyWordStats.addRecitedNum(context, wordGroupBean.getWords().size());// 背诵量
                    DailyWordStats.addToReviewNum(context, -wordGroupBean.getWords().size());// 待复习
                }

                // 跳转
                WordApplication.setWordGroup(wordGroupBean);
                Intent intent = BaseFragmentActivity.createIntent(context, R.layout.fragment_review_finish);
                startActivity(intent);
                getActivity().finish();
            }
        }
    }

    private ReviewChooseAdapter questionAdapter;// 练习题目的Adapter

    private AnimationDrawable soundAnimation; // 喇叭动画
    private ImageButton yesButton;
    private ImageButton noButton;

    /**
     * 初始化页面
     */
    void initPage() {
        // Each pass locates the first unpassed word. A word without questions is removed and the
        // loop runs again, with the total reduced by one. The loop ends when a word with questions
        // is shown, the list is empty, or the removal leaves nothing to pass (the group finishes).
        while (true) {
            // findNextWord runs on every pass because a removal shifts the list, so the first
            // unpassed index must be looked up again.
            if (getActivity() != null && words != null && words.size() > 0) {
                findNextWord();// 定位下一个未掌握的单词
                pageStartTime = System.currentTimeMillis();// 设置页面开始时间
            }

            // This covers an empty list and the case where currentIndex is left at or past the end
            // after removals.
            if (words == null || words.size() <= currentIndex) {
                return;
            }

            WordBean word = words.get(currentIndex);

            Eword ewd = wordDao.getWordById(word.getWid());
            List<EwordMeaning> ewdMeanings = meaningDao.getMeaningsByWordId(word.getWid());
            List<EwordQuestion> ewdQuestions = questionDao.getQuestionsByWordId(word.getWid());
            List<EwordInstance> ewdInstances = instanceDao.getInstancesByWordId(word.getWid());

            List<EwordQuestion> questionList = EwordConverter.filterQuestions(ewdQuestions);
            // 没有题目的单词无法巩固，从列表中移除
            if (questionList.size() == 0) {
                words.remove(word);
                // Example: with 10 words and 9 passed, dropping a word without questions makes the
                // total 9. The passed count already meets that, so the group finishes instead of
                // searching further.
                totalCount -= 1;
                if (passedCount >= totalCount) {
                    showNextOrFinish();
                    return;
                }
                continue;
            } else {
                word.setWord(ewd.getWord());
                word.setPhonetic(ewd.getPhonetic());
                word.setMeans(EwordConverter.toMeans(ewdMeanings));
                word.setInstances(EwordConverter.toInstances(ewdInstances));
                word.setQuestion_type(EwordConverter.toQuestionType(questionList));
                word.setQuestions(EwordConverter.toQuestions(questionList));
            }

            questions = word.getQuestions();
            if (questions != null && questions.size() > 0 && word != null) {
                wordText.setText(Html.fromHtml(word.getWord()));// 单词本身
                soundmarkText.setText(Html.fromHtml(word.getPhonetic()));// 单词音标
                questionAdapter.setQuestions(questions);// 设置单词对应的练习题目
                // notifyDataSetChanged redraws the list already attached to choiceList with the
                // new word's questions.
                questionAdapter.notifyDataSetChanged();
            }

            // 设置进度
            refreshProgress();
            break;
        }
    }

    /**
     * 设置下一个待学词
     */
    private void findNextWord() {
        // Picks the lowest index whose word is not passed. If every word is passed, currentIndex
        // keeps its previous value.
        if (words != null && words.size() > 0) {
            for (int i = 0; i < words.size(); i++) {
                if (!words.get(i).isIs_passed()) {
                    currentIndex = i;
                    return;
                }
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // This fragment is hidden, not destroyed, while the explanation page shows, so becoming
        // visible again reloads the next unpassed word and the progress.
        if (!hidden) {
            initPage();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // 释放媒体播放
        SpeechPlayer.getInstance(getActivity());
        // Playback is stopped before the shared player is released.
        SpeechPlayer.stop();
        SpeechPlayer.getInstance(getActivity()).release();

        // finish_num is the passed count in both branches; only temp_status depends on passed.
        if (passed) {
            // 设置状态
            PreferenceUtil.putDefaultString(context, "temp_status", "1");
            PreferenceUtil.putDefaultInt(context, "finish_num", passedCount);
        } else {
            // 设置状态
            PreferenceUtil.putDefaultString(context, "temp_status", "2");
            PreferenceUtil.putDefaultInt(context, "finish_num", passedCount);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        MobclickAgent.onPageEnd("review_summary_page");
        MobclickAgent.onPause(context);
    }

    @Override
    public void onResume() {
        super.onResume();

        MobclickAgent.onPageStart("review_summary_page");
        MobclickAgent.onResume(context);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.navi_back_btn) {
            showExitDialog();
        } else if (v.getId() == R.id.play || v.getId() == R.id.word_ll) { // 播放声音
            // The speaker icon is swapped for the animation, which is handed to SpeechPlayer along
            // with the text currently in wordText. Nothing plays when that text is empty.
            playButton.setImageDrawable(soundAnimation);
            soundAnimation.start();
            String word = wordText.getText().toString();
            if (!TextUtils.isEmpty(word)) {
                SpeechPlayer.getInstance(getActivity()).play(word, soundAnimation, false);
            }
        }
    }

    /**
     * 点击返回按钮
     */
    public final void showExitDialog() {
        // Only the first button row of the warning layout is shown, with word_first_exit_msg as
        // its text. Touches outside do not close the dialog, so a button must be chosen, and both
        // button listeners receive this fragment and the dialog.
        if (getActivity() != null) {
            View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_rob_warn_dialog, null);
            final Dialog dialog = new Dialog(getActivity(), R.style.customDialog);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(dialogView);
            dialog.show();

            TextView contentText = (TextView) dialogView.findViewById(R.id.tv_content);
            LinearLayout linearLayout1 = (LinearLayout) dialogView.findViewById(R.id.ll_layout1);
            LinearLayout linearLayout2 = (LinearLayout) dialogView.findViewById(R.id.ll_layout2);
            linearLayout1.setVisibility(View.VISIBLE);
            linearLayout2.setVisibility(View.GONE);

            contentText.setText(R.string.word_first_exit_msg);
            Button yesButton = (Button) dialogView.findViewById(R.id.btn_yes);
            Button noButton = (Button) dialogView.findViewById(R.id.btn_no);
            noButton.setOnClickListener(new ReviewDialogCancelListener2(this, dialog));
            yesButton.setOnClickListener(new ReviewBackClickListener(this, dialog));
        }
    }

    final void saveStudyRecord(final WordGroupBean wordGroupBean, final boolean isFinish) {
        // 保存学习记录
        OfflineWordService offlineWordService = OfflineWordService.getInstance(getActivity(), WordApplication.getStudyMode(), WordDbHelper.getWordDbPath(getActivity()));
        String wguid = wordGroupBean.getWguid();
        int status = Integer.valueOf(wordGroupBean.getStatus());
        boolean needSave = Boolean.valueOf(isFinish);
        // The study records go to the offline service for this group. A non-empty result leads to
        // building the upload record; an empty one shows a toast and leaves the activity open.
        String saveWordGroup = offlineWordService.syncWords(wguid, JSON.toJSONString(studyRecords));

        if (!TextUtils.isEmpty(saveWordGroup)) {
            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("wguid", wordGroupBean.getWguid());
            paramsMap.put("wtid", WordApplication.getStudyMode());
            paramsMap.put("words", new RawJson(JSON.toJSONString(studyRecords)));
            // is_pause carries the isFinish argument, which showNextOrFinish passes as false.
            paramsMap.put("is_pause", needSave);
            paramsMap.put("status", wordGroupBean.getStatus());
            paramsMap.put("known_words", new RawJson(wordGroupBean.getKnown_words()));
            paramsMap.put("new_words", new RawJson(wordGroupBean.getNew_words()));
            paramsMap.put("timezone", DateUtils.getTimezoneOffset());

            // 保存上传数据
            OsrBean osrBean = new OsrBean();
            osrBean.start_time = this.startTime;
            osrBean.finish_time = DateUtils.now();
            osrBean.type = OfflineStudyType.WORDEVENT.getName();
            osrBean.parameters = JSON.toJSONString(paramsMap);
            osrBean.uid = UserInfo.getInstance(context).userId + "";
            new OsrDao(context).insert(osrBean);
            // Finishing here is what showNextOrFinish checks afterwards through isFinishing.
            getActivity().finish();
        } else {
            ToastUtils.showToast(getActivity(), "数据异常，请稍后重试！");
        }
    }

    /**
     * Created along with the fragment, so the posted runnables run on the looper of the thread
     * that built it.
     */
    Handler handler = new Handler();

    Runnable nextPageRunnable = new ReviewSummaryRefresher(this);

    Runnable showSummaryRunnable = new WhiteTextResetRunnable(this);

    // 切换到释义页
    static void showParaphrase(ReviewSummaryFragment fragment) {
        Fragment parentFragment = fragment.getParentFragment();
        if (parentFragment instanceof ReviewStudyManagerFragment) {
            ((ReviewStudyManagerFragment) parentFragment).showPage(1);
            // 60 ms after the parent switches to page 1, showSummaryRunnable runs with this
            // fragment. Outside ReviewStudyManagerFragment, neither step happens.
            fragment.handler.postDelayed(fragment.showSummaryRunnable, 60L);
        }
    }

    // 切换回练习页并重置标签文字颜色
    static void showSummary(ReviewSummaryFragment fragment) {
        Fragment parentFragment = fragment.getParentFragment();
        if (parentFragment instanceof ReviewStudyManagerFragment) {
            ((ReviewStudyManagerFragment) parentFragment).showPage(0);
            fragment.leftTab.setTextColor(fragment.getActivity().getResources().getColor(R.color.white));
            fragment.rightTab.setTextColor(fragment.getActivity().getResources().getColor(R.color.white));
        }
    }

    static boolean markPassed(ReviewSummaryFragment fragment) {
        // Setting passed makes onDestroy write temp_status "1". The method always returns true.
        fragment.passed = true;
        return true;
    }
}
