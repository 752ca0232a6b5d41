/*
 * Shows one word's study card during the first pass through a word group. initData reads the word,
 * phonetic, meanings and example sentences from shared application state, both when the view is
 * built and each time the hidden fragment is shown again. Tapping the word or the speaker row
 * reads the word aloud, and tapping an example reads that sentence, each with its own speaker
 * animation. The OK button either returns control to the parent activity or, once progress equals
 * max, posts progress to the server. The back dialog posts progress too, and the isPause flag then
 * decides whether the activity returns a result or opens the summary page.
 */
package com.velvora.ielts.module_word;

import android.app.Activity;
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
import com.velvora.ielts.model.StudyRecord;
import com.velvora.ielts.model.WordBean;
import com.velvora.ielts.model.WordStudyStatus;
import com.velvora.ielts.module_word.adapter.WordFirstStudyDetailAdapter;
import com.velvora.ielts.task.WordTask;
import com.velvora.ielts.util.AppUtil;
import com.velvora.ielts.util.DensityUtil;
import com.velvora.ielts.util.ListUtils;
import com.velvora.ielts.util.LogUtils;
import com.velvora.ielts.util.NetworkUtil;
import com.velvora.ielts.util.OnDialogBtnClickImpl;
import com.velvora.ielts.util.PlayAnimationUtils;
import com.velvora.ielts.util.SpeechTTSUtil;
import com.velvora.ielts.util.WordHomeDataUtil;
import com.velvora.ielts.view.AutofitTextView;
import com.velvora.ielts.view.stikkyheader.StikkyHeaderBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class WordFirstStudyDetailFragment extends Fragment implements View.OnClickListener{

    private static final String TAG = WordFirstStudyDetailFragment.class.getSimpleName();

    /**
     * max and progress are copied from the shared study status and passed to the parent's progress
     * display; when they are equal, the OK button submits instead of moving on.
     */
    private int max;
    private int progress;//当前进度
    /**
     * status and wgid are only sent, as strings, with the save-progress request.
     */
    private int status;
    private int wgid;//保存进度接口需要使用

    private AutofitTextView tv_word;
    private TextView tv_phonetic;
    private TextView tv_explanes;
    private ListView lv_examples;
    private Button btn_ok;
    /**
     * Two drawables let the header speaker and a tapped example row each show a playing state;
     * each click path stops the other one first.
     */
    private AnimationDrawable animation;
    private AnimationDrawable animation2;
    private ImageView iv_speak;
    private LinearLayout ll_speak;

    private WordFirstStudyDetailAdapter adapter;
    private WordBean wordBean;
    private List<StudyRecord> studyRecords;
    private WordTask mWordTask;

    private WordStudyStatus wordStudyStatus;

    private TextView tv_explaneHint;
    private ScrollView scrollView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both animations exist before any view is built, so the click handlers can call isRunning
        // on them.
        animation = PlayAnimationUtils.PlayWordAnimation(getActivity());
        animation2 = PlayAnimationUtils.PlayWordAnimation(getActivity());
        // The TTS helper is a shared instance: initialised here, paused in changeView and closed
        // just before the activity finishes.
        SpeechTTSUtil.getInstance(getActivity()).init();
        mWordTask = new WordTask(getActivity());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_word_first_study_detail, container, false);
        init(view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Done here rather than in onCreateView because getView() only returns the root after
        // onCreateView has returned; the cast expects that root to be a FrameLayout.
        StikkyHeaderBuilder.stickTo(scrollView)
                .setHeader(R.id.ll_word, (FrameLayout) getView())
                .minHeightHeader(DensityUtil.dip2px(getActivity(), 0))
                .build();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Analytics page timing is paired: started in onResume and ended here.
        MobclickAgent.onPageEnd("page_word_first_study_detail");
        MobclickAgent.onPause(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();

        MobclickAgent.onPageStart("page_word_first_study_detail");
        MobclickAgent.onResume(getActivity());
    }

    private void init(View view){
        // Without a host activity none of the views are bound and no data is loaded.
        if (getActivity()==null){
            return;
        }
        tv_word = (AutofitTextView)view.findViewById(R.id.tv_word);
        tv_word.setOnClickListener(this);
        tv_phonetic = (TextView)view.findViewById(R.id.tv_phonetic);
        tv_explanes = (TextView)view.findViewById(R.id.tv_explanes);
        lv_examples = (ListView)view.findViewById(R.id.lv_examples);
        lv_examples.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps are ignored until a word has been loaded.
                if (wordBean == null){
                    return;
                }
                // This view is the tapped row, so the icon found is that row's speaker, not the
                // header's iv_speak field.
                ImageView iv_speak = (ImageView) view.findViewById(R.id.iv_speak);
                // Selecting frame 0 before stopping leaves the icon on its idle frame instead of
                // wherever the animation was.
                if (animation2 != null && animation2.isRunning()) {
                    animation2.selectDrawable(0);//回到初始画面
                    animation2.stop();
                }

                if (animation != null && animation.isRunning()) {
                    animation.selectDrawable(0);//回到初始画面
                    animation.stop();
                }

                // Each tap makes a fresh drawable, so the previously tapped row keeps its stopped
                // drawable while only the new row animates.
                animation2 = PlayAnimationUtils.PlayWordAnimation(getActivity());
                iv_speak.setImageDrawable(animation2);
                animation2.start();

                // The list position indexes wordBean's instances directly because initData gave
                // the adapter that same list.
                String sentence_text = ((Instance) wordBean.getInstances().get(position)).getOrigin();
                if(!TextUtils.isEmpty(sentence_text)) {
                    SpeechTTSUtil.getInstance(getActivity()).speak(sentence_text, animation2);
                }
            }
        });

        btn_ok = (Button)view.findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(this);

        tv_explaneHint = (TextView)view.findViewById(R.id.tv_explaneHint);
        scrollView = (ScrollView)view.findViewById(R.id.scrollView);

        ll_speak = (LinearLayout) view.findViewById(R.id.ll_speak);
        ll_speak.setOnClickListener(this);
        iv_speak = (ImageView) view.findViewById(R.id.iv_speak);

        // The adapter is created once per view; initData refills it on every reload.
        adapter = new WordFirstStudyDetailAdapter(getActivity());

        initData();
    }

    private void initData(){
        // The word is not passed through fragment arguments but read from the application object,
        // so whatever was stored there before showing decides what appears.
        MyApplication myApplication = ((MyApplication)getActivity().getApplication());

        studyRecords = myApplication.getStudyRecords();
        wordBean = myApplication.getWordBean();
        wordStudyStatus = myApplication.getWordStudyStatus();

        // With no status object the four counters keep their previous values, 0 on first load.
        if (wordStudyStatus != null){
            max = wordStudyStatus.getMax();
            progress = wordStudyStatus.getProgress();
            status = wordStudyStatus.getStatus();
            wgid = wordStudyStatus.getWgid();
        }

        // With no word, every view keeps what it showed before.
        if(wordBean != null) {
			tv_word.setText(Html.fromHtml(wordBean.getWord()));
			// The phonetic row is hidden when empty or the literal "[]"; INVISIBLE keeps its space
			// so the header layout does not shift.
			if(TextUtils.isEmpty(wordBean.getPhonetic()) || "[]".equals(wordBean.getPhonetic())) {
				ll_speak.setVisibility(View.INVISIBLE);
			} else {
				ll_speak.setVisibility(View.VISIBLE);
				tv_phonetic.setText(Html.fromHtml(wordBean.getPhonetic()));
			}
			// The list of meanings is joined by ListUtils into one HTML string.
			tv_explanes.setText(Html.fromHtml(ListUtils.getTransferStrByList(wordBean.getMeans())));
			adapter.setList(wordBean.getInstances());
			adapter.setKeyword(wordBean.getWord());
			lv_examples.setAdapter(adapter);
            // The parent's progress display is refreshed on every reload, including after the
            // fragment is shown again.
            initParentProgress();
            //list不重置到第一位的问题
            tv_explaneHint.setFocusable(true);
            // Focusable-in-touch-mode is needed because requestFocus fails in touch mode
            // otherwise; focusing the hint keeps the list from taking focus when its data is set.
            tv_explaneHint.setFocusableInTouchMode(true);
            tv_explaneHint.requestFocus();


        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The parent switches fragments by hiding and showing, so data is re-read from shared
        // state each time this one reappears.
        if (!hidden){
            initData();
        }
    }

    //显示当前fragment 给父类设置进度
    private void initParentProgress(){
        Activity parentActivity = getActivity();
        // Only a WordStudyManagerActivity host gets progress; any other host is left untouched.
        if (parentActivity instanceof WordStudyManagerActivity){
            WordStudyManagerActivity activity = (WordStudyManagerActivity)parentActivity;
            activity.showProgress(max,progress);
        }
    }

    //暂停朗读并切换父Activity的视图
    private void changeView(){
        Activity parentActivity = getActivity();
        if (parentActivity instanceof WordStudyManagerActivity){
            WordStudyManagerActivity activity = (WordStudyManagerActivity)parentActivity;
            // Speech is paused before the switch so reading does not continue over the next view.
            SpeechTTSUtil.getInstance(getActivity()).pause();
            activity.showView(0);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.navi_back_btn:
                onBackPressed();
                break;

            case R.id.tv_word:
            case R.id.ll_speak:
                // Tapping the word and tapping the speaker row share one path, which uses the
                // header animation.
                iv_speak.setImageDrawable(animation);
                animation.start();

                if (animation2 != null && animation2.isRunning()) {
                    animation2.selectDrawable(0);//回到初始画面
                    animation2.stop();
                }

                // The spoken text is the displayed word, i.e. after Html.fromHtml has removed any
                // tags.
                String string = tv_word.getText().toString();

                if (!TextUtils.isEmpty(string)) {
                    SpeechTTSUtil.getInstance(getActivity()).speak(string, animation);
                }
                break;
            case R.id.btn_ok:

                if (getActivity() == null){
                    return;
                }
                // Example: with max 10, progress 10 submits the group with isPause false; progress
                // 7 goes to changeView instead.
                if (progress == max){
                    LogUtils.d("第一次练习结束，该交卷了，哈哈");
                    // Set before saveProgress because the flag is read both when building the
                    // request and later in the success callback.
                    isPause = false;
                    saveProgress();
                    return;
                }
                changeView();
                break;
        }
    }

    /**
     * A confirmation dialog comes first; only Yes saves, with isPause true, and No just closes the
     * dialog.
     */
    public void onBackPressed() {
        if (getActivity()!=null) {
            AppUtil.showAppDialog(getActivity(), R.string.word_first_exit_msg, "", R.string.ok, R.string.cancel, 0, false, new OnDialogBtnClickImpl(){
                @Override
                public void onYesClick() {
                    super.onYesClick();
                    if (getActivity()!=null) {
                        MobclickAgent.onEvent(getActivity(), "word_learning_backBtn");
                        isPause = true;//离开该学习模块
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
     * isPause is true when leaving early from the back dialog and false when finishing the group;
     * it is sent to the server and picks the success branch.
     */
    private boolean isPause;
    private void saveProgress() {
        // A null record list becomes empty so it serialises as an empty JSON array rather than
        // null.
        if(studyRecords == null){
           studyRecords = new ArrayList<>();
        }
        if (getActivity() == null){
            return;
        }
            // Offline, only a toast is shown: nothing is sent and the user stays on the card.
            if (!NetworkUtil.isNetworkAvailable(getActivity())) {
                AppUtil.showToast(getActivity(), R.string.no_network);
                return;
            }
            // Every parameter is sent as a string, with the study records as JSON array text.
            mWordTask.saveProgress(wgid + "", isPause + "", status + "", JSON.toJSONString(studyRecords),
                    new HttpRequestAbstractCallBack(getActivity(), true) {
                        @Override
                        public void onStartCallBack() {
                            super.onStartCallBack();
                            AppUtil.showProgressDialog(getActivity());
                        }

                        @Override
                        public void onSuccessCallBack(String result) {
                            super.onSuccessCallBack(result);
                            LogUtils.d(result);
                            AppUtil.dismissProgressDialog();
                            try {
                                BaseBean baseBean = JSON.parseObject(result, BaseBean.class);
                                // Only status_code 200 counts as success; a null parse or any
                                // other code shows the failure toast.
                                if (baseBean != null && 200 == baseBean.getStatus_code()) {
                                    if (getActivity() != null) {
                                        if (isPause) {
                                            //返回上一页并带回结果
                                            Intent intent = getActivity().getIntent();
                                            intent.putExtra("isOver", true);
                                            getActivity().setResult(Activity.RESULT_OK, intent);
                                            SpeechTTSUtil.getInstance(getActivity()).close();
                                            getActivity().finish();
                                        } else {
                                            //正常做完,跳转到总结页面
                                            WordHomeDataUtil.putTodayStudying(getActivity(), 0);
                                            // Home-page study values are stored through
                                            // WordHomeDataUtil before the summary opens and this
                                            // activity finishes.
                                            WordHomeDataUtil.putTodayStudied(getActivity());
                                            WordHomeDataUtil.putReviewNum(getActivity(), 1);
                                            Intent intent = new Intent(getActivity(), WordFirstStudySummaryActivity.class);
                                            startActivity(intent);
                                            SpeechTTSUtil.getInstance(getActivity()).close();
                                            getActivity().finish();
                                        }

                                    }
                                } else {
                                    if (getActivity() != null) {
                                        AppUtil.showToast(getActivity(), R.string.load_net_data_failure);
                                    }
                                }
                            } catch (Exception e) {
                                // A parse exception ends the same way as a non-200 reply: logged,
                                // then the failure toast.
                                LogUtils.d("json数据异常");
                                LogUtils.exception(e);
                                if (getActivity() != null) {
                                    AppUtil.showToast(getActivity(), R.string.load_net_data_failure);
                                }
                            }
                        }

                        @Override
                        public void onFailureCallBack(HttpException error, String msg) {
                            super.onFailureCallBack(error, msg);
                            LogUtils.e(msg);
                            // The progress dialog is dismissed on failure as on success, so it
                            // never stays on screen.
                            AppUtil.dismissProgressDialog();
                            AppUtil.showToast(getActivity(), R.string.load_net_data_failure);
                        }
                    });
    }
}
