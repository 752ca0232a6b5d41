/*
 * Hosts a ViewPager of three pages under a header of three tabs, each drawn as a text, an icon and
 * an underline. initView finds the views, sets the title, registers this class as click and
 * page-change listener, attaches TopicJingXuanAdapter and highlights the first tab. A tab tap logs
 * an analytics event, highlights the tab and moves the pager. A swipe reaches onPageSelected,
 * which only re-highlights. The back button finishes the host activity.
 */
package com.velvora.community;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.community.adapter.TopicJingXuanAdapter;

import java.util.Collections;

public class TopicJingXuanFragment extends Fragment implements ViewPager.OnPageChangeListener, View.OnClickListener {
    private TopicJingXuanAdapter adapter;
    
    private TextView jingxuanTab;
    private ImageView jingxuanIcon;
    private View jingxuanLine;
    
    private TextView chatTab;
    private ImageView chatIcon;
    private View chatLine;
    
    private TextView voteTab;
    private ImageView voteIcon;
    private View voteLine;
    
    private TextView titleText;
    private ImageView backButton;
    private ViewPager pager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
    }

    /**
     * These lifecycle overrides only call super and add no behavior.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_topic_jingxuan, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        backButton = (ImageView) view.findViewById(R.id.navi_back_btn);
        titleText = (TextView) view.findViewById(R.id.navi_title_text);
        
        backButton.setOnClickListener(this);
        // The header title comes from a fixed string resource rather than from the pages.
        titleText.setText(R.string.huati_label);
        
        jingxuanTab = (TextView) view.findViewById(R.id.tv_jingxuan);
        jingxuanIcon = (ImageView) view.findViewById(R.id.iv_jingxuan);
        jingxuanLine = view.findViewById(R.id.line_jingxuan);
        
        chatTab = (TextView) view.findViewById(R.id.tv_chat);
        chatIcon = (ImageView) view.findViewById(R.id.iv_chat);
        chatLine = view.findViewById(R.id.line_chat);
        
        voteTab = (TextView) view.findViewById(R.id.tv_vote);
        voteIcon = (ImageView) view.findViewById(R.id.iv_vote);
        voteLine = view.findViewById(R.id.line_vote);
        
        chatTab.setOnClickListener(this);
        jingxuanTab.setOnClickListener(this);
        voteTab.setOnClickListener(this);
        pager = (ViewPager) view.findViewById(R.id.pager);
        // The child fragment manager ties the page fragments to this fragment's lifecycle instead
        // of the activity's.
        adapter = new TopicJingXuanAdapter(getChildFragmentManager());
        pager.setAdapter(adapter);
        // Registering this makes swipes update the header through onPageSelected.
        pager.setOnPageChangeListener(this);
        // Matches the pager's starting item, 0.
        selectTab(true, false, false);
    }
    
    /**
     * Each true flag selects its tab's text and icon, shows its underline and clears the other two
     * tabs. If several flags are true, the last block checked wins (vote over chat over jingxuan).
     * If all are false, nothing changes.
     */
    private void selectTab(boolean jingxuan, boolean chat, boolean vote) {
        if (jingxuan) {
            jingxuanTab.setSelected(true);
            jingxuanIcon.setSelected(true);
            // INVISIBLE rather than GONE keeps each underline's space, so the header does not
            // shift when the selection moves.
            jingxuanLine.setVisibility(View.VISIBLE);
            
            chatTab.setSelected(false);
            chatIcon.setSelected(false);
            chatLine.setVisibility(View.INVISIBLE);
            
            voteTab.setSelected(false);
            voteIcon.setSelected(false);
            voteLine.setVisibility(View.INVISIBLE);
        }
        if (chat) {
            chatTab.setSelected(true);
            chatIcon.setSelected(true);
            chatLine.setVisibility(View.VISIBLE);
            
            jingxuanTab.setSelected(false);
            jingxuanIcon.setSelected(false);
            jingxuanLine.setVisibility(View.INVISIBLE);
            
            voteTab.setSelected(false);
            voteIcon.setSelected(false);
            voteLine.setVisibility(View.INVISIBLE);
        }
        if (vote) {
            voteTab.setSelected(true);
            voteIcon.setSelected(true);
            voteLine.setVisibility(View.VISIBLE);
            
            jingxuanTab.setSelected(false);
            jingxuanIcon.setSelected(false);
            jingxuanLine.setVisibility(View.INVISIBLE);
            
            chatTab.setSelected(false);
            chatIcon.setSelected(false);
            chatLine.setVisibility(View.INVISIBLE);
        }
    }
    
    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.navi_back_btn){
            // getActivity returns null once the fragment is detached, hence the check before
            // finish.
            if (getActivity() != null)
                getActivity().finish();
        }else if (v.getId() == R.id.tv_jingxuan) {
            // The tab_id values 1, 3 and 2 equal the thematic_type strings sent by
            // JingXuanFragment, QingLiaoFragment and VoteFragment.
            EventTracker.logEventWithParameters(getActivity(), "social_topic_clickTab", Collections.singletonMap("tab_id", "1"));
            selectTab(true, false, false);
            // When the page actually changes, ViewPager also calls onPageSelected, which repeats
            // selectTab with the same flags and so sets the same state.
            pager.setCurrentItem(0);
        }else if (v.getId() == R.id.tv_chat) {
            EventTracker.logEventWithParameters(getActivity(), "social_topic_clickTab", Collections.singletonMap("tab_id", "3"));
            selectTab(false, true, false);
            pager.setCurrentItem(1);
        }else if (v.getId() == R.id.tv_vote) {
            // The vote tab logs tab_id "2" although it moves to position 2 and is the third tab.
            EventTracker.logEventWithParameters(getActivity(), "social_topic_clickTab", Collections.singletonMap("tab_id", "2"));
            selectTab(false, false, true);
            pager.setCurrentItem(2);
        }
    }

    /**
     * Required by OnPageChangeListener; scroll progress is not used.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        
    }

    @Override
    public void onPageSelected(int index) {
        // Positions 0, 1 and 2 follow the same tab order as onClick; any other index leaves the
        // header unchanged.
        switch (index) {
        case 0:
            selectTab(true, false, false);
            break;
        case 1:
            selectTab(false, true, false);
            break;
        case 2:
            selectTab(false, false, true);
            break;
        default:
            break;
        
        }
    }

    /**
     * Required by the interface; scroll-state changes are ignored.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        
    }
    
   
}
