/*
 * Shows one speaking question passed in the intent extra "mySpeakListBean", with its description,
 * its part and topic header and a paged list of recorded answers fetched through RecallApi, and
 * lets the user switch between the description and the list with two radio buttons. Data flows
 * from the network callbacks, which are handed this activity, into the shared speakList that the
 * adapter renders. Tapping an answer toggles its play flag and requests a signed voice path, one
 * MediaPlayer is reused for playback, and swipe menus plus a confirm dialog delete answers.
 * Recording happens in a popup whose completion callback clears the list and reloads page 1.
 * Tapping the question sends the "isOpen" broadcast to the receiver that onCreate registers and
 * onDestroy unregisters.
 */
package com.velvora.ielts.module_personal;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextUtils.TruncateAt;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.easywordlib.views.swipemenulistview.SwipeMenuCreator;
import com.velvora.easywordlib.views.xlistview.XListView;
import com.velvora.ielts.R;
import com.velvora.ielts.core.base.BaseFragmentActivity;
import com.velvora.ielts.core.c.AppPrefs;
import com.velvora.ielts.download.RecallApi;
import com.velvora.ielts.model.OralContentResponse;
import com.velvora.ielts.model.PredictQuesitionBean;
import com.velvora.ielts.module_speak.adapter.OralContentAdapter;
import com.velvora.ielts.module_speak.adapter.OnPraiseListener;
import com.velvora.ielts.util.DialogUtils;
import com.velvora.baselib.util.DensityUtils;
import com.velvora.baselib.util.Md5Util;
import com.velvora.baselib.util.NetworkUtils;
import com.velvora.ielts.util.PrefsHelper;
import com.velvora.ielts.view.StartRecordPopupWindow;
import com.velvora.login.helper.UserDao;
import com.velvora.login.model.UserDetail;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

