/*
 * Shows the end-of-review screen for a word group that was just reviewed. Once the view exists, it
 * takes the group from WordApplication, lists its words in an expandable list through
 * ReviewSummaryAdapter, and picks the heading text from the group's status. It also reads the next
 * group id, status, review flag and pending review groups from default preferences. It writes back
 * temp_status "2" and finish_num, which is the number of words listed. The back button finishes
 * the hosting activity, and page start and end are reported to MobclickAgent in onResume and
 * onPause.
 */
package com.velvora.easywordlib;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.util.PreferenceUtil;
import com.velvora.easywordlib.application.WordApplication;
import com.velvora.easywordlib.model.ReviewGroupBean;
import com.velvora.easywordlib.model.WordBean;
import com.velvora.easywordlib.model.WordGroup;
import com.velvora.easywordlib.model.WordGroupBean;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ReviewFinishFragment extends Fragment implements View.OnClickListener {

    private TextView chooseReviewText;
    ExpandableListView expandableList;
    private ImageView backButton;
    private TextView titleText;
    private Context context;
    private RelativeLayout finishLayout;
    /**
     * Read from the hosting activity's intent extra "isFinish", which falls back to false when the
     * key is absent.
     */
    private boolean isFinish;
    // 单词组状态
    private int status;
    // 下一个单词组的Id
    private String nextWordGroupId;
    private WordGroupBean wordGroupBean;
    // 已复习的单词
    private List<WordBean> words;
    // 待复习的单词组信息
    private ReviewGroupBean reviewGroupBean;
    private int isReview;
    // 全部的待复习单词组
    private List<WordGroup> wordGroups;
    private List<WordGroup> pendingWordGroups;
    private ReviewSummaryAdapter adapter;
    // 当前展开的分组位置
    int expandIndex = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = getActivity();
        words = new ArrayList<>();
        wordGroups = new ArrayList<>();
        pendingWordGroups = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_review_finish, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("review_finish_page");// 统计页面
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("review_finish_page");
        MobclickAgent.onPause(context);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        chooseReviewText = (TextView) view.findViewById(R.id.choose_review);
        titleText = (TextView) view.findViewById(R.id.navi_title_text);
        backButton = (ImageView) view.findViewById(R.id.navi_back_btn);
        expandableList = (ExpandableListView) view.findViewById(R.id.review_list);
        backButton.setOnClickListener(this);

        finishLayout = (RelativeLayout) view.findViewById(R.id.review_finish_rl);
        isFinish = getActivity().getIntent().getExtras().getBoolean("isFinish", false);

        // This is the group stored through WordApplication.setWordGroup; ReviewSummaryFragment
        // stores it right before it starts the finish screen.
        wordGroupBean = WordApplication.getWordGroup();

        words = wordGroupBean.getWords();

        adapter = new ReviewSummaryAdapter(context);
        adapter.setWords(words);
        expandableList.setAdapter(adapter);
        expandableList.setFocusable(false);

        // The status string is parsed and reduced by one, so a status of "7" gives 6 and selects
        // choose_review_finish, and any other number selects review_finish. A non-numeric status
        // throws NumberFormatException.
        int studyStatus = Integer.parseInt(wordGroupBean.getStatus()) - 1;
        if (6 == studyStatus){
            chooseReviewText.setText(R.string.choose_review_finish);
        } else {
            chooseReviewText.setText(R.string.review_finish);
        }
        nextWordGroupId = PreferenceUtil.getDefaultString(context, "nextWgid", "1");
        status = PreferenceUtil.getDefaultInt(context, "status", 1);
        isReview = PreferenceUtil.getDefaultInt(context, "isReview", 0);
        // The pending groups come from the JSON kept under mGroupBeanStr, parsed into a
        // ReviewGroupBean with fastjson.
        reviewGroupBean = JSON.parseObject(PreferenceUtil.getDefaultString(context, "mGroupBeanStr", ""), ReviewGroupBean.class);
        wordGroups = reviewGroupBean.getW_groups();

        // 设置状态
        PreferenceUtil.putDefaultString(context, "temp_status", "2");
        // finish_num is written only when the group has a word list; for example, a group of 12
        // words stores 12.
        if (words != null) {
            PreferenceUtil.putDefaultInt(context, "finish_num", words.size());
        }

        titleText.setText(R.string.strengthen_title);
        expandableList.setOnGroupExpandListener(new ReviewFinishExpandListener(this));
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.navi_back_btn) {
            // getActivity() is null once the fragment is detached, so a late click does not try to
            // finish anything.
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

}
