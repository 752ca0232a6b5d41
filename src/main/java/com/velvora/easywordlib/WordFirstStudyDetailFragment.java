/*
 * Shows the detail page of one word during a first study pass: the word, its phonetic, its
 * meanings and its example sentences, all read from state shared through WordApplication. That
 * state is read when the view is built and again each time the fragment is unhidden. Tapping the
 * word or the speaker row plays the word through SpeechPlayer with a frame animation. The OK
 * button either hands control back to the parent WordStudyManagerFragment at page 0, or, once
 * progress equals the maximum, posts a CompleteFirstStudyEvent and calls saveAndFinish.
 * saveAndFinish syncs the study records offline, stores an offline study record, updates counters
 * in preferences and closes the activity.
 */
package com.velvora.easywordlib;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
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
import com.velvora.baselib.util.DensityUtils;
import com.velvora.baselib.util.DebugLog;
import com.velvora.baselib.util.DialogUtils;
import com.velvora.baselib.util.PreferenceUtil;
import com.velvora.baselib.util.DateUtils;
import com.velvora.baselib.util.ToastUtils;
import com.velvora.easyofflinelib.dao.OsrDao;
import com.velvora.easyofflinelib.model.OfflineStudyType;
import com.velvora.easyofflinelib.model.OsrBean;
import com.velvora.easyofflinelib.service.OfflineWordService;
import com.velvora.easyofflinelib.util.RawJson;
import com.velvora.easywordlib.application.WordApplication;
import com.velvora.easywordlib.base.BaseFragmentActivity;
import com.velvora.easywordlib.model.CompleteFirstStudyEvent;
import com.velvora.easywordlib.model.StudyRecord;
import com.velvora.easywordlib.model.WordBean;
import com.velvora.easywordlib.model.WordGroupBean;
import com.velvora.easywordlib.model.WordStudyStatus;
import com.velvora.easywordlib.utils.ClickUtils;
import com.velvora.easywordlib.utils.EwordConverter;
import com.velvora.easywordlib.utils.SpeakAnimationUtils;
import com.velvora.easywordlib.utils.SpeechPlayer;
import com.velvora.easywordlib.utils.WordDbHelper;
import com.velvora.easywordlib.views.autofittextview.AutofitTextView;
import com.velvora.easywordlib.views.stikkyheader.StikkyHeaderBuilder;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One onClick handler serves the word text, the speaker row and the OK button; the view fields are
 * bound only when an activity is attached in onCreateView, so they can stay null otherwise.
 */
