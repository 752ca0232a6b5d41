/*
 * Shows the per-question results of a submitted question group. onCreate reads the group, the
 * source passage and the submitted answers from the "answer_bundle" extra, puts a passage fragment
 * into the answer panel, and builds rows in questionContainer, one per question or per merged span
 * of questions. Each row shows the learner's answer in green or red beside a check box whose
 * Integer tag is the question index. selectOption clears the other boxes listed in checkTags and
 * opens a popup with that question's parsed correct answer from answerTexts and its explanation,
 * so buildAnswerViews must have run first. When the group has audio, a MediaPlayer plays a
 * matching downloaded file or streams the URL, and releasePlayer runs on every exit path: the back
 * icon, the back key and onDestroy.
 */
package com.velvora.ielts.module_read;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.velvora.baselib.util.DebugLog;
import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.ielts.R;
import com.velvora.ielts.core.base.BaseFragmentActivity;
import com.velvora.ielts.core.c.AppPrefs;
import com.velvora.ielts.database.AudioFileDao;
import com.velvora.ielts.download.RequestApi;
import com.velvora.ielts.model.AudioFile;
import com.velvora.ielts.model.FullTextInfo;
import com.velvora.ielts.model.GroupInfo;
import com.velvora.ielts.model.QuestionInfo;
import com.velvora.ielts.model.SubmitGroupInfo;
import com.velvora.ielts.model.SubmitQuestionInfo;
import com.velvora.ielts.module_read.originpager.ReadOriginPagerFragment;
import com.velvora.ielts.util.AnswerUtils;
import com.velvora.baselib.util.DensityUtils;
import com.velvora.baselib.util.ScreenUtils;
import com.velvora.ielts.util.DialogUtils;
import com.velvora.baselib.util.NetworkUtils;
import com.velvora.ielts.util.Pair;
import com.velvora.ielts.util.SharedState;
import com.velvora.ielts.util.StorageUtils;
import com.velvora.ielts.view.FlowLayout;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@ContentView(R.layout.activity_answer_anlysis2)
public class ReadAnswerAnlysisActivity2 extends BaseFragmentActivity implements MyScrollView.OnScrollListener {
    @ViewInject(R.id.back_icon)
    private ImageView backIcon;

    @ViewInject(R.id.title_text)
    private TextView titleText;

    @ViewInject(R.id.toggle_button)
    TextView toggleText;

    /**
     * Hosts the ReadOriginPagerFragment placed in onCreate; whether its visibility is GONE decides
     * what the back key and the toggle button do.
     */
    @ViewInject(R.id.answer_panel)
    FrameLayout answerPanel;

    @ViewInject(R.id.task_view)
    private TextView taskView;

    @ViewInject(R.id.group_name_view)
    private TextView groupNameView;

    @ViewInject(R.id.content_view)
    private TextView contentView;

    @ViewInject(R.id.image_1)
    private ImageView image1View;

    @ViewInject(R.id.image_2)
    private ImageView image2View;

    /**
     * Receives every answer row built by buildAnswerViews; selectOption finds the check boxes
     * again by their Integer tags, and onResume compares its child count with position.
     */
    @ViewInject(R.id.question_container)
    LinearLayout questionContainer;

    @ViewInject(R.id.image_1_layout)
    RelativeLayout image1Layout;

    @ViewInject(R.id.image_2_layout)
    RelativeLayout image2Layout;

    /**
     * Holds one dot per question from addDots; buildAnswerViews sets it INVISIBLE, so it still
     * keeps its space in the layout.
     */
    @ViewInject(R.id.dot_container)
    private LinearLayout dotContainer;

    @ViewInject(R.id.content_layout)
    LinearLayout contentLayout;

    @ViewInject(R.id.scroll_view)
    MyScrollView scrollView;

    @ViewInject(R.id.progress)
    ProgressBar progressBar;

    @ViewInject(R.id.play_button)
    ImageView playButton;

    @ViewInject(R.id.download_button)
    ImageView downloadButton;

    @ViewInject(R.id.player_container)
    FrameLayout playerContainer;

    @ViewInject(R.id.seek_bar)
    SeekBar seekBar;

    @ViewInject(R.id.time_view)
    TextView timeView;

    @ViewInject(R.id.audio_layout)
    private LinearLayout audioLayout;


    private ReadOriginPagerFragment originPager;

    private FullTextInfo fullText;
    GroupInfo groupInfo;
    /**
     * Submitted answers; buildAnswerViews reads questions.get(i) for every question index i, so
     * this list needs at least as many entries as groupInfo.questions_list.
     */
    private SubmitGroupInfo submitGroup;

    /**
     * Index of the row to scroll to on resume; the default 0 means no scroll.
     */
    int position;

    /**
     * Running blank count for types 9, 14 and 10. It survives across addBlankAnswers calls, so
     * each blank's tag equals its question's index in the whole group even though rows are built
     * one merged span at a time.
     */
    private int questionCounter;

    /**
     * Created in onCreate only when the group has audio and null otherwise, which loadAudio and
     * releasePlayer both check.
     */
    MediaPlayer mediaPlayer;

    AudioFileDao audioStore;

    /**
     * The polling timer and its task are replaced together in togglePlayback and cleared together
     * in stopTimers; a cancelled java.util.Timer cannot take new tasks, so each start builds a new
     * one.
     */
    private Timer pollTimer;
    private TimerTask pollTask;

    boolean playing;
    /**
     * Starts false. While it is false, togglePlayback schedules no polling task, and a play tap
     * swaps the play button for the progress bar.
     */
    boolean pollEnabled = false;
    /**
     * Set when loadAudio finds a local copy matching the audio URL, and from the moment a download
     * starts. It lets playback start without a network and blocks a second download.
     */
    boolean downloading;

    /**
     * Base duration in ms; the panel fades use twice this, 500 ms.
     */
    private long animDuration = 250;

    private boolean atTop;
    private boolean atBottom;

    private List<ImageView> dotViews = new ArrayList<ImageView>();
    private List<View> itemViews = new ArrayList<View>();

