/*
 * Renders one page of a word-group review pager: a floating word animation, a progress ring,
 * counters and a button whose label and action follow the group's temp_status. newInstance packs
 * the page index, the review mode and the full group list into arguments. initView unpacks them
 * and picks this page's group, and setView then fills the counters, starts the keyword animation
 * and steps the ring with a repeating Runnable. A tap either fetches a finished group's details
 * over the network and opens ReviewFinishActivity, or hands the group to MyApplication, opens
 * ReviewStudyManagerActivity and stores the next unfinished group in preferences.
 */
package com.velvora.ielts.module_word;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.velvora.ielts.R;
import com.velvora.ielts.application.MyApplication;
import com.velvora.ielts.core.http.HttpRequestAbstractCallBack;
import com.velvora.ielts.core.spfs.SharedPrefHelper;
import com.velvora.ielts.db.WordDao;
import com.velvora.ielts.db.WordInstanceDao;
import com.velvora.ielts.db.WordMeaningDao;
import com.velvora.ielts.db.WordQuestionDao;
import com.velvora.ielts.model.ReviewWordData;
import com.velvora.ielts.model.WordGroup;
import com.velvora.ielts.model.WordGroupBean;
import com.velvora.ielts.model.WordGroupResponse;
import com.velvora.ielts.task.WordTask;
import com.velvora.ielts.util.AppUtil;
import com.velvora.ielts.util.LogUtils;
import com.velvora.ielts.util.NetworkUtil;
import com.velvora.ielts.util.PreferencesUtil;
import com.velvora.ielts.view.MyWordsView;
import com.velvora.ielts.view.ProgressCircle;
import com.lidroid.xutils.exception.HttpException;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ReviewContentFragment extends Fragment implements View.OnClickListener {

    private MyWordsView myWordsView;
    private ProgressCircle seekCircle;
    private ScrollView viewpager_sv;
    private Button startLearn;
    private int pos;
    /**
     * True only when the group's temp_status is 2; onClick uses it to choose between the details
     * fetch and the study screen.
     */
    private boolean isFinish = false;
    private WordGroup mGroup;
    private Context mContext;
    /**
     * Unfinished groups gathered in onClick to find the group that follows the current one.
     */
    private List<WordGroup> mGroups;
    
    private TextView progress_day, finishNum, vocabularyNum,
            groupNum;
    private Handler handler = new Handler();

    /**
     * Step counter for the Runnable r; setView resets it to 0 before each run.
     */
    private int progress = 0;
    private WordDao dao;
    private WordInstanceDao instanceDao;
    private WordMeaningDao meaningDao;
    private WordQuestionDao questionDao;
    private WordTask mWordTask;
    /**
     * Replaced in initView by the group's own word list, which is the list MyWordsView receives.
     */
    private List<String> keywords = new ArrayList<String>();
    private ProgressDialog mProgressDialog;
    private WordGroupBean mGroupBean;
    private ArrayList<WordGroup> content;
    /**
     * Review mode from the arguments: 0 fills the page via setReviewData and 1 via
     * setStrengthenData. Any other value leaves the button without a label change or click
     * listener.
     */
    private int isReview;
    private Handler handler2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // The animation starts only with at least four keywords; with fewer, the view
                    // gets the list but show is never called.
                    if (keywords.size() >= 4) {
                        myWordsView.show(keywords);
                    }
                    break;

            }
        };
    };

    /**
     * Every value the page needs travels in the arguments bundle. pos must be a valid index into
     * wordGroups, since initView calls content.get(pos).
     */
    public static Fragment newInstance(int pos,
            ArrayList<WordGroup> wordGroups, int isReview) {
        ReviewContentFragment pageFragment = new ReviewContentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pos", pos);
        bundle.putInt("isReview", isReview);
        bundle.putParcelableArrayList("content", wordGroups);
        pageFragment.setArguments(bundle);
        return pageFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(null);
        mContext = getActivity();
        mGroups = new ArrayList<WordGroup>();
        dao = new WordDao(mContext);
        instanceDao = new WordInstanceDao(mContext);
        meaningDao = new WordMeaningDao(mContext);
        questionDao = new WordQuestionDao(mContext);
        mWordTask = new WordTask(mContext);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.review_viewpager_content, null);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first: setView reads mGroup, pos, isReview and the views it assigns.
        initView(view);
        setView();
    }

    private void setView() {
    	
    	progress_day.setText(R.string.reviewed);
    	
    	if (isReview == 0) { // 今日复习
            setReviewData();
        } else if (1 == isReview) { // 复习巩固
            setStrengthenData();
        }
        // The list is handed over before message 1 is sent, because handler2 then calls show on
        // that same list after the size check.
        myWordsView.setKeywords(keywords);
        myWordsView.setDuration(5000L);
        handler2.sendEmptyMessage(1);
        // Removing any pending run and zeroing progress restarts the ring from the beginning each
        // time setView runs, instead of leaving two chains of r reposting in parallel.
        handler.removeCallbacks(r);
        progress = 0;
        handler.post(r);
    }

    private void setStrengthenData() {
        boolean isNight = SharedPrefHelper.getInstance().getIsNight();
        // temp_status 0, 1 and 2 pick the button label and background, using the night variant
        // when night mode is set. Only 2 sets isFinish, which makes the button open the details
        // screen. Any other value leaves label, background and isFinish as they were.
        if (mGroup.getTemp_status() == 0) {
            isFinish = false;
            startLearn.setText(R.string.start_strengthen);
            if (isNight) {
                viewpager_sv.setBackgroundResource(R.drawable.dds_night);
            } else {
                viewpager_sv.setBackgroundResource(R.drawable.dds);
            }
        } else if (1 == mGroup.getTemp_status()) {
            isFinish = false;
            startLearn.setText(R.string.go_strengthen);
            if (isNight) {
                viewpager_sv.setBackgroundResource(R.drawable.ing_night);
            } else {
                viewpager_sv.setBackgroundResource(R.drawable.ing);
            }
        } else if (2 == mGroup.getTemp_status()) {
            isFinish = true;
            startLearn.setText(R.string.see_details);
            if (isNight) {
                viewpager_sv.setBackgroundResource(R.drawable.finish_night);
            } else {
                viewpager_sv.setBackgroundResource(R.drawable.finished);
            }
        }
        startLearn.setOnClickListener(this);
        // With no passed words the line is hidden rather than showing zero.
        if (mGroup.getPassed() == 0) {
            finishNum.setVisibility(View.INVISIBLE);
        } else {
            finishNum.setVisibility(View.VISIBLE);
            // The first three characters of the formatted text are recoloured, so the resource
            // must format to at least three characters or setSpan throws.
            String finishString = String.format(getResources().getString(
                    R.string.review_finish_num),
                    mGroup.getPassed() + "");
            SpannableStringBuilder builder = new SpannableStringBuilder(
                    finishString);
            ForegroundColorSpan redSpan = new ForegroundColorSpan(
                    Color.parseColor("#DDDDDD"));
            builder.setSpan(redSpan, 0, 3,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            finishNum.setText(builder);
        }
        String vocabularyString = String.format(getResources().getString(
                R.string.vocabulary_num), mGroup.getTotal() + "");
        SpannableStringBuilder builder1 = new SpannableStringBuilder(
                vocabularyString);
        ForegroundColorSpan redSpan1 = new ForegroundColorSpan(
                Color.parseColor("#DDDDDD"));
        // The same recolouring, here over the first five characters, which the formatted
        // vocabulary line must therefore contain.
        builder1.setSpan(redSpan1, 0, 5,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        vocabularyNum.setText(builder1);
        // pos is zero-based, so the first page shows group 1.
        groupNum.setText(String.format(getResources().getString(
                R.string.group_num), (pos + 1) + ""));
    }

    /**
     * Same layout as setStrengthenData; only the labels for temp_status 0 and 1 differ,
     * start_learn and go_learn here.
     */
    public void setReviewData() {
    	
        boolean isNight = SharedPrefHelper.getInstance().getIsNight();
        if (mGroup.getTemp_status() == 0) {
            isFinish = false;
            startLearn.setText(R.string.start_learn);
            if (isNight) {
                viewpager_sv.setBackgroundResource(R.drawable.dds_night);
            } else {
                viewpager_sv.setBackgroundResource(R.drawable.dds);
            }
        } else if (1 == mGroup.getTemp_status()) {
            isFinish = false;
            startLearn.setText(R.string.go_learn);
            if (isNight) {
                viewpager_sv.setBackgroundResource(R.drawable.ing_night);
            } else {
                viewpager_sv.setBackgroundResource(R.drawable.ing);
            }
        } else if (2 == mGroup.getTemp_status()) {
            isFinish = true;
            startLearn.setText(R.string.see_details);
            if (isNight) {
                viewpager_sv.setBackgroundResource(R.drawable.finish_night);
            } else {
                viewpager_sv.setBackgroundResource(R.drawable.finished);
            }
        }
        startLearn.setOnClickListener(this);
        if (mGroup.getPassed() == 0) {
            finishNum.setVisibility(View.INVISIBLE);
        } else {
            finishNum.setVisibility(View.VISIBLE);
            String finishString = String.format(getResources().getString(
                    R.string.review_finish_num),
                    mGroup.getPassed() + "");
            SpannableStringBuilder builder = new SpannableStringBuilder(
                    finishString);
            ForegroundColorSpan redSpan = new ForegroundColorSpan(
                    Color.parseColor("#DDDDDD"));
            builder.setSpan(redSpan, 0, 3,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            finishNum.setText(builder);
        }
        String vocabularyString = String.format(getResources().getString(
                R.string.vocabulary_num), mGroup.getTotal() + "");
        SpannableStringBuilder builder1 = new SpannableStringBuilder(
                vocabularyString);
        ForegroundColorSpan redSpan1 = new ForegroundColorSpan(
                Color.parseColor("#DDDDDD"));
        builder1.setSpan(redSpan1, 0, 5,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        vocabularyNum.setText(builder1);
        groupNum.setText(String.format(getResources().getString(
                R.string.group_num), (pos + 1) + ""));
    }

    private void initView(View view) {

        myWordsView = (MyWordsView) view.findViewById(R.id.animword);

        seekCircle = (ProgressCircle) view.findViewById(R.id.review_progress);
        // r sets the ring to at most the group's status minus one against this maximum of 6.
        seekCircle.setMax(6);
        viewpager_sv = (ScrollView) view.findViewById(R.id.viewpager_sv);
        startLearn = (Button) view.findViewById(R.id.start_learn);

        progress_day = (TextView) view.findViewById(R.id.progress_day);
        finishNum = (TextView) view.findViewById(R.id.finish_num);
        vocabularyNum = (TextView) view.findViewById(R.id.vocabulary_num);
        groupNum = (TextView) view.findViewById(R.id.group_num);
        // Arguments come from newInstance; pos selects this page's group from content and must lie
        // within the list.
        content = getArguments().getParcelableArrayList("content");
        pos = getArguments().getInt("pos");
        isReview = getArguments().getInt("isReview");
        mGroup = content.get(pos);
        keywords = mGroup.getWord_list();
        
    }

    /**
     * Each run increments progress and, while it does not exceed the group's status, sets the ring
     * to progress - 1 and reposts itself 250 ms later. With status 3 the ring gets 0, 1 and 2 at
     * 0, 250 and 500 ms, and the fourth run at 750 ms finds progress 4 and stops. With status 0
     * the first run stops at once and the ring is never set.
     */
    Runnable r = new Runnable() {

        @Override
        public void run() {
            progress++;
            if (progress <= mGroup.getStatus()) {
                seekCircle.setProgress(progress - 1);
                handler.postDelayed(r, 250);
            } else {
                handler.removeCallbacks(r);
            }
        }

    };

    @Override
    public void onResume() {
        super.onResume();

        MobclickAgent.onPageStart("page_review_content");
        MobclickAgent.onResume(mContext);
    }

    @Override
    public void onPause() {
        super.onPause();

        MobclickAgent.onPageEnd("page_review_content");
        MobclickAgent.onPause(mContext);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.start_learn:
            	MobclickAgent.onEvent(mContext, "word_start_reviewBtn");
                if (mContext != null) {
                    // Finished groups only show details, which need a network fetch. Unfinished
                    // groups go straight to the study screen, with the group id, isFinish and the
                    // review mode stored on MyApplication.
                    if (isFinish) {
                        getWordGroup(mGroup.getWgid() + "");
                    } else {
                        MyApplication myApplication = (MyApplication) getActivity().getApplication();
                        ReviewWordData data = new ReviewWordData(mGroup.getWgid(),
                                isFinish, isReview);
                        myApplication.setReviewWordData(data);
                        Intent intent = new Intent(mContext,
                                ReviewStudyManagerActivity.class);
                        startActivity(intent);

                        // Every group whose temp_status is not 2 counts as unfinished. The current
                        // group is among them, because this branch runs only when isFinish is
                        // false, which means its own temp_status is not 2.
                        for (int i = 0; i < content.size(); i++) { //未学完的单词组
                            if (content.get(i).getTemp_status() != 2) {
                                mGroups.add(content.get(i));
                            }
                        }
                        // 获取下一个wgid
                        if (mGroups != null && mGroups.size() > 0) {
                            for (int j = 0; j < mGroups.size(); j++) {
                                // Example: with unfinished wgids 5, 8 and 9 and current group 8,
                                // nextWgid becomes 9 and status takes group 9's status. With
                                // current group 9, the last entry, its own status is stored and
                                // nextWgid becomes -1.
                                if (mGroups.get(j).getWgid() == mGroup.getWgid()) {
                                    if (j < mGroups.size() - 1) {
                                        PreferencesUtil.putInt(mContext, "status", mGroups.get(j + 1).getStatus());
                                        PreferencesUtil.putInt(mContext, "nextWgid", mGroups.get(j + 1).getWgid());
                                    } else {
                                        PreferencesUtil
                                                .putInt(mContext, "status", mGroups.get(j).getStatus());
                                        PreferencesUtil.putInt(mContext, "nextWgid", -1);
                                    }
                                }
                            }
                        } else {
                            // With no unfinished groups only nextWgid is reset to -1; the stored
                            // status keeps its previous value.
                            PreferencesUtil.putInt(mContext, "nextWgid", -1);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Without a network only a toast is shown. Otherwise the request asks for the simple form of
     * the group, and the progress dialog opened in onStartCallBack is dismissed in both the
     * success and the failure callback.
     */
    private void getWordGroup(String wgid) {
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            AppUtil.showToast(mContext, R.string.no_network);
        } else {
            mWordTask.getWordGroup(wgid, "simple",
                    new HttpRequestAbstractCallBack(mContext, true) {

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
                                WordGroupResponse mGroupResponse = JSON.parseObject(
                                        result, WordGroupResponse.class);
                                // A missing body or any status_code other than 200 counts as
                                // failure. The toast is skipped when the fragment is no longer
                                // attached to an activity.
                                if (mGroupResponse == null
                                        || 200 != (mGroupResponse.getStatus_code())) {
                                    if (getActivity() != null) {
                                        AppUtil.showToast(getActivity(),
                                                R.string.load_net_data_failure);
                                    }
                                    return;
                                }
                                String mGroupBeanStr = mGroupResponse.getData();
                                // An empty data string ends the call with nothing opened; the
                                // dialog was already dismissed above.
                                if (!TextUtils.isEmpty(mGroupBeanStr)) {
                                    mGroupBean = JSON.parseObject(
                                            mGroupBeanStr,
                                            WordGroupBean.class);
                                    // The parsed group is passed through MyApplication rather than
                                    // the intent. The isFinish extra is true on this path, because
                                    // getWordGroup is only called when isFinish is set.
                                    MyApplication myApplication = (MyApplication) getActivity().getApplication();
                                    myApplication.setmGroupBean(mGroupBean);
                                    Intent intent = new Intent(mContext,
                                            ReviewFinishActivity.class);
                                    intent.putExtra("isFinish", isFinish);
                                    startActivity(intent);
                                }
                            } catch (Exception e) {
                                // A parse error is only logged, so the user sees no message in
                                // that case.
                                LogUtils.d("json数据异常");
                                LogUtils.exception(e);
                            }
                        }

                        @Override
                        public void onFailureCallBack(HttpException error,
                                String msg) {
                            super.onFailureCallBack(error, msg);
                            LogUtils.e(msg);
                            AppUtil.dismissProgressDialog();
                            AppUtil.showToast(getActivity(),
                                    R.string.load_net_data_failure);
                        }

                    });
        }
    }
}
