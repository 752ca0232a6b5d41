/*
 * Shows the user's saved new words in two modes: a sectioned list with a letter side bar, and a
 * swipeable card pager, both built from the same wordGroups map. onCreate shows a loading dialog
 * and starts a background task, while setupAdapters wires both adapters and their listeners. When
 * the user switches tabs, the other mode is reloaded in the background if its adapter reports
 * edits, so changes made in one mode reach the other. exit saves the current card word under
 * card_last_reviewed_word, and setupAdapters reads it back to reopen the pager on that word.
 */
package com.velvora.easywordlib;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.EdgeEffectCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.model.UserInfo;
import com.velvora.baselib.util.DialogUtils;
import com.velvora.baselib.util.PreferenceUtil;
import com.velvora.baselib.util.DateUtils;
import com.velvora.easyofflinelib.dao.OsrDao;
import com.velvora.easyofflinelib.model.NewWordDetail;
import com.velvora.easyofflinelib.model.OfflineStudyType;
import com.velvora.easyofflinelib.model.OsrBean;
import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.easywordlib.base.BaseFragmentActivity;
import com.velvora.easywordlib.utils.SpeechPlayer;
import com.velvora.easywordlib.views.SideBar;
import com.velvora.easywordlib.views.swipemenulistview.SwipeMenuCreator;
import com.velvora.easywordlib.views.xlistview.XListView;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MyNewWordsFragment extends Fragment implements View.OnClickListener {
    XListView listView;
    SideBar sideBar;
    ViewPager cardPager;
    /**
     * Words keyed by a character, kept in insertion order; the list adapter and the card adapter
     * are both built from this one map.
     */
    LinkedHashMap<Character, List<NewWordDetail>> wordGroups;
    NewWordListAdapter listAdapter;
    MyNewWordCardAdapter cardAdapter;
    LinearLayout pagerLayout;
    private FrameLayout listContainer;
    private ImageView listIcon;
    private TextView listText;
    private ImageView cardIcon;
    private TextView cardText;
    private LinearLayout listTab;
    private LinearLayout cardTab;
    TextView titleText;
    /**
     * Edge effects taken from the pager by reflection in setupAdapters; they stay null if that
     * lookup fails, so every reader must check for null.
     */
    EdgeEffectCompat leftEdge;
    EdgeEffectCompat rightEdge;
    SwipeMenuCreator menuCreator;
    Handler handler = new NewWordsHandler(this);
    ProgressDialog progressDialog;

    // Shows the selected card at full size and dims its neighbours.
    void highlightCard(int position) {
        View current = cardAdapter.getCardView(position);
        current.setAlpha(1.0f);
        current.setScaleX(1.0f);
        current.setScaleY(1.0f);
        // Index 0 has no previous card and the last index has no next card; for example, with 5
        // cards, position 0 dims only card 1 and position 4 dims only card 3.
        if (position - 1 != -1) {
            View previous = cardAdapter.getCardView(position - 1);
            previous.setAlpha(0.8f);
            previous.setScaleX(0.85f);
            previous.setScaleY(0.85f);
        }
        if (position + 1 != cardAdapter.getCount()) {
            View next = cardAdapter.getCardView(position + 1);
            next.setAlpha(0.8f);
            next.setScaleX(0.85f);
            next.setScaleY(0.85f);
        }
    }

    /**
     * Stores a DELETENEWWORD study record whose parameters hold the JSON object with the deleted
     * word; start and finish are both the current time, and the user id is stored as a string.
     */
    void recordDeletedWord(String word) {
        Map<String, String> eventAttr = new HashMap<>();
        eventAttr.put("word", word);

        OsrBean osrBean = new OsrBean();
        osrBean.start_time = DateUtils.now();
        osrBean.finish_time = DateUtils.now();
        osrBean.type = OfflineStudyType.DELETENEWWORD.getName();
        osrBean.parameters = JSON.toJSONString(eventAttr);
        osrBean.uid = "" + UserInfo.getInstance(getActivity()).userId;
        new OsrDao(getActivity()).insert(osrBean);
    }

    /**
     * Must run after onCreateView, because listView, titleText, cardPager, pagerLayout and sideBar
     * are all dereferenced here.
     */
    void setupAdapters() {
        listAdapter = new NewWordListAdapter(getActivity(), wordGroups);
        listView.setAdapter(listAdapter);
        listView.setPullLoadEnable(false);
        listView.setPullRefreshEnable(false);
        listView.deleteView();
        menuCreator = new NewWordSwipeMenuCreator(this);
        listView.setMenuCreator(menuCreator);
        listView.setOnMenuItemClickListener(new MenuDeleteListener(this));
        // The list also contains one header row per section, which is not a word
        titleText.setText(getResources().getString(R.string.my_new_words_num,
                listAdapter.getCount() - listAdapter.getLetters().length));
        listView.setOnItemClickListener(new WordItemClickListener(this));

        // The card adapter is built from the same map, so the list and the cards start out holding
        // the same words.
        cardAdapter = new MyNewWordCardAdapter(getActivity(), wordGroups);
        cardPager.setAdapter(cardAdapter);
        // The page change listener and the page transformer both read this fragment's fields, so
        // each is tied to this instance.
        cardPager.setOnPageChangeListener(new CardOnPageChangeListener(this));
        pagerLayout.setOnTouchListener(new PagerTouchListener(this));
        // Grab the pager's private edge effects to be able to query them later
        try {
            Field leftEdgeField = cardPager.getClass().getDeclaredField("mLeftEdge");
            Field rightEdgeField = cardPager.getClass().getDeclaredField("mRightEdge");
            if (leftEdgeField != null && rightEdgeField != null) {
                leftEdgeField.setAccessible(true);
                rightEdgeField.setAccessible(true);
                leftEdge = (EdgeEffectCompat) leftEdgeField.get(cardPager);
                rightEdge = (EdgeEffectCompat) rightEdgeField.get(cardPager);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Keeps three pages on each side of the current one created, and spaces pages 18 pixels
        // apart.
        cardPager.setOffscreenPageLimit(3);
        cardPager.setPageMargin(18);
        cardPager.setPageTransformer(false, new ViewPagerTransformer(this));
        // The saved word comes from exit; the index for it, including when nothing has been saved
        // yet, comes from the adapter's own lookup.
        int lastIndex = cardAdapter.indexOfWord(
                PreferenceUtil.getDefaultString(getActivity(), "card_last_reviewed_word", ""));
        cardPager.setCurrentItem(lastIndex);

        // The side bar gets the same section letters that the list uses for its header rows.
        sideBar.setB(listAdapter.getLetters());
        sideBar.setOnTouchingLetterChangedListener(new SideBarLetterListener(this));
        cardAdapter.setOnWordDeletedListener(new WordCardRemoveListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog is shown before the background load starts, so the screen stays covered while
        // words load.
        progressDialog = DialogUtils.createLoadingDialog(getActivity());
        SpeechPlayer.getInstance(getActivity()).init();
        progressDialog.show();
        // This thread starts before onCreateView runs, so the views do not exist yet when it
        // begins.
        new Thread(new LoadNewWordsTask(this)).start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_my_new_words, container, false);
        view.findViewById(R.id.navi_back_btn).setOnClickListener(this);

        titleText = (TextView) view.findViewById(R.id.navi_title_text);
        titleText.setText(getResources().getString(R.string.my_new_words_num, 0));


        pagerLayout = (LinearLayout) view.findViewById(R.id.ll_pager);

        listContainer = (FrameLayout) view.findViewById(R.id.fl_new_word_list);
        listIcon = (ImageView) view.findViewById(R.id.iv_list);
        listText = (TextView) view.findViewById(R.id.tv_list);
        cardIcon = (ImageView) view.findViewById(R.id.iv_card);
        cardText = (TextView) view.findViewById(R.id.tv_card);
        listTab = (LinearLayout) view.findViewById(R.id.ll_list);
        cardTab = (LinearLayout) view.findViewById(R.id.ll_card);
        listTab.setOnClickListener(this);
        cardTab.setOnClickListener(this);
        view.findViewById(R.id.ll_random_test).setOnClickListener(this);

        cardPager = (ViewPager) view.findViewById(R.id.vp_new_word);

        listView = (XListView) view.findViewById(R.id.mylistview);
        sideBar = (SideBar) view.findViewById(R.id.sidebar);
        return view;
    }

    /**
     * Shows the loading dialog and reloads words on a background thread; the list tab passes mode
     * 1 and the card tab passes mode 2.
     */
    void loadMode(int mode) {
        progressDialog.show();
        new Thread(new ReloadNewWordsTask(this, mode)).start();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_list) {
            EventTracker.logEvent(getActivity(), "word_listMode_listMode");
            SpeechPlayer.getInstance(getActivity()).stop();
            // Edits made in card mode trigger a list reload, and the flag is cleared so the next
            // switch does not reload again.
            if (cardAdapter.isDirty()) {
                loadMode(1);
                cardAdapter.clearDirty();
            }

            pagerLayout.setVisibility(View.GONE);
            listContainer.setVisibility(View.VISIBLE);
            listIcon.setImageResource(R.drawable.new_word_list_yerrow_icon);
            listText.setTextColor(getResources().getColor(R.color.main_theme_color));
            cardIcon.setImageResource(R.drawable.new_word_card_gray_icon);
            cardText.setTextColor(getResources().getColor(R.color.color_d5d5d5));
            listTab.setBackgroundResource(R.drawable.my_new_word_navi_left_bg);
            cardTab.setBackground(null);
        } else if (v.getId() == R.id.ll_card) {
            EventTracker.logEvent(getActivity(), "word_cardMode_cardMode");
            SpeechPlayer.getInstance(getActivity()).stop();
            // Edits made in list mode trigger a card reload, and the flag is cleared so later
            // switches skip the reload.
            if (listAdapter.isChanged()) {
                loadMode(2);
                listAdapter.clearChanged();
            }
            // With only one page in the card adapter the pager is hidden, and because the list is
            // hidden too, neither pane shows.
            if (cardAdapter.getCount() == 1)
                pagerLayout.setVisibility(View.GONE);
            else
                pagerLayout.setVisibility(View.VISIBLE);

            listContainer.setVisibility(View.GONE);
            listIcon.setImageResource(R.drawable.new_word_list_gray_icon);
            listText.setTextColor(getResources().getColor(R.color.color_d5d5d5));
            cardIcon.setImageResource(R.drawable.new_word_card_yerrow_icon);
            cardText.setTextColor(getResources().getColor(R.color.main_theme_color));
            cardTab.setBackgroundResource(R.drawable.my_new_word_navi_right_bg);
            listTab.setBackground(null);
        } else if (v.getId() == R.id.navi_back_btn) {
            exit();
        } else if (v.getId() == R.id.ll_random_test) {
            // The visible pane decides which event name is logged.
            if (pagerLayout.getVisibility() == View.VISIBLE) {
                EventTracker.logEvent(getActivity(), "word_cardMode_randomTest");
            } else {
                EventTracker.logEvent(getActivity(), "word_listMode_randomTest");
            }
            // Speech is stopped and the player released before the test screen can open.
            SpeechPlayer.getInstance(getActivity()).stop();
            SpeechPlayer.getInstance(getActivity());
            SpeechPlayer.release();
            // The test opens only when the card adapter has more than one page and the list has at
            // least one row; otherwise a toast reports that there are no words.
            if (cardAdapter.getCount() > 1 && listAdapter.getCount() > 0) {
                startActivity(BaseFragmentActivity.createIntent(
                        getActivity(),
                        R.layout.fragment_new_word_test));
            } else {
                Toast.makeText(getActivity(),
                        getActivity().getResources().getString(R.string.new_word_null),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Records a progress entry only when there is more than one card page, but always saves the
     * current word so that setupAdapters can restore it.
     */
    public final void exit() {
        if (cardAdapter.getCount() > 1) {
            Map<String, String> eventAttr = new HashMap<>();
            eventAttr.put("word", cardAdapter.getCurrentWord());

            OsrBean osrBean = new OsrBean();
            osrBean.start_time = DateUtils.now();
            osrBean.finish_time = DateUtils.now();
            osrBean.type = OfflineStudyType.NEWWORDPROGRESS.getName();
            osrBean.parameters = JSON.toJSONString(eventAttr);
            osrBean.uid = "" + UserInfo.getInstance(getActivity()).userId;
            new OsrDao(getActivity()).insert(osrBean);
        }
        PreferenceUtil.putDefaultString(getActivity(), "card_last_reviewed_word", cardAdapter.getCurrentWord());
        // Speech is stopped and released before the activity finishes.
        SpeechPlayer.getInstance(getActivity()).stop();
        SpeechPlayer.getInstance(getActivity());
        SpeechPlayer.release();

        getActivity().finish();
    }
}