    /**
     * Correct answers parsed per question, at the same index as questions_list and as the check
     * box tags; showAnswerPopup reads it.
     */
    List<List<String>> answerTexts = new ArrayList<List<String>>();

    /**
     * releasePlayer clears messages 0, 1 and 2; togglePlayback queues message 2 for 30 s after
     * each start.
     */
    Handler handler = new PlaybackHandler(this);

    private BitmapUtils bitmapUtils;

    private RequestApi downloader;

    private boolean answersLoaded;

    /**
     * Created on the first popup and then reused, with only its content view and height replaced.
     */
    PopupWindow popup;
    int popupWidth;
    int[] anchorLocation = new int[2];
    int popupOffset;
    /**
     * Offset added to both anchor edges in showAnswerPopup; this class itself never assigns it.
     */
    int contentTop;

    protected int anchorTop;
    protected int anchorBottom;

    /**
     * One entry per tagged check box, written as the Integer tag followed by a dot, for example
     * "3."; selectOption drops the last character to get the tag back.
     */
    List<String> checkTags = new ArrayList<String>();

    // Formats the playback position as mm:ss
    void updateTimeText(int millis) {
        // Millis are truncated to whole seconds: 125000 gives 125 s, that is 2 minutes and 5
        // seconds, shown as "02:05"; 754000 gives "12:34". Minutes never roll over into hours, so
        // 6000000 ms shows "100:00".
        int seconds = millis / 1000;
        StringBuilder builder = new StringBuilder();
        int minutes = seconds / 60;
        if (minutes == 0) {
            builder.append("00:");
        } else if (minutes < 10) {
            builder.append("0").append(minutes).append(":");
        } else {
            builder.append(minutes).append(":");
        }
        int restSeconds = seconds % 60;
        if (restSeconds < 10) {
            builder.append("0").append(restSeconds);
        } else {
            builder.append(restSeconds);
        }
        timeView.setText(builder.toString());
    }

    // Unchecks the other answer boxes, then shows the correct answer next to this one
    static void selectOption(ReadAnswerAnlysisActivity2 activity, CheckBox box, List<String> tags) {
        // A tag such as "3." loses its final dot and parses to Integer 3, which equals the tag set
        // by setTag(i). findViewWithTag searches the whole container tree and returns the first
        // match it meets.
        for (String tag : tags) {
            View other = activity.questionContainer.findViewWithTag(Integer.valueOf(tag.substring(0, tag.length() - 1)));
            if (other instanceof CheckBox && other != box) {
                ((CheckBox) other).setChecked(false);
            }
        }
        // The popup opens only after the other boxes are unchecked, so at most the tapped box
        // keeps its checked state while it shows.
        activity.showAnswerPopup(box, tags);
    }