@ContentView(R.layout.activity_my_speak_voice)
public class MySpeakVoiceActivity extends BaseFragmentActivity implements AbsListView.OnScrollListener,
        CompoundButton.OnCheckedChangeListener, XListView.IXListViewListener, OnPraiseListener,
        StartRecordPopupWindow.OnBtnClickListener {
    @ViewInject(R.id.listview)
    XListView listView;
    @ViewInject(R.id.btn_speak_buttom_voice)
    Button recordButton;
    @ViewInject(R.id.speak_botton_layout)
    private FrameLayout bottomLayout;
    @ViewInject(R.id.radio_answer)
    RadioButton answerRadio;
    @ViewInject(R.id.radio_list)
    RadioButton listRadio;
    @ViewInject(R.id.description_text)
    TextView descriptionText;
    @ViewInject(R.id.description_scroll)
    private ScrollView descriptionScroll;
    /**
     * 没数据提醒图片
     */
    @ViewInject(R.id.my_speak_empty_imageview)
    ImageView emptyImage;
    @ViewInject(R.id.progressbar)
    ProgressBar progressBar;
    @ViewInject(R.id.question_text)
    TextView questionText;
    @ViewInject(R.id.part_image)
    private ImageView partImage;

    @ViewInject(R.id.speak_part_text)
    private TextView topicText;
    @ViewInject(R.id.tv_activity_mylearning_from)
    private TextView fromText;
    @ViewInject(R.id.tv_received)
    private TextView answerNumText;

    @ViewInject(R.id.users_testdate_voice)
    private TextView examDateText;

    @ViewInject(R.id.head_scroll)
    ScrollView headerScroll;

    @ViewInject(R.id.back_layout)
    private View backView;
    @ViewInject(R.id.txt_title)
    private TextView titleText;
    /**
     * One player serves all answers; the catch blocks below replace it with a fresh instance when
     * it is in an illegal state.
     */
    MediaPlayer mediaPlayer;
    OralContentAdapter adapter;
    /**
     * Backing list for the adapter; play flags (0 idle, 1 playing) live on each element and are
     * changed in place before notifyDataSetChanged.
     */
    List<OralContentResponse> speakList;
    private Handler mainHandler;

    /**
     * Built in onCreate and used by onScroll to slide the record button out of view and back in.
     */
    TranslateAnimation hideAnimation, showAnimation;

    private RecallApi speakApi;
    String audioPath;

    /**
     * 加载更多参数
     */
    int page = 1;

    boolean shouldLoad = true;

    /**
     * Read from preferences key "viewpagerShow"; when true the header is 200dp tall and the
     * question shows every line, otherwise 50dp and at most two lines.
     */
    boolean isViewpagerShow;

    Dialog deleteDialog;

    boolean animateOnScroll = true;

    /**
     * Index in speakList of the answer most recently tapped, so the record button can clear that
     * item's play flag before pausing.
     */
    int playingPosition;

    float scrollAnimOffset;

    UserDao userManager;
    int deletePosition;

    int totalPages;

    // 是否强制加载
    boolean forceReload = false;

    /**
     * 排序参数
     */
    String orderType = "1";
    String questionId = "";
    String part;
    /**
     * Previous first visible row, compared in onScroll to tell scrolling down from scrolling up.
     */
    int lastFirstVisibleItem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtils.inject(this);
        mainHandler = new Handler();
        speakApi = new RecallApi(this);
        userManager = new UserDao(this);
        isViewpagerShow = PrefsHelper.getBoolean3(this, "viewpagerShow");
        IntentFilter filter = new IntentFilter();
        filter.addAction(openAction);
        this.registerReceiver(openReceiver, filter);
        mediaPlayer = new MediaPlayer();
        speakList = new ArrayList<OralContentResponse>();
        backView.setOnClickListener(this);
        titleText.setText(R.string.mylearn_voice);
        // Moves the button from its own position to 1.2 of its own height lower over 600 ms, so it
        // ends fully below its starting place.
        hideAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.2f);
        hideAnimation.setDuration(600);
        // Moves the button from one own height lower back to its resting place, the reverse of the
        // hide slide.
        showAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        showAnimation.setDuration(600);
        // 设置录音按钮背景
        if ("com.velvora.ielts.en".equals(getPackageName())) {
            recordButton.setBackgroundResource(R.drawable.btn_speak_record_bg);
        } else {
            recordButton.setBackgroundResource(R.drawable.btn_speak_record);
        }
        // The question bean drives everything below; when it is absent the list is not loaded and
        // the header fields stay empty.
        predictBean = (PredictQuesitionBean) getIntent().getExtras().get("mySpeakListBean");
        if (predictBean != null) {
            questionId = predictBean.getQuestion_id();
            part = predictBean.getPart();
            // 加载子列表
            loadSpeakList(questionId, "1", part);
        }
        setupSwipeMenu();
        if (predictBean != null) {
            descriptionText.setText(Html.fromHtml(predictBean.getDescription()));
        }
        if (questionText != null) {
            if (predictBean != null && predictBean.getQuestion() != null) {
                questionText.setText(Html.fromHtml(predictBean.getQuestion()));
            }
        }
        recordButton.setOnClickListener(this);
        answerRadio.setOnCheckedChangeListener(this);
        listRadio.setOnCheckedChangeListener(this);
        listView.setPullLoadEnable(false);
        listView.setXListViewListener(this);
        listView.setOnScrollListener(this);
        questionText.setOnClickListener(this);
        handler = new MySpeakVoiceHandler(this);
        descriptionScroll.setOnTouchListener(new VoiceTouchListener(this));

        if (isViewpagerShow) {
            // The header height is set in dp through DensityUtils so it scales with screen
            // density.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) headerScroll.getLayoutParams();
            params.height = DensityUtils.dpToPx(MySpeakVoiceActivity.this, 200);
            headerScroll.setLayoutParams(params);
            questionText.setMaxLines(Integer.MAX_VALUE);
            questionText.setEllipsize(TruncateAt.MIDDLE);
        } else {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) headerScroll.getLayoutParams();
            params.height = DensityUtils.dpToPx(MySpeakVoiceActivity.this, 50);
            headerScroll.setLayoutParams(params);
            questionText.setMaxLines(2);
            questionText.setEllipsize(TruncateAt.END);
        }

        boolean isNight = AppPrefs.getInstance().isNight();

        if (predictBean != null) {
            topicText.setText(predictBean.getTopic_name());
            topicName = topicText.getText().toString();
            fromText.setText("来自: " + predictBean.getFrom() + "考友");
            examDateText.setText(predictBean.getExam_date());
            String part = predictBean.getPart();
            // Parts "1", "2" and "3" each have day and night icons; any other part value leaves
            // the image unchanged.
            if (isNight) {
                if ("1".equals(part)) {
                    partImage.setImageResource(R.drawable.part1_my_night);
                } else if ("2".equals(part)) {
                    partImage.setImageResource(R.drawable.part2_my_night);
                } else if ("3".equals(part)) {
                    partImage.setImageResource(R.drawable.part3_my_night);
                }
            } else {
                if ("1".equals(part)) {
                    partImage.setImageResource(R.drawable.part1_my);
                } else if ("2".equals(part)) {
                    partImage.setImageResource(R.drawable.part2_my);
                } else if ("3".equals(part)) {
                    partImage.setImageResource(R.drawable.part3_my);
                }
            }
        }
        // Fills the received-answers string with the bean's count, or with 0 when the bean or its
        // count is null.
        if (predictBean != null && predictBean.getAnswer_num() != null) {
            answerNumText.setText(String.format(getResources().getString(R.string.received_data),
                    predictBean.getAnswer_num()));
        } else {
            answerNumText.setText(String.format(getResources().getString(R.string.received_data), 0));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(openReceiver);
        // Listeners are cleared first so no completion or error callback reaches the activity
        // while the player is being torn down.
        if (mediaPlayer != null) {
            mediaPlayer.setOnCompletionListener(null);
            mediaPlayer.setOnErrorListener(null);
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                // The player could not be stopped in its current state; it is released below.
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Page and session analytics are paired here and in onPause so each visible period is
        // reported once.
        MobclickAgent.onPageStart("my_speak_voice_page");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();

        MobclickAgent.onPageEnd("my_speak_voice_page");
        MobclickAgent.onPause(this);
    }

    Handler handler;
    /**
     * 删除选项
     */
    private SwipeMenuCreator menuCreator;

    private PredictQuesitionBean predictBean;

    private String topicName;

    @Override
    public void onClickEvent(View v) {

        switch (v.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.question_text:
                sendBroadcast(new Intent(openAction));
                break;

            case R.id.yes:
                // Deletion needs a valid index and an adapter; the dialog is dismissed below
                // whether or not anything was removed.
                if (speakList != null && speakList.size() > deletePosition && adapter != null) {
                    // 删除该项
                    String answerId = speakList.get(deletePosition).getAnswer_id();
                    if (!NetworkUtils.isNetworkAvailable(MySpeakVoiceActivity.this)) {
                        DialogUtils.showToast(MySpeakVoiceActivity.this, R.string.network_failed_tip);

                    } else {
                        EventTracker.logEvent(this, "oralPractice_deleteMyVoice");
                        // The server delete is sent and the row is removed locally straight away,
                        // without waiting for the response.
                        speakApi.deleteRecallAnswer(answerId, new PraiseVoiceCallback(MySpeakVoiceActivity.this, this));
                        // 移除该项
                        speakList.remove(deletePosition);
                        adapter.notifyDataSetChanged();
                    }
                }
                deleteDialog.dismiss();

                break;
            case R.id.no:
                deleteDialog.dismiss();
                break;
            // 录音
            case R.id.btn_speak_buttom_voice:
                EventTracker.logEvent(this, "oralPractice_recordBtn");
                // 录音的时候如果有rp播放，停止rp播放
                try {
                    // Stops any answer that is playing before the record popup opens; if the
                    // player is in an illegal state it is replaced by a new one.
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        speakList.get(playingPosition).setIsPlay(0);
                        mediaPlayer.pause();
                        adapter.notifyDataSetChanged();
                    }
                } catch (IllegalStateException e) {
                    mediaPlayer = null;
                    mediaPlayer = new MediaPlayer();
                }
                // The popup gets the question id and part from the bean, and this activity as its
                // listener, so onBtnClick runs when it reports completion.
                recordPopup = new StartRecordPopupWindow(this, 0, "", predictBean.getQuestion_id(),predictBean.getPart(), this);
                recordPopup.showShareWindow();
                recordPopup.showAtLocation(bottomLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 20);
                break;

            default:
                break;
        }
    }

    private StartRecordPopupWindow recordPopup;

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (animateOnScroll) {
            // Example: with lastFirstVisibleItem 3, a callback with firstVisibleItem 4 hides a
            // visible button, while a later call with 2 shows it again; equal values change
            // nothing.
            if (firstVisibleItem > lastFirstVisibleItem && recordButton.getVisibility() == View.VISIBLE) {
                recordButton.startAnimation(hideAnimation);
                recordButton.setVisibility(View.GONE);
            }
            if (firstVisibleItem < lastFirstVisibleItem && recordButton.getVisibility() == View.GONE) {
                recordButton.startAnimation(showAnimation);
                recordButton.setVisibility(View.VISIBLE);
            }
            if (firstVisibleItem != lastFirstVisibleItem) {
                lastFirstVisibleItem = firstVisibleItem;
            }
        }
    }

    @Override
    public final void onPraise(final int position) {
        // A tap on a row toggles it: state 0 starts fetching that row's audio after clearing every
        // other row's flag, and state 1 pauses playback; other states only refresh the list.
        playingPosition = position;
        int playState = speakList.get(position).getIsPlay();
        // 如果录音未播放
        if (playState == 0) {
            // Clearing all flags first keeps at most one row marked as playing.
            OralContentAdapter.resetPlayState(speakList);
            speakList.get(position).setIsPlay(1);
            downloadAudio(speakList.get(position).getFilename());
        }
        // 如果录音播放中
        else if (playState == 1) {
            speakList.get(position).setIsPlay(0);
            try {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    speakList.get(position).setIsPlay(0);
                    mediaPlayer.pause();
                    adapter.notifyDataSetChanged();
                }
            } catch (IllegalStateException e) {
                mediaPlayer = null;
                mediaPlayer = new MediaPlayer();
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 下载音频资源
     * 
     * @param filename
     */
    final void downloadAudio(String filename) {
        // With no signed-in user the uid part of the signature is an empty string.
        UserDetail userDetail = userManager.getCurrentUser();
        String uid = userDetail != null ? "" + userDetail.uid : "";
        // The signature is the MD5 of a constant prefix joined to the MD5 of filename plus uid;
        // for filename "a.mp3" and uid 42 the inner hash is taken over "a.mp342".
        String sign = Md5Util.md5("YOUR_API_SECRET" + Md5Util.md5(filename + uid));
        speakApi.postVoicePath(filename, sign, new VoicePathCallback(this, this));
    }

    /**
     * 加载讨论列表
     * 
     * @param question_id
     * @param pageNo
     * @param part
     */
    final void stopLoading() {
        // Ends both the pull-to-refresh and the load-more indicators of the XListView.
        listView.stopRefresh();
        listView.stopLoadMore();
    }

    final void loadSpeakList(String question_id, String pageNo, String part) {
        // Without network only a toast is shown and no request is made; the callback receives the
        // part and page number it was asked for.
        if (!NetworkUtils.isNetworkAvailable(MySpeakVoiceActivity.this)) {
            DialogUtils.showToast(MySpeakVoiceActivity.this, R.string.network_failed_tip);
        } else {
            speakApi.getRecallAnswers(question_id, pageNo, new OralContentCallback(MySpeakVoiceActivity.this, this, part, pageNo));
        }
    }

    @Override
    public void onRefresh() {
        // Posting with zero delay runs the runnable on the main looper after the current event has
        // finished.
        mainHandler.postDelayed(new VoicePlayRunnable(this), 0);
    }

    @Override
    public void onLoadMore() {
        mainHandler.postDelayed(new VoicePauseRunnable(this), 0);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.radio_answer:
                EventTracker.logEvent(this, "oralPractice_answerBtn");
                if (isChecked) {
                    try {
                        // Only stops and releases the player when something is playing and the
                        // list is set up; an illegal state swaps in a new player.
                        if (mediaPlayer != null && mediaPlayer.isPlaying() && adapter != null && speakList != null) {
                            mediaPlayer.stop();
                            mediaPlayer.release();
                        }
                    } catch (IllegalStateException e) {
                        mediaPlayer = null;
                        mediaPlayer = new MediaPlayer();
                    }
                    descriptionScroll.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                    // 有题目没答案，没有答案列表的话显示暂无数据图片
                    if (TextUtils.isEmpty(descriptionText.getText()) && descriptionScroll.getVisibility() == View.VISIBLE) {
                        shouldLoad = false;
                        emptyImage.setVisibility(View.VISIBLE);
                        emptyImage.setImageResource(R.drawable.softwarebg_noanswer);
                    } else if (listRadio.isChecked() && speakList.size() == 0 && listView.getVisibility() == View.VISIBLE) {
                        emptyImage.setVisibility(View.VISIBLE);
                        recordButton.setVisibility(View.VISIBLE);
                        emptyImage.setImageResource(R.drawable.softwarebg_norecord);
                    } else {
                        emptyImage.setVisibility(View.GONE);
                    }

                }
                break;
            case R.id.radio_list:
                if (isChecked) {
                    listView.setVisibility(View.VISIBLE);
                    descriptionScroll.setVisibility(View.GONE);
                    // Switching to the list clears every play flag so no row still looks as if it
                    // is playing.
                    if (adapter != null && speakList != null) {
                        OralContentAdapter.resetPlayState(speakList);
                        adapter.notifyDataSetChanged();
                    }
                    // 有答案没列表，显示暂无数据图片
                    if (answerRadio.isChecked() && TextUtils.isEmpty(descriptionText.getText()) && descriptionScroll.getVisibility() == View.VISIBLE) {
                        emptyImage.setVisibility(View.VISIBLE);
                        emptyImage.setImageResource(R.drawable.softwarebg_noanswer);
                    } else if (speakList != null && speakList.size() == 0 && listView.getVisibility() == View.VISIBLE) {
                        shouldLoad = false;
                        recordButton.setVisibility(View.VISIBLE);
                        emptyImage.setVisibility(View.VISIBLE);
                        emptyImage.setImageResource(R.drawable.softwarebg_norecord);
                    } else {
                        emptyImage.setVisibility(View.GONE);
                    }
                }
                break;
            default:
                break;
        }
    }
    /**
     * 录音完成回调
     */
    @Override
    public void onBtnClick() {
        // Clearing the list and setting both flags before requesting page 1 makes the reload
        // replace the old rows instead of appending to them.
        speakList.clear();
        shouldLoad = true;
        forceReload = true;
        loadSpeakList(questionId, "1", part);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 初始化删除设置
     */
    public final void setupSwipeMenu() {
        // Rows get a swipe menu from DeleteMenuCreator, and its item clicks go to
        // DeleteMenuItemClickListener, both given this activity.
        menuCreator = new DeleteMenuCreator(this);
        listView.setMenuCreator(menuCreator);
        listView.setOnMenuItemClickListener(new DeleteMenuItemClickListener(this));
    }
    
    // 是否显示question

    private final String openAction="isOpen";

	/**
	 * Created when the activity object is built, so it exists before onCreate registers it for the
	 * openAction broadcast.
	 */
	public BroadcastReceiver openReceiver = new ViewpagerShowReceiver(this);

}
