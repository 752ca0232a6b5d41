/*
 * Shows a speaking-practice screen: a pull-to-refresh pager of questions loaded page by page
 * through RecallApi, and under it either a list of recorded voice answers or a reference-answer
 * text, switched by two radio buttons. onCreate reads the entry type from the intent extras; for
 * type 3 it restores saved progress and cached questions from preferences and requests a question
 * page. Helper callback classes such as PredictQuestionListCallback, OralContentCallback and
 * VoicePathCallback receive the API results and hold a reference to this activity. A single
 * MediaPlayer plays answers and is paused, replaced or released by onPraise, the record button,
 * the back button and onDestroy.
 */
package com.velvora.ielts.module_speak;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import com.velvora.baselib.core.http.SimpleResponseListener;
import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.easywordlib.views.swipemenulistview.SwipeMenuCreator;
import com.velvora.easywordlib.views.xlistview.XListView;
import com.velvora.easywordlib.views.xlistview.XListView.IXListViewListener;
import com.velvora.ielts.R;
import com.velvora.ielts.core.base.BaseFragmentActivity;
import com.velvora.ielts.download.RecallApi;
import com.velvora.ielts.model.OralContent;
import com.velvora.ielts.model.OralContentResponse;
import com.velvora.ielts.model.TpoSpeakBean;
import com.velvora.ielts.module_speak.adapter.OnPraiseListener;
import com.velvora.ielts.module_speak.adapter.OralContentAdapter;
import com.velvora.ielts.module_speak.adapter.OralContentPagerAdapter;
import com.velvora.ielts.util.DialogUtils;
import com.velvora.baselib.util.Md5Util;
import com.velvora.ielts.util.PrefsHelper;
import com.velvora.ielts.util.ProgressPrefs;
import com.velvora.ielts.util.WrapContentHeightViewPager;
import com.velvora.ielts.view.StartRecordPopupWindow;
import com.velvora.ielts.view.StartRecordPopupWindow.OnBtnClickListener;
import com.velvora.ielts.view.pullToRefresh.PullToRefreshBase;
import com.velvora.ielts.view.pullToRefresh.PullToRefreshViewPager;
import com.velvora.login.helper.UserDao;
import com.velvora.login.model.UserDetail;
import com.google.gson.Gson;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 口语实战
 */