    // Shows the correct answer and its explanation next to the clicked check box
    void showAnswerPopup(CheckBox box, List list) {
        // A new Rect has all sides 0, so anchorTop and anchorBottom both become contentTop, and
        // their average used below is also contentTop.
        Rect rect = new Rect();
        anchorTop = rect.top + contentTop;
        anchorBottom = rect.bottom + contentTop;
        Rect contentRect = new Rect();
        // contentRect spans the activity's content view; half its height is both the popup height
        // cap and the line that decides whether the popup opens above or below the box.
        getWindow().findViewById(android.R.id.content).getDrawingRect(contentRect);
        box.getLocationOnScreen(anchorLocation);
        popupOffset = DensityUtils.dip2px(this, 28);
        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_answer_analysis, null);
        ImageView arrowDown = (ImageView) popupView.findViewById(R.id.arrow_down);
        LinearLayout.LayoutParams downParams = (LinearLayout.LayoutParams) arrowDown.getLayoutParams();
        int x = anchorLocation[0];
        int y = anchorLocation[1];
        // The arrow is not measured yet, so getMeasuredWidth returns 0 and the margin is the box's
        // centre x minus 15 dp. Example: a box at x 100 px, 60 px wide, at density 2 gives 100 +
        // 30 - 30 = 100 px.
        downParams.setMargins(box.getWidth() / 2 + x - arrowDown.getMeasuredWidth() / 2
                - DensityUtils.dip2px(this, 15), 0, 0, 0);
        arrowDown.setLayoutParams(downParams);
        ImageView arrowUp = (ImageView) popupView.findViewById(R.id.arrow_up);
        LinearLayout.LayoutParams upParams = (LinearLayout.LayoutParams) arrowUp.getLayoutParams();
        upParams.setMargins(x + box.getWidth() / 2 - arrowUp.getMeasuredWidth() / 2
                - DensityUtils.dip2px(this, 15), 0, 0, 0);
        arrowUp.setLayoutParams(upParams);
        TextView correctText = (TextView) popupView.findViewById(R.id.correct_answer_text);
        // The box's Integer tag is the question index, and answerTexts at that index holds the
        // parsed correct answers, joined into lines after the label.
        correctText.setText("正确答案："
                + AnswerUtils.joinLines(answerTexts.get(((Integer) box.getTag()).intValue())));
        LinearLayout analysisContainer = (LinearLayout) popupView.findViewById(R.id.analysis_container);
        popupWidth = DensityUtils.dip2px(this, 300);
        // The passed list's entry at the tag index picks the branch. The else branch widens both
        // texts to the content width less 50 dp and shows the question's describe text as the
        // explanation.
        if (list.get((Integer) box.getTag()).toString() == null) {
            TextView analysisText = (TextView) LayoutInflater.from(this).inflate(R.layout.analysis_text, null);
            analysisText.setText("");
            analysisContainer.addView(analysisText);
        } else {
            correctText.setWidth(contentRect.width() - DensityUtils.dip2px(this, 50));
            TextView analysisText = (TextView) LayoutInflater.from(this).inflate(R.layout.analysis_text, null);
            analysisText.setWidth(contentRect.width() - DensityUtils.dip2px(this, 50));
            analysisText.setText(groupInfo.questions_list.get(((Integer) box.getTag()).intValue()).describe);
            analysisContainer.addView(analysisText);
        }
        // measure(0, 0) passes UNSPECIFIED specs, so the measured height is the content's full
        // natural height.
        popupView.measure(0, 0);
        int popupHeight;
        // Height is capped at half the content area: with a 1600 px content height, a 900 px popup
        // gets 800 px, and a 500 px popup keeps 500 px.
        if (popupView.getMeasuredHeight() < contentRect.height() / 2) {
            popupHeight = popupView.getMeasuredHeight();
        } else {
            popupHeight = contentRect.height() / 2;
        }
        if (popup == null) {
            popup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, popupHeight);
        } else {
            popup.setContentView(popupView);
            popup.setHeight(popupHeight);
        }
        popup.setFocusable(true);
        // On older Android releases a PopupWindow closes on an outside touch or back only when it
        // has a background drawable.
        popup.setBackgroundDrawable(new BitmapDrawable());
        DebugLog.debug("y:" + y + "\nhight/2:" + contentRect.height() / 2);
        int popupY;
        // Boxes in the lower half get the popup above them, with the down arrow: y 1200,
        // contentTop 0 and height 500 give popupY 700, so the popup's bottom meets the box's top.
        // Boxes in the upper half get it just below: y 300 and a box height of 60 give popupY 360.
        if (y > contentRect.height() / 2) {
            arrowUp.setVisibility(View.INVISIBLE);
            arrowDown.setVisibility(View.VISIBLE);
            popupY = (anchorTop + anchorBottom) / 2 + y - popupHeight;
        } else {
            arrowDown.setVisibility(View.INVISIBLE);
            arrowUp.setVisibility(View.VISIBLE);
            popupY = (anchorTop + anchorBottom) / 2 + y + box.getHeight();
        }
        popup.showAtLocation(box, Gravity.NO_GRAVITY, 0, popupY);
        // The dismiss listener is set again on every show and holds the box that opened this
        // popup.
        popup.setOnDismissListener(new PopupDismissListener(this, box));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first: it inflates the @ContentView layout and fills every @ViewInject field
        // used below.
        ViewUtils.inject(this);
        bitmapUtils = new BitmapUtils(this);
        bitmapUtils.configDefaultLoadingImage(R.drawable.default_image);
        bitmapUtils.configDefaultLoadFailedImage(R.drawable.default_image);
        // The bundle must carry the group and the submission; both are used below without null
        // checks.
        Bundle bundle = getIntent().getBundleExtra("answer_bundle");
        groupInfo = (GroupInfo) bundle.getSerializable("intant_report_answer");
        fullText = (FullTextInfo) bundle.getSerializable("single_origin");
        submitGroup = (SubmitGroupInfo) bundle.getSerializable("submit_answer");
        position = bundle.getInt("position", 0);
        View rootView = findViewById(R.id.root_view);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardVisibilityListener2(this, rootView));

        titleText.setText(R.string.answer_analysis_result);
        backIcon.setOnClickListener(this);
        toggleText.setOnClickListener(this);

        // The passage fragment gets the full text and the group's category_id, and replaces
        // whatever the answer panel holds.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        originPager = new ReadOriginPagerFragment();
        Bundle originBundle = new Bundle();
        originBundle.putSerializable("single_origin", fullText);
        originBundle.putString("origin_index", groupInfo.category_id);
        originPager.setArguments(originBundle);
        ft.replace(R.id.answer_panel, originPager);
        ft.commit();
        scrollView.setOnScrollListener(this);
        // Dots are added first, then the rows; buildAnswerViews also fills answerTexts and
        // checkTags, which the popup code reads later.
        addDots();
        buildAnswerViews();
        taskView.setText(String.format(getResources().getString(R.string.task_text),
                groupInfo.book_name, groupInfo.task));
        groupNameView.setText(groupInfo.group_name);
        contentView.setText(groupInfo.content);
        image1View.setOnClickListener(this);
        image2View.setOnClickListener(this);

        // An empty image URL hides that image's whole layout instead of showing the default image.
        if (!TextUtils.isEmpty(groupInfo.img_1)) {
            bitmapUtils.display(image1View, groupInfo.img_1);
        } else {
            image1Layout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(groupInfo.img_2)) {
            bitmapUtils.display(image2View, groupInfo.img_2);
        } else {
            image2Layout.setVisibility(View.GONE);
        }
        // Audio controls and the player are set up when either the remote audio URL or the stored
        // audiofile path is non-empty; otherwise mediaPlayer stays null.
        if ((groupInfo.audio != null && !TextUtils.isEmpty(groupInfo.audio))
                || (groupInfo.audiofile != null && !TextUtils.isEmpty(groupInfo.audiofile))) {
            audioLayout.setVisibility(View.VISIBLE);
            audioStore = new AudioFileDao();
            downloader = new RequestApi(this);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            playButton.setOnClickListener(this);
            downloadButton.setVisibility(View.VISIBLE);
            downloadButton.setOnClickListener(this);
        }
        // Called in every case; without a player it does nothing.
        loadAudio();
    }

    /**
     * Picks the player's source and prepares it asynchronously. Any exception is printed and
     * swallowed, which leaves the player without a prepared source.
     */
    final void loadAudio() {
        MediaPlayer player = mediaPlayer;
        try {
            if (player != null) {
                AudioFile audioFile = audioStore.getAudioFile(groupInfo.g_id);
                // A stored path whose file name differs from the remote URL's is ignored, and the
                // URL is streamed instead: a stored .../a1.mp3 with URL .../a1.mp3 plays the file,
                // while URL .../a2.mp3 streams. A match also sets downloading, so play works
                // offline.
                if (!TextUtils.isEmpty(audioFile.audiofile) &&
                    AnswerUtils.getFileName(groupInfo.audio).equals(
                            AnswerUtils.getFileName(audioFile.audiofile))) {
                    downloading = true;
                    player.setDataSource(audioFile.audiofile);
                } else {
                    player.setDataSource(groupInfo.audio);
                }
                // prepareAsync returns at once; the prepared listener and the seek bar listener
                // are attached right after it.
                player.prepareAsync();
				player.setOnPreparedListener(new MediaPreparedListener(this));
				seekBar.setOnSeekBarChangeListener(new PlaybackSeekListener(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Switches between pause and play based on the player's own isPlaying state. The play button
     * gets its listener only when a player was created.
     */
    final void togglePlayback() {
        MediaPlayer player = mediaPlayer;
        if (player.isPlaying()) {
            playing = false;
            player.pause();
            stopTimers();
            playButton.setImageResource(R.drawable.play_button);
        } else {
            player.start();
            if (pollEnabled) {
                // Old timers are stopped first so two polling tasks never run together; the new
                // task runs at once and then every 1000 ms.
                stopTimers();
                pollTask = new PlaybackTimerTask(this);
                pollTimer = new Timer();
                pollTimer.schedule(pollTask, 0, 1000);
            }
            playing = true;
            playButton.setImageResource(R.drawable.pause_button);
            // Message 2 is queued 30 s after each start; a pause does not remove it, and only
            // releasePlayer does.
            handler.sendEmptyMessageDelayed(2, 30000);
        }
    }

    /**
     * Both are cancelled and set to null so the next start builds fresh ones. togglePlayback's
     * pause branch and onDestroy call this.
     */
    final void stopTimers() {
        if (pollTimer != null) {
            pollTimer.cancel();
            pollTimer = null;
        }
        if (pollTask != null) {
            pollTask.cancel();
            pollTask = null;
        }
    }

    /**
     * Because of the null check this can run twice, as when the back icon finishes the activity
     * and onDestroy follows; the second call only clears handler messages again.
     */
    private void releasePlayer() {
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
        if (handler != null) {
			handler.removeMessages(0);
			handler.removeMessages(1);
			handler.removeMessages(2);
		}
    }

    @SuppressLint("NewApi")
    private void buildAnswerViews() {
        // One pass over questions_list builds the rows by group_type. Every iteration first adds
        // entry i to answerTexts, so that list matches questions_list index for index whatever the
        // type. Types other than 3 through 11, 13 and 14 add no rows. textBuilder, infos and
        // valueBuilder carry state between iterations for the merged fill-in types.
        dotContainer.setVisibility(View.INVISIBLE);
        answersLoaded = false;
        StringBuilder textBuilder = new StringBuilder();
        List<SubmitQuestionInfo> infos = new ArrayList<SubmitQuestionInfo>();
        StringBuilder valueBuilder = new StringBuilder();
        answerTexts.clear();

        for (int i = 0; i < groupInfo.questions_list.size(); ++i) {
            String stuAnswer = submitGroup.questions.get(i).answer;
            QuestionInfo info = groupInfo.questions_list.get(i);
            answerTexts.add(AnswerUtils.parseCorrectAnswers(info.answer));
            
            // Type 6: three fixed, non-clickable options are filled from the first three answer
            // pairs. With fewer than three pairs, the get inside the try throws and the remaining
            // options keep their layout text.
            if ("6".equals(groupInfo.group_type)) {
                View multiAnswerLayout = LayoutInflater.from(this)
                        .inflate(R.layout.note_multiple_choise_option, null);
                TextView selectNote = (TextView) multiAnswerLayout
                        .findViewById(R.id.select_title);
                selectNote.setVisibility(View.GONE);
                FlowLayout multiAnswerView = (FlowLayout) multiAnswerLayout
                        .findViewById(R.id.multi_answer_view);
                RadioButton optionA = (RadioButton) multiAnswerLayout
                        .findViewById(R.id.option_a_check);
                RadioButton optionB = (RadioButton) multiAnswerLayout
                        .findViewById(R.id.option_b_check);
                RadioButton optionC = (RadioButton) multiAnswerLayout
                        .findViewById(R.id.option_c_check);
                optionA.setClickable(false);
                optionB.setClickable(false);
                optionC.setClickable(false);
                ArrayList<Pair<String, Boolean>> answerPairs = AnswerUtils.parseAnswerPairs(info.answer);
                try {
                    optionA.setText(answerPairs.get(0).first);
                    optionB.setText(answerPairs.get(1).first);
                    optionC.setText(answerPairs.get(2).first);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                int index = -1;
                // Finds the option whose text equals the submitted answer, ignoring case. The loop
                // does not stop early, so with duplicates the last match wins; no match leaves -1
                // and no option highlighted.
                for (int j = 0; j < answerPairs.size(); ++j) {
                    Pair<String, Boolean> pair = answerPairs.get(j);
				    if (pair.first.equalsIgnoreCase(stuAnswer)) {
				        index = j;
				    }
                }
				// The chosen option is drawn orange, with a wrong or correct background; only the
				// exact string "false" in is_right counts as wrong here.
				switch (index) {
				case 0:
				    optionA.setTextColor(getResources().getColor(R.color.very_orange));
				    if (submitGroup.questions.get(i).is_right.equals("false")) {
				        optionA.setBackgroundResource(R.drawable.option_selected_wrong2);
				    } else {
				        optionA.setBackgroundResource(R.drawable.option_selected_correct2);
				    }
                    break;
				case 1:
                    optionB.setTextColor(getResources().getColor(R.color.very_orange));
                    if (submitGroup.questions.get(i).is_right.equals("false")) {
                        optionB.setBackgroundResource(R.drawable.option_selected_wrong2);
                    } else {
                        optionB.setBackgroundResource(R.drawable.option_selected_correct2);
                    }
                    break;
                case 2:
                    optionC.setTextColor(getResources().getColor(R.color.very_orange));
                    if (submitGroup.questions.get(i).is_right.equals("false")) {
                        optionC.setBackgroundResource(R.drawable.option_selected_wrong2);
                    } else {
                        optionC.setBackgroundResource(R.drawable.option_selected_correct2);
                    }
                    break;
                default:
                    break;
				}
                // The question text and a tagged result box follow the options in the flow layout.
                addSingleAnswer(multiAnswerView,
						info.no + ".  " + info.question,
						"true".equals(submitGroup.questions.get(i).is_right), i);
                questionContainer.addView(multiAnswerLayout);
            } else if ("8".equals(groupInfo.group_type)) {
                // Type 8: one row per question, showing the HTML question text with the {#} marker
                // removed, the submitted answer, and a box tagged i.
                View answerLayout = LayoutInflater.from(this)
                        .inflate(R.layout.magazine_multi_select_2, null);
                TextView selectNote = (TextView) answerLayout
                        .findViewById(R.id.select_title);
                TextView answer = (TextView) answerLayout
                        .findViewById(R.id.answer_text_view);
                CheckBox checkBox = (CheckBox) answerLayout
                        .findViewById(R.id.option_btn);
                checkBox.setVisibility(View.VISIBLE);
                checkBox.setTag(i);
                checkTags.add(i + ".");
                selectNote.setText(Html.fromHtml(info.no + ".  "
                        + info.question.replace("{#}", "")));
                answer.setText(stuAnswer);
                if (submitGroup.questions.get(i).is_right.equals("true")) {
                    answer.setTextColor(getResources().getColor(
                            R.color.text_green));
                    checkBox.setBackgroundResource(R.drawable.option_selected_correct);
                } else {
                    answer.setTextColor(getResources().getColor(
                            R.color.text_red));
                    checkBox.setBackgroundResource(R.drawable.option_selected_wrong);
                }
                answerLayout.setOnClickListener(new OptionCheckThirdListener(this, checkBox));
                checkBox.setOnClickListener(new OptionToggleFourthListener(this, checkBox));
                questionContainer.addView(answerLayout);
            } else if ("9".equals(groupInfo.group_type)
                    || "14".equals(groupInfo.group_type) || "10".equals(groupInfo.group_type)) {
                // Types 9, 14 and 10: a run of questions containing {##} is merged with the next
                // question without it into one row labelled with a number range. Example: question
                // 3 with {##} leaves valueBuilder "3-", then question 4 gives "3-4" and the label
                // "3-4.  ". If valueBuilder without dashes already equals the closing number, as
                // with "3-" followed by question 3, it resets to "3". Only the layout inflated at
                // the closing question is added.
                View answerLayout = LayoutInflater.from(this)
                        .inflate(R.layout.note_fill_blank, null);
                FlowLayout answerView = (FlowLayout) answerLayout
                        .findViewById(R.id.multi_answer_view);
                infos.add(submitGroup.questions.get(i));
                if (!info.question.contains("{##}")) {
                    textBuilder.append(info.question);
                    if (info.no.equals(valueBuilder.toString().replace("-", ""))) {
                        valueBuilder.delete(0, valueBuilder.length());
                        valueBuilder.append(info.no);
                    } else {
                        valueBuilder.append(info.no);
                    }
                    addBlankAnswers(
                            answerView,
                            valueBuilder.toString() + ".  "
                                    + textBuilder, infos);
                    // All three accumulators are cleared after each emitted row, so the next span
                    // starts fresh; infos held only this span's submitted answers, which
                    // addBlankAnswers indexes from 0.
                    textBuilder.delete(0, textBuilder.length());
                    infos.clear();
                    valueBuilder.delete(0, valueBuilder.length());
                    questionContainer.addView(answerLayout);
                } else {
                    // The marker becomes a space, and the first question of a span records its
                    // number with a trailing dash.
                    textBuilder.append(info.question.replace("{##}", " "));
                    if (TextUtils.isEmpty(valueBuilder.toString())) {
                        valueBuilder.append(info.no + "-");
                    }
                }
            } else if ("7".equals(groupInfo.group_type)
                    || "13".equals(groupInfo.group_type)) {
                // Types 7 and 13: all question texts, with their markers removed, are joined into
                // one block. A single row is added at the last question, and by then infos holds
                // every submitted answer in order.
                View answerLayout = LayoutInflater.from(this)
                        .inflate(R.layout.note_fill_blank, null);
                FlowLayout answerView = (FlowLayout) answerLayout
                        .findViewById(R.id.multi_answer_view);
                infos.add(submitGroup.questions.get(i));
                textBuilder.append(info.question.replace("{##}", ""));
                if (i == groupInfo.questions_list.size() - 1) {
                    addBlankAnswers(answerView, textBuilder.toString(), infos);
                    questionContainer.addView(answerLayout);
                }
            } else if ("3".equals(groupInfo.group_type)) {
                // Type 3: one row per question. The number label is set only when info.no differs
                // from the previous question's, so consecutive questions that share a number show
                // it once.
                View answerInputView = LayoutInflater.from(this)
                        .inflate(R.layout.note_single_choise, null);
                TextView answer = (TextView) answerInputView
                        .findViewById(R.id.answer_text_view);
                TextView text = (TextView) answerInputView
                        .findViewById(R.id.question_text);
                CheckBox checkBox = (CheckBox) answerInputView
                        .findViewById(R.id.option_btn);
                checkBox.setVisibility(View.VISIBLE);
                checkBox.setTag(i);
                checkTags.add(i + ".");
                if (TextUtils.isEmpty(valueBuilder.toString())) {
                    valueBuilder.append(info.no);
                    text.setText(info.no + ".  ");
                } else if (!valueBuilder.toString().equals(info.no)) {
                    valueBuilder.delete(0, valueBuilder.length());
                    valueBuilder.append(info.no);
                    text.setText(info.no + ".  ");
                }
                // Removes any drawables the layout places around the answer text.
                answer.setCompoundDrawables(null, null, null, null);
                answer.setText(stuAnswer);
                if (submitGroup.questions.get(i).is_right.equals("true")) {
                    answer.setTextColor(getResources().getColor(
                            R.color.text_green));
                    checkBox.setBackgroundResource(R.drawable.option_selected_correct);
                } else {
                    answer.setTextColor(getResources().getColor(
                            R.color.text_red));
                    checkBox.setBackgroundResource(R.drawable.option_selected_wrong);
                }
                answerInputView.setOnClickListener(new OptionCheckFourthListener(this, checkBox));
                checkBox.setOnClickListener(new OptionToggleFifthListener(this, checkBox));
                questionContainer.addView(answerInputView);
            } else if ("11".equals(groupInfo.group_type)) {
                // Type 11: works like type 3 with its own layout, but the answer's compound
                // drawables are kept.
                View answerInputView = LayoutInflater.from(this)
                        .inflate(R.layout.note_single_choise_multi, null);
                TextView answer = (TextView) answerInputView
                        .findViewById(R.id.answer_text_view);
                TextView text = (TextView) answerInputView
                        .findViewById(R.id.question_text);
                CheckBox checkBox = (CheckBox) answerInputView
                        .findViewById(R.id.option_btn);
                checkBox.setVisibility(View.VISIBLE);
                checkBox.setTag(i);
                checkTags.add(i + ".");
                if (TextUtils.isEmpty(valueBuilder.toString())) {
                    valueBuilder.append(info.no);
                    text.setText(info.no + ".  ");
                } else if (!valueBuilder.toString().equals(info.no)) {
                    valueBuilder.delete(0, valueBuilder.length());
                    valueBuilder.append(info.no);
                    text.setText(info.no + ".  ");
                }
                answer.setText(stuAnswer);
                if (submitGroup.questions.get(i).is_right.equals("true")) {
                    answer.setTextColor(getResources().getColor(R.color.text_green));
                    checkBox.setBackgroundResource(R.drawable.option_selected_correct);
                } else {
                    answer.setTextColor(getResources().getColor(R.color.text_red));
                    checkBox.setBackgroundResource(R.drawable.option_selected_wrong);
                }
                answerInputView.setOnClickListener(new OptionCheckFifthListener(this, checkBox));
                checkBox.setOnClickListener(new OptionToggleSixthListener(this, checkBox));
                questionContainer.addView(answerInputView);
            } else if ("4".equals(groupInfo.group_type)
                    || "5".equals(groupInfo.group_type)) {
                // Types 4 and 5: the HTML question with its number, the submitted answer and a
                // tagged box, colored by is_right.
                View answerInputView = LayoutInflater.from(this)
                        .inflate(R.layout.note_true_false_or_yes_no, null);
                TextView title = (TextView) answerInputView
                        .findViewById(R.id.answer_text_view);
                TextView selectTitle = (TextView) answerInputView
                        .findViewById(R.id.select_title);
                selectTitle.setText(Html.fromHtml(info.no + ".  "
                        + info.question));
                title.setCompoundDrawables(null, null, null, null);
                title.setText(stuAnswer);
                CheckBox checkBox = (CheckBox) answerInputView
                        .findViewById(R.id.option_btn);
                checkBox.setVisibility(View.VISIBLE);
                checkBox.setTag(i);
                checkTags.add(i + ".");
                if (submitGroup.questions.get(i).is_right.equals("true")) {
                    title.setTextColor(getResources().getColor(
                            R.color.text_green));
                    checkBox.setBackgroundResource(R.drawable.option_selected_correct);
                } else {
                    title.setTextColor(getResources().getColor(
                            R.color.text_red));
                    checkBox.setBackgroundResource(R.drawable.option_selected_wrong);
                }
                answerInputView.setOnClickListener(new OptionCheckListener(this, checkBox));
                checkBox.setOnClickListener(new OptionToggleListener(this, checkBox));
                questionContainer.addView(answerInputView);
            }
        }
    }

    @SuppressWarnings({ "deprecation" })
    private void addSingleAnswer(FlowLayout answerInputView, String answer,
            boolean isCorrect, int index) {

        // Lays the text out word by word in the flow layout, then appends a result box tagged with
        // the question index. Each view gets margins of 3 dp at the top, right and bottom.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, DensityUtils.dip2px(this, 3), DensityUtils.dip2px(this, 3),
                DensityUtils.dip2px(this, 3));
        AppPrefs appPrefs = AppPrefs.getInstance();
        boolean isNight = appPrefs.isNight();

        // The character class matches '.', '|', '!' and '?'. split drops these characters, and
        // each find puts the next one back on the piece at the same position, so "1. Who? Yes."
        // becomes "1.", " Who?", " Yes.".
        String regEx = "[.|!|?]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(answer);
        String[] array = p.split(answer);
        if (array.length > 0) {
            for (int i = 0; i < array.length; i++) {
                if (m.find()) {
                    array[i] += m.group();
                }
            }
        }
        // Words are split on single spaces; a double space yields an empty piece, which here still
        // becomes an empty TextView.
        for (String word : array) {
            String[] items = word.split(" ");
            for (String item : items) {
                TextView wordText = new TextView(this);
                wordText.setLayoutParams(params);
                wordText.setTextSize(16);
                wordText.setText(Html.fromHtml(item));
                if (isNight) {
                    wordText.setTextColor(getResources().getColor(R.color.write_night_color));
                } else {
                    wordText.setTextColor(getResources().getColor(
                            R.color.common_black));
                }
                answerInputView.addView(wordText);
            }
        }

        // The button drawable is replaced by an empty ColorDrawable, so only the correct or wrong
        // background shows, at 20 by 20 dp.
        CheckBox checkBox = new CheckBox(this);
        if (isCorrect) {
            checkBox.setBackgroundResource(R.drawable.option_selected_correct);
        } else {
            checkBox.setBackgroundResource(R.drawable.option_selected_wrong);
        }
        checkBox.setButtonDrawable(new ColorDrawable());
        checkBox.setLayoutParams(params);
        checkBox.setWidth(DensityUtils.dip2px(this, 20));
        checkBox.setHeight(DensityUtils.dip2px(this, 20));
        checkBox.setTag(index);
        checkTags.add(index + ".");
        checkBox.setOnClickListener(new OptionToggleSecondListener(this, checkBox));
        answerInputView.addView(checkBox);
    }

    @SuppressWarnings("deprecation")
    private void addBlankAnswers(FlowLayout answerInputView, String value,
            List<SubmitQuestionInfo> submitQuestionInfos) {

        // Each word containing {#} becomes an answer_input block showing the submitted answer of
        // the next entry of submitQuestionInfos, in order; other words become plain TextViews. The
        // list needs at least as many entries as the text has blanks, or get(index) throws.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, DensityUtils.dip2px(this, 3), DensityUtils.dip2px(this, 3),
                DensityUtils.dip2px(this, 3));
        AppPrefs appPrefs = AppPrefs.getInstance();
        boolean isNight = appPrefs.isNight();
        int index = 0;

        String regEx = "[.|!|?]";
        Pattern p = Pattern.compile(regEx);
        // Same sentence split as in addSingleAnswer: the delimiters are removed and then put back
        // onto their pieces.
        Matcher m = p.matcher(value);
        String[] array = p.split(value);
        if (array.length > 0) {
            for (int i = 0; i < array.length; i++) {
                if (m.find()) {
                    array[i] += m.group();
                }
            }
        }
        // Index of the last child added to answerInputView, -1 before any; types 7 and 13 use it
        // to move the preceding word into the block's title.
        int textViewNum = -1;
        for (int i = 0; i < array.length; i++) {
            String[] items = array[i].split(" ");
            for (String item : items) {
                if (item.contains("{#}")) {
                    LinearLayout inputView = (LinearLayout) LayoutInflater
                            .from(this)
                            .inflate(R.layout.answer_input, null);
                    TextView input = (TextView) inputView
                            .findViewById(R.id.answer_input);
                    CheckBox checkBox = (CheckBox) inputView
                            .findViewById(R.id.option_btn);
                    checkBox.setVisibility(View.VISIBLE);
                    // Types 9, 14 and 10 use the group-wide questionCounter because each of their
                    // rows holds only one span. Other types use the local index, which for 7 and
                    // 13 equals the question index, since their single row holds every question
                    // from 0.
                    if ("9".equals(groupInfo.group_type)
                            || "14".equals(groupInfo.group_type)
                            || "10".equals(groupInfo.group_type)) {
                        checkBox.setTag(questionCounter);
                        checkTags.add(questionCounter + ".");
                        questionCounter++;
                    } else {
                        checkBox.setTag(index);
                        checkTags.add(index + ".");
                    }
                    if ("7".equals(groupInfo.group_type)
                            || "13".equals(groupInfo.group_type)) {
                        TextView beforeText = (TextView) inputView
                                .findViewById(R.id.answer_title);
                        // The previous child's text plus a dot moves into the block's title, and
                        // that child is emptied: a word "5" before the blank becomes the title
                        // "5.". When the blank comes first, getChildAt(-1) returns null and
                        // nothing moves.
                        TextView textView = (TextView) answerInputView
                                .getChildAt(textViewNum);
                        if (textView != null) {
                            String beforeNum = textView.getText() + ".";
                            textView.setText("");
                            beforeText.setText(beforeNum);
                        }
                    }
                    // splitLines gives the lines of the submitted answer, which also decides the
                    // width test below.
                    List<String> lines = AnswerUtils.splitLines(submitQuestionInfos.get(index).answer);
                    if ("true".equals(submitQuestionInfos.get(index).is_right)) {
                        input.setTextColor(getResources().getColor(
                                R.color.text_green));
                        checkBox.setBackgroundResource(R.drawable.option_selected_correct);
                    } else {
                        input.setTextColor(getResources().getColor(
                                R.color.text_red));
                        checkBox.setBackgroundResource(R.drawable.option_selected_wrong);
                    }
                    inputView.setOnClickListener(new OptionCheckSecondListener(this, checkBox));
                    checkBox.setOnClickListener(new OptionToggleThirdListener(this, checkBox));
                    inputView.setLayoutParams(params);
                    input.setTextSize(16);
                    String text = lines.get(0);
                    // Types 14 and 13 show the first line with its number prefix stripped and
                    // trimmed.
                    if ("14".equals(groupInfo.group_type) || "13".equals(groupInfo.group_type)) {
                        text = AnswerUtils.stripNumberPrefix(text).trim();
                    }
                    input.setText(text); // 仅取第一行显示
                    if (isNight) {
                        input.setBackgroundResource(R.drawable.screenbook_input_answer_bg_night);
                    } else {
                        input.setBackgroundResource(R.drawable.screenbook_input_answer_bg);
                    }
                    input.setPadding(DensityUtils.dip2px(this, 5), 0,
                            DensityUtils.dip2px(this, 5), 0);

                    // pageWidth is compared with the pixel value of 8 dp per character of the
                    // stripped first line. For example, 50 characters need 400 dp, which on a
                    // narrower page gives left and top alignment, while 20 characters need 160 dp
                    // and are centred.
                    if (SharedState.pageWidth <= DensityUtils.dip2px(this,
                            AnswerUtils.stripNumberPrefix(lines.get(0)).length() * 8)) {
                        input.setGravity(Gravity.LEFT | Gravity.TOP);
                    } else {
                        input.setGravity(Gravity.CENTER);
                    }
                    // Type 10 fixes the width at the screen width less 110 dp and always aligns
                    // left and top; other types get a minimum width of 120 dp.
                    if ("10".equals(groupInfo.group_type)) {
                        input.setWidth(ScreenUtils.getScreenWidth(this) - DensityUtils.dip2px(this, 110));
                        input.setGravity(Gravity.LEFT | Gravity.TOP);
                    } else {
                        input.setMinWidth(DensityUtils.dip2px(this, 120));
                    }
                    answerInputView.addView(inputView);
                    index++;
                    textViewNum++;
                } else if (!TextUtils.isEmpty(item)) {
                    TextView wordText = new TextView(this);
                    wordText.setLayoutParams(params);
                    wordText.setTextSize(16);
                    wordText.setText(Html.fromHtml(item));
                    // In type 10, word views are fixed at 25 dp wide.
                    if ("10".equals(groupInfo.group_type)) {
                        wordText.setWidth(DensityUtils.dip2px(this, 25));
                    }
                    if (isNight) {
                        wordText.setTextColor(getResources().getColor(
                                R.color.write_night_color));
                    } else {
                        wordText.setTextColor(getResources().getColor(
                                R.color.common_black));
                    }
                    answerInputView.addView(wordText);
                    textViewNum++;
                }
            }
        }
    }

    /**
     * Adds one dot per question, all with the same drawable; dotViews keeps them in question
     * order.
     */
    private void addDots() {
        for (int i = 0; i < groupInfo.questions_list.size(); i++) {
            ImageView dotImage = new ImageView(this);
            dotImage.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            dotImage.setImageResource(R.drawable.circle_dot_right);
            dotImage.setPadding(0, 0, 0, getResources()
                    .getDimensionPixelSize(R.dimen.padding_left_5dp));
            dotViews.add(dotImage);
            dotContainer.addView(dotImage);
        }
    }

	@Override
	public void onClickEvent(View v) {
		switch (v.getId()) {
		case R.id.toggle_button:
			// The logged event depends only on whether the group has a remote audio URL.
			if (TextUtils.isEmpty(groupInfo.audio)) {
				EventTracker.logEvent(this, "readExamAnswer_readText");
			} else {
				EventTracker.logEvent(this, "listenExamAnswer_readText");
			}
			toggleAnswerPanel();
			break;
		case R.id.image_1:
			Intent intent = new Intent(this, PhotoViewActivity.class);
			intent.putExtra("img_url", groupInfo.img_1);
			startActivity(intent);
			break;
		case R.id.image_2:
			intent = new Intent(this, PhotoViewActivity.class);
			intent.putExtra("img_url", groupInfo.img_2);
			startActivity(intent);
			break;
		case R.id.play_button:
			EventTracker.logEvent(this, "listenContent_startPlay");
			// Play needs a network unless downloading is set, which covers a matching local file
			// found by loadAudio or a download already started.
			if (NetworkUtils.isNetworkAvailable(this) || downloading) {
				togglePlayback();

				// While pollEnabled is false, the play button is replaced by the progress bar
				// after each toggle.
				if (!pollEnabled) {
					playButton.setVisibility(View.GONE);
					progressBar.setVisibility(View.VISIBLE);
				}
			} else {
				DialogUtils.showToast(this, R.string.network_not_available);
			}
			break;
		case R.id.download_button:
			EventTracker.logEvent(this, "listenContent_downloadClick");
			// The flag blocks a second download; each early exit below resets it so a later tap
			// can retry.
			if (!downloading) {
				downloading = true;
				String state = Environment.getExternalStorageState();
		        if (!state.equals(Environment.MEDIA_MOUNTED)) {
		        	DialogUtils.showToast(this, "外部存储不可用");
		        	downloading = false;
		            break;
		        }
		        // The target is the audio directory plus the URL's file name, the same name
		        // loadAudio compares; any file already there is deleted before the request.
		        File audioFile = new File(StorageUtils.getAudioDir(),
		        		AnswerUtils.getFileName(groupInfo.audio));
		        if (audioFile.exists()) {
		        	audioFile.delete();
		        }
		        String path = audioFile.getAbsolutePath();
		        if (NetworkUtils.isNetworkAvailable(this)) {
		        	// The flag stays true once the request is sent; the callback receives the
		        	// target path.
		        	downloader.request(groupInfo.audio, path,
							new AudioDownloadSecondCallback(this, path));
		        } else {
		        	DialogUtils.showToast(this, R.string.network_not_available);
		        	downloading = false;
		        }
			}
			break;
		case R.id.back_icon:
			// Releases the player before finishing, as onBackPressed does.
			releasePlayer();
			finish();
			break;
		}
	}

    @Override
    public void onBackPressed() {
        // Back first hides a visible answer panel; only when the panel is GONE does it release the
        // player and close.
        if (answerPanel.getVisibility() == View.GONE) {
            releasePlayer();
            finish();
        } else {
            toggleAnswerPanel();
        }
    }

    private void toggleAnswerPanel() {
        if (answerPanel.getVisibility() == View.GONE) {
            // Showing sets VISIBLE before the 500 ms fade-in starts.
            AlphaAnimation showAlpha = new AlphaAnimation(0, 1);
            showAlpha.setDuration(animDuration * 2);
            showAlpha.setAnimationListener(new AnimationBackgroundSecondListener(this));
            answerPanel.setVisibility(View.VISIBLE);
            answerPanel.startAnimation(showAlpha);
        } else {
            // Hiding only starts the 500 ms fade-out; this method never sets GONE itself, yet GONE
            // is the state that onBackPressed and this method test.
            AlphaAnimation hideAlpha = new AlphaAnimation(1, 0);
            hideAlpha.setDuration(animDuration * 2);
            hideAlpha.setAnimationListener(new AnimationHideSecondListener(this));
            answerPanel.startAnimation(hideAlpha);
        }
    }

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("page_answer");
		// Scrolls only when position is non-zero and the container holds more rows than that.
		// Merged types have fewer rows than questions, so a high position can be skipped. The
		// scroll is posted 200 ms later on a new main-thread Handler.
		if (position != 0 && (questionContainer.getChildCount() > position)) {
			new Handler().postDelayed(new ScrollToAnswerRunnable(this), 200);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Closes the "page_answer" page that onResume opened.
		MobclickAgent.onPageEnd("page_answer");
	}

	@Override
	protected void onDestroy() {
		// Timers are cancelled and the player released before the base class tears down.
		stopTimers();
		releasePlayer();
		super.onDestroy();
	}

	/**
	 * Scroll offsets are ignored; only the edge flags set below are kept.
	 */
	@Override
	public void onScroll(int dy) {
	}

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch goes straight to the base implementation.
        return super.dispatchTouchEvent(ev);
    }

    @Override

    public void isScrollBottom(boolean bottom) {
        atBottom = bottom;
    }

    @Override

    public void isScrollTop(boolean top) {
        atTop = top;
    }
}
