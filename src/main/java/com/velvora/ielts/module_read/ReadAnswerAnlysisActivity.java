/*
 * Shows the review screen for a submitted reading or listening question group. It displays the
 * passage header and images, one view per question with the user's picks marked against the
 * correct options, a row of dots coloured by correctness, and an optional audio player. onCreate
 * reads GroupInfo, FullTextInfo and SubmitGroupInfo from the "answer_bundle" extra, puts the
 * origin-text fragment in the bottom panel, builds the dots and then the question views, and
 * prepares the MediaPlayer. Dots and question views line up by index with groupInfo.questions_list
 * and submitGroupInfo.questions, and showQuestion switches the visible one. Playback state is
 * shared by togglePlayback, the progress timer, playbackHandler and listener objects built with
 * this activity, and releaseMediaPlayer runs before each finish.
 */
package com.velvora.ielts.module_read;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.ielts.R;
import com.velvora.ielts.core.base.BaseFragmentActivity;
import com.velvora.ielts.database.AudioFileDao;
import com.velvora.ielts.download.RequestApi;
import com.velvora.ielts.model.AnswerInfo;
import com.velvora.ielts.model.AudioFile;
import com.velvora.ielts.model.FullTextInfo;
import com.velvora.ielts.model.GroupInfo;
import com.velvora.ielts.model.QuestionInfo;
import com.velvora.ielts.model.SubmitGroupInfo;
import com.velvora.ielts.module_read.originpager.ReadOriginPagerFragment;
import com.velvora.ielts.util.AnswerUtils;
import com.velvora.ielts.util.DialogUtils;
import com.velvora.baselib.util.NetworkUtils;
import com.velvora.ielts.util.StorageUtils;
import com.velvora.ielts.widget.MyScrollView;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * This class is Reading Answer analysis Activity.
 */
@ContentView(R.layout.activity_read_answer_analysis)
public class ReadAnswerAnlysisActivity extends BaseFragmentActivity implements MyScrollView.OnScrollListener {

    /**
     * Bundle key under which the group's category_id is handed to the origin fragment.
     */
    private final static String TAG_ORIGIN = "origin_index";
    @ViewInject(R.id.back_button)
    private ImageView backButton;
    @ViewInject(R.id.title_text)
    private TextView titleText;
    @ViewInject(R.id.button_language)
    TextView toggleButton;
    @ViewInject(R.id.bottom_panel)
    FrameLayout bottomPanel;
    @ViewInject(R.id.textview_book)
    private TextView bookInfoText;
    @ViewInject(R.id.question_title)
    private TextView groupNameText;
    @ViewInject(R.id.question_content)
    private TextView contentText;
    @ViewInject(R.id.question_image_1)
    private ImageView firstImageView;
    @ViewInject(R.id.question_image_2)
    private ImageView secondImageView;
    @ViewInject(R.id.scrollView)
    ScrollView contentScrollView;
    @ViewInject(R.id.read_question_container)
    LinearLayout questionContainer;
    @ViewInject(R.id.image_container_1)
    private RelativeLayout firstImageContainer;
    @ViewInject(R.id.image_container_2)
    private RelativeLayout secondImageContainer;
    @ViewInject(R.id.point_container)
    private LinearLayout dotsContainer;
    @ViewInject(R.id.loading_bar)
    ProgressBar loadingBar;
    @ViewInject(R.id.item_media_play_sign)
    ImageView playButton;
    @ViewInject(R.id.image_media_download)
    ImageView downloadButton;
    @ViewInject(R.id.media_progress_append_position)
    SeekBar progressSeekBar;
    @ViewInject(R.id.layer_optional)
    FrameLayout audioPanel;
    @ViewInject(R.id.play_length_time_text)
    TextView timeText;
    @ViewInject(R.id.layout_real_audio_player)
    private LinearLayout audioContainer;
    /**
     * These three point into whichever question view was last built or shown, because
     * populateQuestions and showQuestion both reassign them.
     */
    private LinearLayout answerLayout;
    private TextView answerLettersText;
    private TextView describeText;
    /**
     * Set true when a stored local file matches the remote audio, or when a download starts. While
     * true, play works without a network and further download clicks are ignored.
     */
    boolean isAudioDownloading;
    private ReadOriginPagerFragment originPagerFragment;
    private Timer progressTimer;
    private TimerTask progressTimerTask;
    /**
     * Starts false. togglePlayback schedules the one-second progress timer only when this is true,
     * and the play click shows the loading bar only while it is false.
     */
    boolean isTimerEnabled = false;
    MediaPlayer mediaPlayer;
    boolean isPlaying;
    private TouchInterceptor touchHelper;
    GestureDetector gestureDetector;
    private BitmapUtils bitmapUtils;
    private RequestApi audioDownloader;
    AudioFileDao audioFileStore;
    GroupInfo groupInfo;
    private FullTextInfo fullTextInfo;
    private SubmitGroupInfo submitGroupInfo;
    /**
     * Index of the question to open with, taken from the bundle with a default of 0.
     * populateQuestions overwrites it with the index actually shown.
     */
    int position;
    /**
     * True only when the group type produced question views. dispatchTouchEvent feeds touches to
     * the swipe interceptor only in that case.
     */
    private boolean hasChoiceQuestions;
    /**
     * In milliseconds; panel fades use twice this value, 500 ms.
     */
    private long animationDuration = 250;
    /**
     * One dot per entry in questions_list, added whatever the group type is.
     */
    private List<ImageView> dotViews = new ArrayList<ImageView>();
    /**
     * Filled only for group types "1", "2" and "12", so showQuestion indexes are valid only for
     * those groups.
     */
    private List<View> questionViews = new ArrayList<View>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before any @ViewInject field is touched below.
        ViewUtils.inject(this);
        bitmapUtils = new BitmapUtils(this);
        // The same drawable serves as both the loading placeholder and the failure image.
        bitmapUtils.configDefaultLoadingImage(R.drawable.ic_question_img_load_failed);
        bitmapUtils.configDefaultLoadFailedImage(R.drawable.ic_question_img_load_failed);