@ContentView(R.layout.activity_oral_practice)
public class OralPracticeActivity extends BaseFragmentActivity implements
        OnScrollListener, OnCheckedChangeListener, IXListViewListener,
        OnPraiseListener, OnBtnClickListener,
        PullToRefreshBase.OnRefreshListener2<WrapContentHeightViewPager> {

    @ViewInject(R.id.answers_list)
    XListView answerList;
    @ViewInject(R.id.voice_mode)
    RadioButton voiceModeButton;
    @ViewInject(R.id.reference_mode)
    RadioButton referenceModeButton;
    @ViewInject(R.id.repeat_btn)
    Button actionButton;
    @ViewInject(R.id.idea_text)
    TextView ideaText;
    @ViewInject(R.id.reference_layout)
    private ScrollView referenceScroll;
    @ViewInject(R.id.load_progress)
    ProgressBar loadingBar;
    @ViewInject(R.id.empty_img)
    ImageView statusImage;
    @ViewInject(R.id.topic_type_cn)
    TextView titleCnText;
    @ViewInject(R.id.topic_type_en)
    TextView titleEnText;
    @ViewInject(R.id.pull_refresh)
    PullToRefreshViewPager refreshPager;

    @ViewInject(R.id.common_back)
    private View backView;
    @ViewInject(R.id.common_title_text)
    private TextView titleText;
    @ViewInject(R.id.record_container)
    private FrameLayout popupContainer;

    /**
     * Built at field initialisation with the activity passed twice; every requestOralList call
     * reuses this one listener for its result.
     */
    private com.velvora.baselib.core.http.SimpleResponseListener responseListener = new PredictQuestionListCallback(this, this);
    private com.velvora.ielts.download.RecallApi oralApi;
    com.velvora.login.helper.UserDao userManager;

    private StartRecordPopupWindow recordPopup;
    private SwipeMenuCreator menuCreator;
    private View emptyView;
    /**
     * The pager inside refreshPager, taken from it in onCreate; its page changes go to
     * MyOnPageChangeListener.
     */
    WrapContentHeightViewPager contentPager;

    private Handler uiHandler;
    com.velvora.ielts.module_speak.adapter.OralContentAdapter listAdapter;
    OralContentPagerAdapter pagerAdapter;
    /**
     * Question items for the pager; currentIndex indexes into this list for entry types other than
     * 4 and 5.
     */
    List<OralContent> oralItems;
    /**
     * Answers of the current question, shown by listAdapter; each item's isPlay flag is 0 when
     * idle and 1 when playing.
     */
    List<OralContentResponse> responses;
    /**
     * Items used instead of oralItems when entryType is 4 or 5, where onBtnClick counts attempts
     * per title or task.
     */
    List<TpoSpeakBean> tpoItems;
    List<String> stringItems;


    TranslateAnimation slideDownAnim;
    TranslateAnimation slideUpAnim;
    /**
     * First visible list position seen on the previous scroll callback; onScroll compares against
     * it to tell the scroll direction.
     */
    int lastFirstVisible;
    /**
     * Position of the shown question, restored from ProgressPrefs for entry type 3 and clamped to
     * at least 0.
     */
    int currentIndex;
    /**
     * Answer position last toggled in onPraise; the record button clears the play flag at this
     * position.
     */
    int playingPosition;
    int entryType = 0;
    int page = 1;
    /**
     * Answer position that the dialog's yes button deletes from responses.
     */
    int deletePosition;
    /**
     * One-based page of the question list; for entry type 3 it is restored from ProgressPrefs and
     * raised from 0 to 1.
     */
    int pageIndex = 1;
    int pageSize;
    float lastRawY;
    double itemOffset;
    int totalPages;
    /**
     * Upper bound for pull-up paging; once pageIndex reaches it, pull-up only ends the refresh.
     */
    double maxPage;
    String questionType = "1";
    String questionId;
    private String predictId;
    String examId;
    String currentId;
    String predictKey;
    String predictName;
    String audioUrl;
    String voicePath;

    MediaPlayer mediaPlayer;
    Handler handler;
    boolean needsReload = true;
    boolean forceRefresh = false;
    boolean scrollButtonEnabled = true;
    Dialog dialog;

    private String predictKeyUnused = "";
    private String predictNameUnused = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any injected view is touched below, or backView, titleText and the other
        // fields are still null.
        ViewUtils.inject(this);
        uiHandler = new Handler();
        tpoItems = new ArrayList<TpoSpeakBean>();
        oralItems = new ArrayList<OralContent>();
        oralApi = new RecallApi(this);
        userManager = new UserDao(this);
        predictName = "";
        mediaPlayer = new MediaPlayer();
        responses = new ArrayList<OralContentResponse>();
        // The launching intent must carry extras; entryNum picks the mode, where 3 loads predicted
        // questions and 4 or 5 shows the topic titles.
        Bundle extras = this.getIntent().getExtras();
        entryType = extras.getInt("entryNum");
        backView.setOnClickListener(this);
        titleText.setText(R.string.oral_practice);
        emptyView = findViewById(R.id.content_loading_layout);
        contentPager = refreshPager.getRefreshableView();
        // Slides the button from its place down to 1.2 times its own height over 600 ms, used when
        // hiding it on scroll.
        slideDownAnim = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 1.2f);
        slideDownAnim.setDuration(600);
        // Slides the button up from one own height below back into place over 600 ms, used when
        // showing it again.
        slideUpAnim = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 1.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        slideUpAnim.setDuration(600);

        if (this != null) {
            // The app package name chooses between the day-style and the default button
            // background.
            if ("com.velvora.ielts.en".equals(this.getPackageName())) {
                actionButton.setBackgroundResource(R.drawable.btn_red_day);
            } else {
                actionButton.setBackgroundResource(R.drawable.b_g_sure_write);
            }
        }

        if (4 == entryType || 5 == entryType) {
            titleCnText.setVisibility(View.VISIBLE);
            titleEnText.setVisibility(View.VISIBLE);
        } else {
            titleCnText.setVisibility(View.GONE);
            titleEnText.setVisibility(View.GONE);
        }

        // Only entry type 3 enters this block.
        if (6 != entryType && 3 == entryType) {
            predictId = extras.getString("predict_id");
            examId = extras.getString("exam_id");
            currentId = predictId;
            predictKey = currentId;
            // Progress is keyed by the predict id: the bare id holds the question index and the id
            // plus "index" holds the page.
            currentIndex = ProgressPrefs.getProgress(this, predictKey);
            pageIndex = ProgressPrefs.getProgress(this, predictKey + "index");
            // When resuming past page 1, questions cached under the id plus the previous page
            // number are loaded first; for id "p" and pageIndex 3 the key read is "p2", and its
            // JSON is parsed into a list appended to oralItems.
            if (pageIndex > 1) {
                String cacheString = com.velvora.ielts.util.PrefsHelper.getString3(this, predictKey + (pageIndex - 1), "");
                Gson gson = new Gson();
                List<OralContent> predictList = gson.fromJson(cacheString, new OralContentTypeToken(this).getType());
                if (oralItems != null && predictList != null) {
                    oralItems.addAll(predictList);
                }
            }
            // A stored page of 0 becomes 1, so the request below always asks for page 1 or later.
            if (pageIndex == 0) {
                pageIndex = 1;
            }
            if (currentIndex < 0) {
                currentIndex = 0;
            }
            predictName = extras.getString("predict_name");
            // The page number goes to the API as a string, for example "1".
            requestOralList(predictId, examId, pageIndex + "");
        }
        if (3 == entryType) {
            // Pull-up paging of the question pager is wired only for entry type 3.
            refreshPager.setOnRefreshListener(this);
        }

        // Keeps three pages on each side of the current one alive, so nearby questions are not
        // rebuilt on every swipe.
        contentPager.setOffscreenPageLimit(3);
        contentPager.setOnPageChangeListener(new MyOnPageChangeListener(this));
        setupSwipeMenu();
        actionButton.setOnClickListener(this);
        voiceModeButton.setOnCheckedChangeListener(this);
        referenceModeButton.setOnCheckedChangeListener(this);
        // Enables the list footer, which calls onLoadMore when the user pulls up.
        answerList.setPullLoadEnable(true);
        answerList.setXListViewListener(this);
        answerList.setOnScrollListener(this);
        handler = new ToggleBarHandler(this);
        referenceScroll.setOnTouchListener(new ScrollTouchListener(this));

    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("oralPractice_practice");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("oralPractice_practice");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Listeners are cleared before stopping so no completion or error callback runs into a
        // finishing activity; stop throws IllegalStateException when the player is not in a
        // playable state, and it is swallowed so release still runs.
        if (mediaPlayer != null) {
            mediaPlayer.setOnCompletionListener(null);
            mediaPlayer.setOnErrorListener(null);
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Resets the stored pager flag and predict id when the screen goes away.
        PrefsHelper.putBoolean3(this, "viewpagerShow", false);
        PrefsHelper.putString3(this, "predict_id", "");
    }

    /**
     * Without a network connection this only shows a toast and sends no request; otherwise the
     * result arrives in responseListener.
     */
    final void requestOralList(String predictId, String examId, String pageId) {
        if (!com.velvora.baselib.util.NetworkUtils.isConnected(this)) {
            DialogUtils.showToast(this, R.string.query_failed);
            return;
        }
        oralApi.getRecallQuestions(predictId, examId, pageId, responseListener);
    }

    /**
     * Each request gets a new OralContentCallback carrying the question id, part and page, so the
     * result can be tied to the question it was asked for.
     */
    final void requestOralContent(String questionId, String pageId, String part) {
        if (!com.velvora.baselib.util.NetworkUtils.isConnected(this)) {
            DialogUtils.showToast(this, R.string.query_failed);
            return;
        }
        oralApi.getRecallAnswers(questionId, pageId, new OralContentCallback(this, OralPracticeActivity.this, questionId, part, pageId));
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Both buttons log their click event on every check change, including the uncheck of the
        // button being left, before testing isChecked.
        switch (buttonView.getId()) {
            case R.id.voice_mode:
                EventTracker.logEvent(this, "oralPractice_practice_modelVoiceClick");
                if (isChecked) {
                    // Voice mode shows the answer list and record button and hides the reference
                    // text.
                    answerList.setVisibility(View.VISIBLE);
                    actionButton.setVisibility(View.VISIBLE);
                    referenceScroll.setVisibility(View.GONE);
                    if (referenceModeButton.isChecked() && TextUtils.isEmpty(ideaText.getText())
                            && (referenceScroll.getVisibility() == View.VISIBLE)) {
                        if (this != null) {
                            statusImage.setVisibility(View.VISIBLE);
                            titleCnText.setVisibility(View.GONE);
                            titleEnText.setVisibility(View.GONE);
                            if ("com.velvora.ielts.en".equals(this.getPackageName())) {
                                statusImage.setImageResource(R.drawable.icon_sadface_day);
                            } else {
                                statusImage.setImageResource(R.drawable.icon_sadface);
                            }
                        }
                    } else if (responses != null && responses.size() == 0 && answerList.getVisibility() == View.VISIBLE) {
                        // With no answers loaded and the list visible, a headphone image is shown
                        // in place of the list and needsReload is cleared.
                        needsReload = false;
                        actionButton.setVisibility(View.VISIBLE);
                        if (this != null) {
                            statusImage.setVisibility(View.VISIBLE);
                            if ("com.velvora.ielts.en".equals(this.getPackageName())) {
                                statusImage.setImageResource(R.drawable.icon_headphone_day);
                            } else {
                                statusImage.setImageResource(R.drawable.icon_headphone);
                            }
                        }
                    } else {
                        // When there is content to show, the status image goes away and the topic
                        // titles return only for entry types 4 and 5.
                        statusImage.setVisibility(View.GONE);
                        if (4 == entryType || 5 == entryType) {
                            titleCnText.setVisibility(View.VISIBLE);
                            titleEnText.setVisibility(View.VISIBLE);
                        } else {
                            titleCnText.setVisibility(View.GONE);
                            titleEnText.setVisibility(View.GONE);
                        }
                    }
                }
                break;
            case R.id.reference_mode:
                EventTracker.logEvent(this, "oralPractice_practice_referenceAnswerClick");
                if (isChecked) {
                    // Reference mode shows the reference text and hides the answer list.
                    referenceScroll.setVisibility(View.VISIBLE);
                    answerList.setVisibility(View.GONE);
                    // With no reference text, a sad-face image is shown, the titles are hidden and
                    // needsReload is cleared.
                    if (TextUtils.isEmpty(ideaText.getText()) && (referenceScroll.getVisibility() == View.VISIBLE)) {
                        needsReload = false;
                        if (this != null) {
                            statusImage.setVisibility(View.VISIBLE);
                            titleCnText.setVisibility(View.GONE);
                            titleEnText.setVisibility(View.GONE);
                            if ("com.velvora.ielts.en".equals(this.getPackageName())) {
                                statusImage.setImageResource(R.drawable.icon_sadface_day);
                            } else {
                                statusImage.setImageResource(R.drawable.icon_sadface);
                            }
                        }
                    } else if (voiceModeButton.isChecked() && responses.size() == 0 && answerList.getVisibility() == View.VISIBLE) {
                        if (this != null) {
                            statusImage.setVisibility(View.VISIBLE);
                            if ("com.velvora.ielts.en".equals(this.getPackageName())) {
                                statusImage.setImageResource(R.drawable.icon_headphone_day);
                            } else {
                                statusImage.setImageResource(R.drawable.icon_headphone);
                            }
                        }
                    } else {
                        statusImage.setVisibility(View.GONE);
                        if (4 == entryType || 5 == entryType) {
                            titleCnText.setVisibility(View.VISIBLE);
                            titleEnText.setVisibility(View.VISIBLE);
                        } else {
                            titleCnText.setVisibility(View.GONE);
                            titleEnText.setVisibility(View.GONE);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Called by the record popup; it empties the answer list, sets both reload flags and drops the
     * adapter so the next result builds a new one.
     */
    @Override
    public void onBtnClick() {
        responses.clear();
        needsReload = true;
        forceRefresh = true;
        listAdapter = null;
        if (4 == entryType || 5 == entryType) {
            if (tpoItems != null && tpoItems.size() > currentIndex) {
                // For entry type 4 the attempt counter is keyed by the TPO title, for type 5 by
                // the task; a stored 2 becomes 3, and no answers are requested for these types.
                if (4 == entryType) {
                    int times = com.velvora.ielts.util.PrefsHelper.getInt3(this, tpoItems.get(currentIndex).getTpo_title());
                    com.velvora.ielts.util.PrefsHelper.putInt3(this, tpoItems.get(currentIndex).getTpo_title(), times + 1);
                }
                if (5 == entryType) {
                    int times = com.velvora.ielts.util.PrefsHelper.getInt3(this, tpoItems.get(currentIndex).getTask());
                    com.velvora.ielts.util.PrefsHelper.putInt3(this, tpoItems.get(currentIndex).getTask(), times + 1);
                }
            }
        } else {
            if (oralItems != null && oralItems.size() > currentIndex) {
                // Other entry types request page "1" of the answers for the current question
                // again.
                requestOralContent(oralItems.get(currentIndex).getQuestion_id(), "1", oralItems.get(currentIndex).getPart());
            }
        }
    }

    @Override
    public void onRefresh() {
        // Work is posted to the handler with no delay, so it runs on a later turn of the main loop
        // instead of inside the list's callback.
        uiHandler.postDelayed(new ReloadQuestionRunnable(this), 0);
    }

    @Override
    public void onLoadMore() {
        uiHandler.postDelayed(new NextPageRunnable(this), 0);
    }

    /**
     * Ends both the pull-down and the load-more indicators of the answer list; both are stopped
     * whichever one started.
     */
    final void finishLoading() {
        answerList.stopRefresh();
        answerList.stopLoadMore();
    }

    /**
     * Toggles playback of one answer: from 0, every answer is reset to 0, this one is marked 1 and
     * its audio URL is requested; from 1, it is marked 0 and the player is paused if it is
     * playing.
     */
    @Override
    public final void onPraise(int position) {
        playingPosition = position;
        int playState = responses.get(position).getIsPlay();
        if (playState == 0) {
            OralContentAdapter.resetPlayState(responses);
            responses.get(position).setIsPlay(1);
            requestAudioUrl(responses.get(position).getFilename());
        } else if (playState == 1) {
            responses.get(position).setIsPlay(0);
            try {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    responses.get(position).setIsPlay(0);
                    mediaPlayer.pause();
                    listAdapter.notifyDataSetChanged();
                }
            } catch (IllegalStateException e) {
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                mediaPlayer = null;
                mediaPlayer = new MediaPlayer();
            }
        }
        // Requires listAdapter to be set, since the list redraws here in both branches.
        listAdapter.notifyDataSetChanged();
    }

    final void requestAudioUrl(String voicePath) {
        UserDetail user = userManager.getCurrentUser();
        // The sign is MD5 of a fixed prefix joined to MD5 of the voice path plus the user id; with
        // no logged-in user the id part is empty.
        String originString = "YOUR_SIGN_SECRET" + Md5Util.md5(voicePath + (user != null ? user.uid : ""));
        final String sign = Md5Util.md5(originString);
        // The signed request's result goes to VoicePathCallback.
        oralApi.postVoicePath(voicePath, sign, new VoicePathCallback(this, OralPracticeActivity.this));
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // Hides the record button with the slide-down animation when the list scrolls down and
        // shows it with the slide-up one when it scrolls back; with lastFirstVisible 2 and a new
        // first item 4 the button hides and 4 is stored.
        if (scrollButtonEnabled) {
            if (firstVisibleItem > lastFirstVisible) {
                if (actionButton.getVisibility() == View.VISIBLE) {
                    actionButton.startAnimation(slideDownAnim);
                    actionButton.setVisibility(View.GONE);
                }
            }
            // Each animation starts only when the visibility actually changes, so repeated
            // callbacks in one direction do not replay it.
            if (firstVisibleItem < lastFirstVisible) {
                if (actionButton.getVisibility() == View.GONE) {
                    actionButton.startAnimation(slideUpAnim);
                    actionButton.setVisibility(View.VISIBLE);
                }
            }

            if (firstVisibleItem != lastFirstVisible) {
                lastFirstVisible = firstVisibleItem;
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    public final void setupSwipeMenu() {
        // Attaches the swipe menu to the answer list and sends its item clicks to
        // MenuItemClickListener.
        menuCreator = new ContentSwipeMenuCreator(this);
        answerList.setMenuCreator(menuCreator);
        answerList.setOnMenuItemClickListener(new MenuItemClickListener(this));
    }

    @Override
    public void onPullDownToRefresh(final PullToRefreshBase<WrapContentHeightViewPager> refreshView) {
        // Pulling the question pager down ends the refresh at once without loading anything.
        refreshPager.onRefreshComplete();
    }

    @Override
    public void onPullUpToRefresh(final PullToRefreshBase<WrapContentHeightViewPager> refreshView) {
        // With pageIndex 2 and maxPage 2.0 the pull just ends; below the bound the page number
        // rises first and RefreshTask then loads that page.
        if (pageIndex >= maxPage) {
            refreshPager.onRefreshComplete();
        } else {
            pageIndex++;
            new RefreshTask(this).execute();
        }

    }

    @Override
    public void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.common_back:
                // Back stops and releases the player before finishing, swallowing the exception
                // stop throws from a bad state.
                if (mediaPlayer != null) {
                    try {
                        mediaPlayer.stop();
                    } catch (IllegalStateException e) {
                    }
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
                finish();
                break;
            case R.id.repeat_btn:
                EventTracker.logEvent(this, "oralPractice_practice_startRecording");
                try {
                    // Starting a recording pauses any playing answer and clears its play flag at
                    // playingPosition.
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        responses.get(playingPosition).setIsPlay(0);
                        mediaPlayer.pause();
                        listAdapter.notifyDataSetChanged();
                    }
                } catch (IllegalStateException e) {
                    if (mediaPlayer != null) {
                        mediaPlayer.release();
                    }
                    mediaPlayer = null;
                    mediaPlayer = new MediaPlayer();
                }
                // The record popup is shown only for entry types other than 4 and 5 and only when
                // currentIndex points into oralItems; it sits at the bottom centre of
                // popupContainer, 20 pixels up.
                if (4 != entryType && 5 != entryType && oralItems != null && oralItems.size() > currentIndex) {
                    recordPopup = new StartRecordPopupWindow(this, entryType, "", oralItems.get(currentIndex).getQuestion_id(), oralItems.get(currentIndex).getPart(), this);
                    recordPopup.showShareWindow();
                    recordPopup.showAtLocation(popupContainer, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 20);
                }
                break;
            case R.id.yes:
                if (4 != entryType && 5 != entryType && null != responses && responses.size() >= deletePosition) {
                    // The answer id is read before the item is removed, since removal shifts later
                    // positions down.
                    final String answerId = responses.get(deletePosition).getAnswer_id();
                    if (!com.velvora.baselib.util.NetworkUtils.isConnected(this)) {
                        DialogUtils.showToast(this, R.string.query_failed);
                    } else {
                        EventTracker.logEvent(this, "oralPractice_practice_deleteUploadVoice");
                        oralApi.deleteRecallAnswer(answerId, new PraiseVoiceCallback(this, OralPracticeActivity.this));
                    }
                    // The answer is removed from the list even when there is no network and no
                    // delete request was sent.
                    responses.remove(deletePosition);
                    listAdapter.notifyDataSetChanged();
                }
                // Both yes and no close the confirmation dialog held in the dialog field.
                dialog.dismiss();
                break;
            case R.id.no:
                dialog.dismiss();
                break;
            default:
                break;
        }
    }
}
