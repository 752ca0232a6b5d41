/*
 * Shows the summary after a first-study round: it lists the words from WordApplication in an
 * expandable list and offers three ways on. Back and "review" both finish the activity with
 * RESULT_OK and isOver set to true on the launching intent, and a caller that checks isOver, as
 * WordFirstStudyFragment.onActivityResult does, finishes in turn. "Learn new" fetches all words as
 * JSON from OfflineWordService, stores the parsed FilterWordData in WordApplication, and opens the
 * word filter screen only when there are candidates.
 */
package com.velvora.easywordlib;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.util.DialogUtils;
import com.velvora.baselib.util.ToastUtils;
import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.easyofflinelib.service.OfflineWordService;
import com.velvora.easywordlib.application.WordApplication;
import com.velvora.easywordlib.base.BaseFragmentActivity;
import com.velvora.easywordlib.model.FilterWordData;
import com.velvora.easywordlib.model.WordBean;
import com.velvora.easywordlib.utils.ClickUtils;
import com.velvora.easywordlib.utils.WordDbHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class WordFirstStudySummaryFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = WordFirstStudySummaryFragment.class.getSimpleName();
    private Context context;
    private ProgressDialog progressDialog;
    private TextView titleText;
    private ImageView backButton;
    private Button nextLearnButton, nextReviewButton;
    private List<WordBean> words;
    ExpandableListView reviewList;
    private RelativeLayout contentLayout;
    private TextView chooseReviewText;
    /**
     * Starts at -1, outside any valid group index; it is package-visible and the fragment is
     * passed to SummaryGroupExpandListener.
     */
    int expandedGroup =-1;

    /**
     * 识记总结 adapter
     */
    private WordSummaryAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        progressDialog = DialogUtils.createLoadingDialog(context);
        // Empty placeholder, replaced in onCreateView by the list from WordApplication.
        words = new ArrayList<>();
    }

    @SuppressWarnings("deprecation")
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_firststudy_summary, container, false);
        backButton = (ImageView) view.findViewById(R.id.navi_back_btn);
        nextLearnButton = (Button) view.findViewById(R.id.next_learn);
        nextReviewButton = (Button) view.findViewById(R.id.next_review);
        backButton.setOnClickListener(this);
        nextLearnButton.setOnClickListener(this);
        nextReviewButton.setOnClickListener(this);

        titleText = (TextView) view.findViewById(R.id.navi_title_text);
        chooseReviewText = (TextView) view.findViewById(R.id.choose_review);
        titleText.setText(R.string.word_first_study_title2);
        chooseReviewText.setText(R.string.word_first_study_summary_gongxi1);
        nextLearnButton.setText(R.string.word_practice_new_word);
        contentLayout=(RelativeLayout)view.findViewById(R.id.firststuday_summary_rl);

        reviewList = (ExpandableListView) view.findViewById(R.id.review_list);

        if (getActivity() != null) {
            // This is the list the study fragment published after each answer, so words answered
            // "don't know" appear after the rest.
            words = WordApplication.getWords();

            adapter = new WordSummaryAdapter(context);
            adapter.setWords(words);
            reviewList.setAdapter(adapter);
        }
        // The expand listener is attached even when no adapter was set because the activity was
        // missing.
        reviewList.setOnGroupExpandListener(new SummaryGroupExpandListener(this));
        return view;
    }
    

   
    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("word_first_study_summary_page");
        MobclickAgent.onPause(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("word_first_study_summary_page");
        MobclickAgent.onResume(getActivity());
        // Resets the shared last-click time in ClickUtils to 0 on every resume.
        ClickUtils.setLastClickTime(0L);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.navi_back_btn) {
            if (getActivity() != null) {
                // Reuses the activity's launching intent as the result data, so its original
                // extras are returned along with isOver.
                Intent resultData = getActivity().getIntent();
                resultData.putExtra("isOver", true);
                getActivity().setResult(Activity.RESULT_OK, resultData);
                getActivity().finish();
            }
        } else if (v.getId() == R.id.next_learn) {
            if (getActivity() != null) {
                EventTracker.logEvent(getActivity(), "word_learn_new_wordBtn");
                // An empty or null JSON result does nothing at all: no toast and no navigation.
                String allWordsJsonString = OfflineWordService.getInstance(getActivity(),WordApplication.getStudyMode(), WordDbHelper.getWordDbPath(getActivity())).getAllWordsJson();
                
                if (!TextUtils.isEmpty(allWordsJsonString) && getActivity() != null) {
                    FilterWordData data = JSON.parseObject(allWordsJsonString, FilterWordData.class);
                    WordApplication.setFilterWordData(data);
                    // The parsed data is stored in WordApplication even when it has no candidates;
                    // in that case only a toast is shown and the page stays open.
                    if(data!=null&&data.getCandidates().size()>0){
                        Intent intent = BaseFragmentActivity.createIntent(getActivity(), R.layout.fragment_word_filter);
                        startActivity(intent);
                        // Finishes after starting the filter screen, so the user cannot return to
                        // this summary with back.
                        getActivity().finish();
                    }else{
                        ToastUtils.show(getActivity(), R.string.word_practice_new_finish_click);
                    }
                }    
            } 
        } else if (v.getId() == R.id.next_review) {
            if (getActivity() != null) {
                Intent resultData = getActivity().getIntent();
                resultData.putExtra("isOver", true);
                getActivity().setResult(Activity.RESULT_OK, resultData);
                getActivity().finish();
            }
        }
    }  
}