        // The screen needs this extra; every later step dereferences the three objects read from
        // it.
        Bundle dataBundle = getIntent().getBundleExtra("answer_bundle");
        groupInfo = (GroupInfo) dataBundle.getSerializable("intant_report_answer");
        fullTextInfo = (FullTextInfo) dataBundle.getSerializable("single_origin");
        submitGroupInfo = (SubmitGroupInfo) dataBundle.getSerializable("submit_answer");
        position = dataBundle.getInt("position", 0);

        titleText.setText(R.string.title_answer_analysis);
        backButton.setOnClickListener(this);
        toggleButton.setOnClickListener(this);
        FragmentTransaction fragmentTransaction = this.getSupportFragmentManager().beginTransaction();
        originPagerFragment = new ReadOriginPagerFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("single_origin", fullTextInfo);
        bundle.putString(TAG_ORIGIN, groupInfo.category_id);
        originPagerFragment.setArguments(bundle);
        fragmentTransaction.replace(R.id.bottom_panel, originPagerFragment);
        fragmentTransaction.commit();

        // Dots must exist before populateQuestions, because showQuestion, called from it,
        // recolours dotViews by index.
        addDots();
        populateQuestions();
        String bookInfo = String.format(getResources().getString(R.string.read_title_text), groupInfo.book_name, groupInfo.task);
        bookInfoText.setText(bookInfo);
        groupNameText.setText(groupInfo.group_name);
        contentText.setText(groupInfo.content);
        firstImageView.setOnClickListener(this);
        secondImageView.setOnClickListener(this);

        // image url visible
        if (!TextUtils.isEmpty(groupInfo.img_1)) {
            bitmapUtils.display(firstImageView, groupInfo.img_1);
        } else {
            firstImageContainer.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(groupInfo.img_2)) {
            bitmapUtils.display(secondImageView, groupInfo.img_2);
        } else {
            secondImageContainer.setVisibility(View.GONE);
        }

