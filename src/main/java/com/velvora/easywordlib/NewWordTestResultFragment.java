/*
 * Shows the outcome of a finished vocabulary quiz. onCreate reads the tested words and the
 * right-answer count from the launching intent's bundle. onViewCreated computes a whole-number
 * percentage, picks one of four hint tiers for a list header and lists the words through
 * NewWordDetailAdapter. The back button closes the screen; the next button releases the speech
 * player and starts a fresh test activity before finishing this one.
 */
package com.velvora.easywordlib;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.velvora.easyofflinelib.model.NewWordDetail;
import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.easywordlib.base.BaseFragmentActivity;
import com.velvora.easywordlib.utils.SpeechPlayer;

import java.util.ArrayList;

public class NewWordTestResultFragment extends Fragment implements View.OnClickListener{
    private ListView resultList;
    private LinearLayout nextButton;
    private ArrayList<NewWordDetail> words;
    private int rightCount;
    NewWordDetailAdapter adapter;
    public NewWordTestResultFragment(){
        // Empty until onCreate replaces it with the list from the intent.
        words = new ArrayList<NewWordDetail>();
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keys match those written by the test screen when it finishes; without that extra,
        // bundle is null and this throws.
        Bundle bundle = getActivity().getIntent().getBundleExtra("bundle");
        words = (ArrayList<NewWordDetail>) bundle.getSerializable("new_word_test_key");
        rightCount = bundle.getInt("right_count");
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_new_word_test_result, container, false);
        view.findViewById(R.id.navi_back_btn).setOnClickListener(this);
        TextView title = (TextView) view.findViewById(R.id.navi_title_text);
        title.setText(R.string.new_word_random_title);
        resultList = (ListView) view.findViewById(R.id.lv_word_test_result);
        nextButton = (LinearLayout) view.findViewById(R.id.ll_random_test_next);
        nextButton.setOnClickListener(this);
        // The header added in onViewCreated takes list position 0, so item positions passed on
        // click are offset by one.
        resultList.setOnItemClickListener(new NewWordResultItemClickListener(this));
        return view;
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new NewWordDetailAdapter(getActivity(), words);
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_word_random_header, null, false);
        TextView rateText = (TextView) headerView.findViewById(R.id.tv_word_right_rate);
        TextView hintText = (TextView) headerView.findViewById(R.id.tv_word_right_hint);
        // Truncated percentage: 7 right of 9 gives 77.7 and shows 77%; with an empty list 0/0 is
        // NaN and casts to 0.
        int rate = (int) (((double)rightCount/words.size())*100);
        rateText.setText(rate+"%");
        // Tiers run from the top: 77 gets the 100 hint, 60 the 75 hint, 30 the 50 hint and 10 the
        // 25 hint.
        if(rate >= 75){
            hintText.setText(getActivity().getResources().getString(R.string.new_word_right_hint_100));
        } else if(rate >= 50){
            hintText.setText(getActivity().getResources().getString(R.string.new_word_right_hint_75));
        } else if(rate >= 25){
            hintText.setText(getActivity().getResources().getString(R.string.new_word_right_hint_50));
        } else {
            hintText.setText(getActivity().getResources().getString(R.string.new_word_right_hint_25));
        }
        // The header is added before setAdapter, which older platform versions require.
        resultList.addHeaderView(headerView);
        resultList.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.navi_back_btn){
        	getActivity().finish();
        } else if (v.getId() == R.id.ll_random_test_next) {
        	EventTracker.logEvent(getActivity(), "word_randomTest_nextGroup");
			SpeechPlayer.getInstance(getActivity()).stop();
			SpeechPlayer.getInstance(getActivity());
			SpeechPlayer.release();
            Intent intent = BaseFragmentActivity.createIntent(getActivity(), R.layout.fragment_new_word_test);
            startActivity(intent);
            getActivity().finish();
        }
    }
}