public class WordFirstStudyDetailFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = WordFirstStudyDetailFragment.class.getSimpleName();
    private TextView phoneticView;
    private TextView explanesView;
    private ListView examplesList;
    private Button okButton;
    private TextView explaneHintView;
    private AutofitTextView wordView;
    WordBean currentWord;
    private LinearLayout speakLayout;
    private ImageView speakImage;
    AnimationDrawable speakDrawable;
    AnimationDrawable speakAnimation;
    private InstanceAdapter examplesAdapter;
    private ScrollView scrollView;

    /**
     * Copied from WordStudyStatus in showWord; when that status is null they keep their earlier
     * values, so on first use both progress fields stay 0 and the OK button takes the completion
     * branch because 0 equals 0.
     */
    private int maxProgress;
    private int progress;
    private int status;
    private String wguid;
    private ProgressDialog loadingDialog;
    private WordStudyStatus studyStatus;
    private List<StudyRecord> studyRecords;
    /**
     * Read by saveAndFinish to choose between returning a result to the caller and opening the
     * summary screen; onClick clears it before completing.
     */
    boolean isPaused;
    /**
     * Captured in onCreate and used only as the fallback when no start time is stored under
     * study_start_time_temp.
     */
    private String startTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingDialog = DialogUtils.createLoadingDialog(getActivity());

        // Two separate animation instances: speakDrawable is shown on the speaker image and handed
        // to SpeechPlayer, while speakAnimation is only stopped in onClick if it is running.
        speakDrawable = SpeakAnimationUtils.createSpeakAnimation(getActivity());
        speakAnimation = SpeakAnimationUtils.createSpeakAnimation(getActivity());
        // The speech player is initialised here, before any speak call in onClick can reach it.
        SpeechPlayer.getInstance(getActivity()).init();
        startTime = DateUtils.now();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_word_first_study_detail, container, false);

        // showWord runs last because it needs the adapter and every text view bound first.
        if (getActivity() != null) {
            wordView = (AutofitTextView) view.findViewById(R.id.tv_word);
            wordView.setOnClickListener(this);

            phoneticView = (TextView) view.findViewById(R.id.tv_phonetic);
            explanesView = (TextView) view.findViewById(R.id.tv_explanes);

            examplesList = (ListView) view.findViewById(R.id.lv_examples);
            examplesList.setOnItemClickListener(new StudyDetailItemClickListener(this));

            okButton = (Button) view.findViewById(R.id.btn_ok);
            okButton.setOnClickListener(this);
            explaneHintView = (TextView) view.findViewById(R.id.tv_explaneHint);
            scrollView = (ScrollView) view.findViewById(R.id.scrollView);

            speakLayout = (LinearLayout) view.findViewById(R.id.ll_speak);
            speakLayout.setOnClickListener(this);
            speakImage = (ImageView)view.findViewById(R.id.iv_speak);

            examplesAdapter = new InstanceAdapter(getActivity());

            showWord();
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs here rather than in onCreateView because it needs getView, which is only set after
        // onCreateView returns; the ll_word header is pinned above the scroll view with a minimum
        // height of 0 dp.
        StikkyHeaderBuilder.stickTo(scrollView)
                .setHeader(R.id.ll_word, (ViewGroup) getView())
                .minHeightHeader(DensityUtils.dp2px(getActivity(), 0.0F))
                .build();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("word_first_study_detail_page");
        MobclickAgent.onPause(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("word_first_study_detail_page");
        MobclickAgent.onResume(getActivity());
        // Resets the click time that saveAndFinish sets to the current time, so ClickUtils starts
        // again from 0 after resuming.
        ClickUtils.setLastClickTime(0L);
    }

    private void showWord() {
        // State is pulled from WordApplication on every call, so showing the fragment again after
        // the parent has changed the current word displays the new word.
        studyRecords = WordApplication.getStudyRecords();
        currentWord = WordApplication.getCurrentWord();
        studyStatus = WordApplication.getStudyStatus();
        if (studyStatus != null) {
            maxProgress = studyStatus.getMax();
            progress = studyStatus.getProgress();
            status = studyStatus.getStatus();
            wguid = studyStatus.getWguid();
        }

        // With no current word, the views keep their old text and the parent's progress is not
        // updated.
        if (currentWord != null) {
            // The word is parsed as HTML, and onClick later reads back the rendered plain text to
            // speak it.
            wordView.setText(Html.fromHtml(currentWord.getWord()));
            phoneticView.setText(Html.fromHtml(currentWord.getPhonetic()));
            explanesView.setText(Html.fromHtml(EwordConverter.formatMeans(currentWord.getMeans())));

            examplesAdapter.setInstances(currentWord.getInstances());
            examplesAdapter.setKeyword(currentWord.getWord());
            examplesList.setAdapter(examplesAdapter);

            // The progress bar is updated only when this fragment is nested inside a
            // WordStudyManagerFragment.
            Fragment parentFragment = getParentFragment();
            if (parentFragment instanceof WordStudyManagerFragment) {
                ((WordStudyManagerFragment) parentFragment).updateProgress(maxProgress, progress);
            }

            explaneHintView.setFocusable(true);
            explaneHintView.setFocusableInTouchMode(true);
            explaneHintView.requestFocus();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            showWord();
        }
    }

    @Override
    public void onClick(View v) {
        // The speaker image switches to speakDrawable and starts it; if speakAnimation is running
        // it is set to frame 2 and stopped; empty text is never sent to the player.
        if (v.getId() == R.id.ll_speak || v.getId() == R.id.tv_word) {
            speakImage.setImageDrawable(speakDrawable);
            speakDrawable.start();

            if (speakAnimation != null && speakAnimation.isRunning()) {
                speakAnimation.selectDrawable(2);
                speakAnimation.stop();
            }
            String text = wordView.getText().toString();
            if (!TextUtils.isEmpty(text)) {
                SpeechPlayer.getInstance(getActivity()).speak(text, speakDrawable, false);
            }
        } else if (v.getId() == R.id.btn_ok) {
            if (getActivity() != null) {
                if (!ClickUtils.isFastClick()) {
                    // For example, with a maximum of 10, a progress of 10 completes the pass,
                    // while a progress of 7 stops the speech and returns to page 0 of the parent.
                    if(progress == maxProgress){
                        DebugLog.debug("第一次练习结束，该交卷了，哈哈");
                        isPaused = false;
                        //这里写考试完成发出的事件
                        EventBus.getDefault().post(new CompleteFirstStudyEvent());
                        saveAndFinish();
                    }else{
                        Fragment parentFragment = getParentFragment();
                        if (parentFragment instanceof WordStudyManagerFragment) {
                            WordStudyManagerFragment fragment = (WordStudyManagerFragment) parentFragment;
                            SpeechPlayer.getInstance(getActivity()).stop();
                            fragment.showPage(0);
                        }
                    }
                }
            }
        } else if (v.getId() == R.id.navi_back_btn) {
            showExitDialog();
        }
    }

    /**
     * 返回键提示
     */
    public final void showExitDialog() {
        // The dialog ignores touches outside it and shows only the first button row; its yes and
        // no buttons are handled by listener classes that receive this fragment and the dialog.
        if (getActivity() != null) {
            View view = LayoutInflater.from(getActivity())
                    .inflate(R.layout.layout_rob_warn_dialog, null);
            final Dialog dialog = new Dialog(getActivity(), R.style.customDialog);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(view);
            dialog.show();
            //为dialog的按钮设置监听事件
            TextView content = (TextView) view.findViewById(R.id.tv_content);
            content.setText(R.string.word_first_exit_msg);
            LinearLayout llLayout1 = (LinearLayout) view.findViewById(R.id.ll_layout1);
            LinearLayout llLayout2 = (LinearLayout) view.findViewById(R.id.ll_layout2);
            llLayout1.setVisibility(View.VISIBLE);
            llLayout2.setVisibility(View.GONE);

            Button yesButton = (Button) view.findViewById(R.id.btn_yes);
            Button noButton = (Button) view.findViewById(R.id.btn_no);
            noButton.setOnClickListener(new StudyDetailDialogCancelListener(this, dialog));
            yesButton.setOnClickListener(new StudyDetailBackClickListener(this, dialog));
        }
    }

    /**
     * Synchronized on the fragment and run on the calling thread; the sync comes first, and an
     * empty result shows a toast and leaves the page open.
     */
    final synchronized void saveAndFinish(){
        String resultJson = OfflineWordService.getInstance(getActivity(), WordApplication.getStudyMode(), WordDbHelper.getWordDbPath(getActivity())).syncWords(wguid, JSON.toJSONString(studyRecords));
        // Stamping the current time makes the fast-click check reject taps while saving and
        // syncing run.
        ClickUtils.setLastClickTime(System.currentTimeMillis());//防止终止保存和同步时重复点击
        if(!TextUtils.isEmpty(resultJson)){
            //保存osr
            try{
                // The group detail is loaded again by wguid; any exception in this block is
                // printed and skipped, so no record is inserted, but the finish steps below still
                // run.
                WordGroupBean detail = JSON.parseObject(OfflineWordService.getInstance(getActivity(),
                        WordApplication.getStudyMode(), WordDbHelper.getWordDbPath(getActivity())).getWordDetailJson(wguid), WordGroupBean.class);
                Map parameterMap = new HashMap();
                parameterMap.put("is_pause", isPaused);
                parameterMap.put("status", status);
                parameterMap.put("known_words", new RawJson(detail.getKnown_words()));
                parameterMap.put("new_words", new RawJson(detail.getNew_words()));
                parameterMap.put("timezone", DateUtils.getTimezoneOffset());
                parameterMap.put("wguid", detail.getWguid());
                // The words entry uses the same JSON serialization of studyRecords that was passed
                // to syncWords.
                parameterMap.put("words", new RawJson(JSON.toJSONString(studyRecords)));
                parameterMap.put("wtid", WordApplication.getStudyMode());
                OsrBean osrBean = new OsrBean();
                // A stored start time takes precedence over the time this fragment was created.
                osrBean.start_time = PreferenceUtil.getDefaultString(getActivity(), "study_start_time_temp", startTime);
                osrBean.finish_time = DateUtils.now();
                osrBean.type = OfflineStudyType.WORDEVENT.getName();
                osrBean.parameters = JSON.toJSONString(parameterMap);
                // The user id is concatenated with an empty string to store it as text.
                osrBean.uid = UserInfo.getInstance(getActivity()).userId+"";
                OsrDao osrDao = new OsrDao(getActivity());
                osrDao.insert(osrBean);
            }catch(Exception e){
                e.printStackTrace();
            }

            // A paused exit sets isOver on the launching intent and returns it as RESULT_OK before
            // releasing speech and finishing.
            if (isPaused) {
                //退出并保存进度
                Intent intent = getActivity().getIntent();
                intent.putExtra("isOver", true);
                getActivity().setResult(Activity.RESULT_OK, intent);
                SpeechPlayer.getInstance(getActivity());
                SpeechPlayer.release();
                getActivity().finish();
            } else {
                //退出并完成练习
                PreferenceUtil.putDefaultInt(getActivity(), "word_today_studying", 0);
                int wordTodayStudied = PreferenceUtil.getDefaultInt(getActivity(), "word_today_studied", 0);
                PreferenceUtil.putDefaultInt(getActivity(), "word_today_studied", ++wordTodayStudied);
                int mark = PreferenceUtil.getDefaultInt(getActivity(), "word_review_num", 0);
                DebugLog.debugWithTag("devlog", "保存新复习的组：" + mark );
                PreferenceUtil.putDefaultInt(getActivity(), "word_review_num", ++mark);//完成一次学习,此变量加1
                // The summary screen is started before this activity finishes, so it takes this
                // activity's place.
                Intent intent = BaseFragmentActivity.createIntent(getActivity(), R.layout.fragment_word_first_study_summary);
                startActivity(intent);
                SpeechPlayer.getInstance(getActivity());
                SpeechPlayer.release();
                getActivity().finish();
            }
        }else{
            //保存失败
            ToastUtils.showToast(getActivity(), "数据异常，请稍后重试！");
        }
    }
}