        // init audio media player
        if ((groupInfo.audio != null && !TextUtils.isEmpty(groupInfo.audio))
                || (groupInfo.audiofile != null && !TextUtils.isEmpty(groupInfo.audiofile))) {
            audioContainer.setVisibility(View.VISIBLE);
            audioDownloader = new RequestApi(this);
            audioFileStore = new AudioFileDao();

            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            playButton.setOnClickListener(this);
            downloadButton.setVisibility(View.VISIBLE);
            downloadButton.setOnClickListener(this);
        }

        touchHelper = new AnalysisTouchInterceptor(this);
        gestureDetector = new GestureDetector(this, new AnalysisFlingListener(this));
        // Does nothing when no player was created.
        prepareAudio();
    }

    /**
     * Looks up the stored AudioFile for the group's g_id and plays it from disk when its file name
     * equals the file name of the remote audio URL; otherwise it streams groupInfo.audio.
     * Preparation is asynchronous and its ready state is handled by AudioPreparedListener. Any
     * exception, such as a missing record or a bad path, is only printed, and the player stays
     * unprepared.
     */
    final void prepareAudio() {
        if (mediaPlayer != null) {
            try {
                AudioFile audioFile = audioFileStore.getAudioFile(groupInfo.g_id);
                if (!TextUtils.isEmpty(audioFile.audiofile)
                        && AnswerUtils.getFileName(groupInfo.audio).equals(AnswerUtils.getFileName(audioFile.audiofile))) {
                    // A matching local copy counts as available audio, so the play button works
                    // offline.
                    isAudioDownloading = true;
                    mediaPlayer.setDataSource(audioFile.audiofile);
                } else {
                    mediaPlayer.setDataSource(groupInfo.audio);
                }
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(new AudioPreparedListener(this));
                progressSeekBar.setOnSeekBarChangeListener(new ProgressSeekListener2(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    final void togglePlayback() {
        // Pausing also cancels the progress timer and swaps the icon back to play.
        if (mediaPlayer.isPlaying()) {
            isPlaying = false; //no longer playing
            mediaPlayer.pause();
            stopProgressTimer();
            playButton.setImageResource(R.drawable.ic_media_play);
        } else {
            mediaPlayer.start();
            if (isTimerEnabled) {
                // The old timer is cancelled first, so at most one progress timer ticks; the new
                // one fires at once and then every 1000 ms.
                stopProgressTimer();
                progressTimerTask = new ProgressTimerTask(this);
                progressTimer = new Timer();
                progressTimer.schedule(progressTimerTask, 0, 1000);
            }
            isPlaying = true;
            playButton.setImageResource(R.drawable.ic_media_pause);
            // Queues message 2 to the handler 30000 ms (30 s) after each start; releaseMediaPlayer
            // removes it if the player is freed first.
            playbackHandler.sendEmptyMessageDelayed(2, 30000);
        }
    }

    // shows a playback position given in milliseconds as mm:ss
    final void updatePlayTime(int millis) {
        // Example: 75500 ms gives 75 s, then 1 minute and 15 seconds, so "01:15". Minutes of 100
        // or more print in full, so 6000000 ms gives "100:00".
        int totalSeconds = millis / 1000;
        StringBuilder builder = new StringBuilder();
        int minutes = totalSeconds / 60;
        if (minutes == 0) {
            builder.append("00:");
        } else if (minutes < 10) {
            builder.append("0").append(minutes).append(":");
        } else {
            builder.append(minutes).append(":");
        }
        int seconds = totalSeconds % 60;
        if (seconds < 10) {
            builder.append("0").append(seconds);
        } else {
            builder.append(seconds);
        }
        timeText.setText(builder.toString());
    }

    /**
     * Cancels and nulls both the Timer and its task. When nothing is scheduled, the null checks
     * make it do nothing.
     */
    final void stopProgressTimer() {
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
        if (progressTimerTask != null) {
            progressTimerTask.cancel();
            progressTimerTask = null;
        }
    }

    /**
     * Pauses, stops and releases the player, then nulls the field so prepareAudio skips it. It
     * also removes pending handler messages 0, 1 and 2, so no queued message, including the 30 s
     * one, is delivered afterwards.
     */
    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer.setOnPreparedListener(null);
            mediaPlayer.setOnCompletionListener(null);
            mediaPlayer.setOnInfoListener(null);
            mediaPlayer.setOnBufferingUpdateListener(null);
            mediaPlayer = null;
        }
        if (playbackHandler != null) {
            playbackHandler.removeMessages(0);
            playbackHandler.removeMessages(1);
            playbackHandler.removeMessages(2);
        }
    }

    /**
     * Created at field initialisation with this activity, so it already exists when onCreate runs.
     */
    Handler playbackHandler = new ReadProgressHandler(this);

    /**
     * Puts the prebuilt view for cursor into the container, which requires cursor <
     * questionViews.size(). With more than one dot, the current dot gets selected_right or
     * selected_error and the others get ic_selector_right or ic_selector_error, depending on
     * whether that submitted question's is_right is "true". It then reveals the answer block with
     * the describe text and the correct letters, and returns cursor.
     */
    final int showQuestion(final int cursor) {
        View currentQuestionView = questionViews.get(cursor);
        questionContainer.removeAllViews();
        questionContainer.addView(currentQuestionView);
        if (dotViews.size() > 1) {
            dotsContainer.setVisibility(View.VISIBLE);
            for (int i = 0; i < dotViews.size(); i++) {
                if (i == cursor) {
                    if ("true".equals(submitGroupInfo.questions.get(i).is_right)) {
                        dotViews.get(i).setImageResource(R.drawable.selected_right);
                    } else {
                        dotViews.get(i).setImageResource(R.drawable.selected_error);
                    }
                } else {
                    if ("true".equals(submitGroupInfo.questions.get(i).is_right)) {
                        dotViews.get(i).setImageResource(R.drawable.ic_selector_right);
                    } else {
                        dotViews.get(i).setImageResource(R.drawable.ic_selector_error);
                    }
                }
            }
        } else {
            dotsContainer.setVisibility(View.INVISIBLE);
        }
        answerLayout = (LinearLayout) currentQuestionView.findViewById(R.id.layout_answer);
        answerLettersText = (TextView) currentQuestionView.findViewById(R.id.answer_words);
        describeText = (TextView) currentQuestionView.findViewById(R.id.describe);
        answerLayout.setVisibility(View.VISIBLE);
        describeText.setText(groupInfo.questions_list.get(cursor).describe);
        StringBuilder sb = new StringBuilder("");
        // Each correct answer contributes the text before its first '.'. For example, entries
        // "B.Tree" and "D.Lake" show "BD"; an entry with no dot is appended whole.
        for (String rightAnswer : AnswerUtils.parseCorrectAnswers(groupInfo.questions_list.get(cursor).answer)) {
            sb.append(rightAnswer.split("\\.")[0]);
        }
        answerLettersText.setText(sb.toString());
        return cursor;
    }

    @SuppressLint("NewApi")
    private void populateQuestions() {
        dotsContainer.setVisibility(View.INVISIBLE);
        hasChoiceQuestions = false;
        QuestionInfo questionInfo;
        for (int i = 0; i < groupInfo.questions_list.size(); i++) {
            // submitGroupInfo.questions must have at least as many entries as questions_list.
            String inputAnswer = submitGroupInfo.questions.get(i).answer;
            questionInfo = groupInfo.questions_list.get(i);
            if ("1".equals(groupInfo.group_type) || "2".equals(groupInfo.group_type) || "12".equals(groupInfo.group_type)) {
                hasChoiceQuestions = true;
                dotsContainer.setVisibility(View.VISIBLE);
                View questionView = LayoutInflater.from(this).inflate(R.layout.item_view_answer_analysis_question, null);
                answerLayout = (LinearLayout) questionView.findViewById(R.id.layout_answer);
                answerLettersText = (TextView) questionView.findViewById(R.id.answer_words);
                describeText = (TextView) questionView.findViewById(R.id.describe);
                TextView questionText = (TextView) questionView.findViewById(R.id.question_text);
                questionText.setText(Html.fromHtml(questionInfo.no + ".  " + questionInfo.question));
                LinearLayout optionLayout = (LinearLayout) questionView.findViewById(R.id.radio_block);
                RadioGroup optionGroup = (RadioGroup) questionView.findViewById(R.id.single_answer_group);
                JSONArray jSONArray = JSONArray.parseArray(questionInfo.answer);
                for (int j = 0; j < jSONArray.size(); j++) {
                    AnswerInfo optionText = jSONArray.getObject(j, AnswerInfo.class);
                    // Type "2" uses checkboxes added to radio_block, with the radio group hidden;
                    // types "1" and "12" use radio buttons inside the radio group.
                    if ("2".equals(groupInfo.group_type)) {
                        // multiple option
                        List<String> userAnswer = AnswerUtils.splitLines(inputAnswer);
                        View optionView = LayoutInflater.from(this).inflate(R.layout.item_view_multiple_answer, null);
                        CheckBox optionBox = (CheckBox) optionView.findViewById(R.id.single_answer_box);
                        optionBox.setText(optionText.text);
                        if ("true".equals(optionText.is_right)) {
                            Drawable drawable = getResources().getDrawable(R.drawable.ic_correct);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            optionBox.setCompoundDrawables(drawable, null, null, null);
                        }
                        for (int k = 0; k < AnswerUtils.splitLines(inputAnswer).size(); k++) {
                            if (userAnswer.get(k).equals(optionText.text)) {
                                optionBox.setTextColor(getResources().getColor(R.color.c_ffff7c7c));
                                if (!"true".equals(optionText.is_right)) {
                                    Drawable drawable = getResources().getDrawable(R.drawable.ic_error);
                                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                    optionBox.setCompoundDrawables(drawable, null, null, null);
                                }
                            }
                        }
                        optionBox.setClickable(false);
                        optionGroup.setVisibility(View.GONE);
                        optionLayout.addView(optionView);
                    } else if ("1".equals(groupInfo.group_type) || "12".equals(groupInfo.group_type)) {
                        // single option
                        View optionView = LayoutInflater.from(this).inflate(R.layout.item_view_single_answer, null);
                        RadioButton optionButton = (RadioButton) optionView;
                        optionButton.setText(optionText.text);
                        if ("true".equals(optionText.is_right)) {
                            Drawable drawable = getResources().getDrawable(R.drawable.ic_correct);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            optionButton.setCompoundDrawables(drawable, null, null, null);
                        }
                        // A single-choice answer matches only when it equals the option text
                        // exactly.
                        if (inputAnswer.equals(optionText.text)) {
                            optionButton.setTextColor(getResources().getColor(R.color.c_ffff7c7c));
                            if (!"true".equals(optionText.is_right)) {
                                Drawable drawable = getResources().getDrawable(R.drawable.ic_error);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                optionButton.setCompoundDrawables(drawable, null, null, null);
                            }
                        }
                        optionButton.setClickable(false);
                        optionGroup.addView(optionView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                }
                questionViews.add(questionView);
                // With no starting position, the first question is shown once the last view has
                // been built.
                if ((i == (groupInfo.questions_list.size() - 1)) && position == 0) {
                    showQuestion(0);
                    position = 0;
                }
            }
        }
        // A non-zero starting position is shown only after every view exists, so the index can be
        // looked up.
        if (position > 0) {
            position = showQuestion(position);
        }
    }

    /**
     * Adds one dot per question with right padding of common_dot_icon_margin; showQuestion later
     * replaces the placeholder drawable.
     */
    private void addDots() {
        ImageView imageDot;
        for (int i = 0; i < groupInfo.questions_list.size(); i++) {
            imageDot = new ImageView(this);
            imageDot.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            imageDot.setImageResource(R.drawable.ic_read_dot_drawable);
            imageDot.setPadding(0, 0, getResources().getDimensionPixelSize(R.dimen.common_dot_icon_margin), 0);
            dotViews.add(imageDot);
            dotsContainer.addView(imageDot);
        }
    }

    @Override
    public void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                // The player is freed before the activity finishes.
                releaseMediaPlayer();
                finish();
                break;
            case R.id.question_image_1:
                // Both images open PhotoViewActivity with their own URL under "img_url".
                Intent intent = new Intent(this, PhotoViewActivity.class);
                intent.putExtra("img_url", groupInfo.img_1);
                startActivity(intent);
                break;
            case R.id.question_image_2:
                Intent secondImageIntent = new Intent(this, PhotoViewActivity.class);
                secondImageIntent.putExtra("img_url", groupInfo.img_2);
                startActivity(secondImageIntent);
                break;
            case R.id.button_language:
                // Logs a reading or a listening event depending on whether the group has remote
                // audio, then shows or hides the origin text.
                if (TextUtils.isEmpty(groupInfo.audio)) {
                    EventTracker.logEvent(this, "readExamAnswer_readText");
                } else {
                    EventTracker.logEvent(this, "listenExamAnswer_readText");
                }
                toggleBottomPanel();
                break;
            case R.id.item_media_play_sign:
                EventTracker.logEvent(this, "listenContent_startPlay");
                // Playback needs either a network or a local copy. If the timer is not enabled,
                // the play icon is swapped for the loading bar.
                if (NetworkUtils.isNetworkConnected(this) || isAudioDownloading) {
                    togglePlayback();
                    if (!isTimerEnabled) {
                        playButton.setVisibility(View.GONE);
                        loadingBar.setVisibility(View.VISIBLE);
                    }
                } else {
                    DialogUtils.showToast(this, R.string.audio_network_error);
                }
                break;
            case R.id.image_media_download:
                EventTracker.logEvent(this, "listenContent_downloadClick");
                // Ignores taps while a download is under way or a local copy is known.
                if (isAudioDownloading) {
                    break;
                }
                // Set before the checks and cleared on each failure path, so a failed attempt can
                // be tried again.
                isAudioDownloading = true;
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    File store = new File(StorageUtils.getAudioDir(), AnswerUtils.getFileName(groupInfo.audio));
                    // An older file with the same name is deleted so the download writes a fresh
                    // copy; the callback receives that path.
                    if (store.exists()) {
                        store.delete();
                    }
                    String savePath = store.getAbsolutePath();
                    if (NetworkUtils.isNetworkConnected(this)) {
                        audioDownloader.request(groupInfo.audio, savePath, new AudioDownloadCallback(this, savePath));
                    } else {
                        isAudioDownloading = false;
                        DialogUtils.showToast(this, R.string.audio_network_error);
                    }
                } else {
                    isAudioDownloading = false;
                    DialogUtils.showToast(this, "外部存储不可用");
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (bottomPanel.getVisibility() == View.GONE) {
            releaseMediaPlayer();
            finish();
        } else {
            toggleBottomPanel();
        }
    }

    /**
     * Showing makes the panel visible and fades it in over 500 ms. Hiding only starts a 500 ms
     * fade with AnimationHideListener and does not set GONE here, so the panel still reads as open
     * until its visibility changes elsewhere.
     */
    private void toggleBottomPanel() {
        if (bottomPanel.getVisibility() == View.GONE) {
            AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
            alphaAnimation.setDuration(animationDuration * 2);
            alphaAnimation.setAnimationListener(new AnimationBackgroundListener(this));
            bottomPanel.setVisibility(View.VISIBLE);
            bottomPanel.startAnimation(alphaAnimation);
        } else {
            AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
            alphaAnimation.setDuration(animationDuration * 2);
            alphaAnimation.setAnimationListener(new AnimationHideListener(this));
            bottomPanel.startAnimation(alphaAnimation);
        }
    }

    /**
     * The scroll callbacks of MyScrollView.OnScrollListener are left empty, so scroll position has
     * no effect on this screen.
     */
    @Override
    public void onScroll(int scrollY) {

    }

    @Override

    public void isScrollTop(boolean topFlag) {

    }

    @Override

    public void isScrollBottom(boolean bottomFlag) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same page name.
        MobclickAgent.onPageStart("page_answer");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("page_answer");
    }

    @Override
    protected void onDestroy() {
        // Cancels the timer and frees the player, which also clears queued handler messages,
        // before the base class is torn down.
        stopProgressTimer();
        releaseMediaPlayer();
        super.onDestroy();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (hasChoiceQuestions && gestureDetector != null) {
            touchHelper.onTouchIntercept(event);
        }
        return super.dispatchTouchEvent(event);
    }
}
