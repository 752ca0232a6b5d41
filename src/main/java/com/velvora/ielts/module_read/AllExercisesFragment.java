/*
 * A paged practice screen for one group of reading or listening questions at a time, hosted by
 * ReadAllPracticeActivity, whose submitted and groupsById maps it fills. onCreateView reads the
 * group list from the arguments and calls showGroup, which builds one question view per question
 * and then calls showQuestion for the first. Previous and next save the answers through
 * saveAnswers and hand the new index to the GroupSelectListener. The submit button flips between a
 * submit label, which runs showResults to build read-only answer pages, and a see-answers label,
 * which moves to the next group. For the listening-exam source it also prepares a MediaPlayer,
 * plays from a downloaded file when one matches, and drives a progress timer and a Handler.
 */
package com.velvora.ielts.module_read;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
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
import com.velvora.ielts.constants.ActivityTags;
import com.velvora.ielts.database.AudioFileDao;
import com.velvora.ielts.download.RequestApi;
import com.velvora.ielts.model.AnswerInfo;
import com.velvora.ielts.model.AudioFile;
import com.velvora.ielts.model.FullTextInfo;
import com.velvora.ielts.model.GroupInfo;
import com.velvora.ielts.model.QuestionInfo;
import com.velvora.ielts.model.SubmitGroupInfo;
import com.velvora.ielts.model.SubmitQuestionInfo;
import com.velvora.ielts.util.AnswerUtils;
import com.velvora.baselib.util.DensityUtils;
import com.velvora.ielts.util.DialogUtils;
import com.velvora.baselib.util.NetworkUtils;
import com.velvora.ielts.util.StorageUtils;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The host must be a ReadAllPracticeActivity, because several methods cast context to it to reach
 * its submitted map, groupsById map and touch observer list.
 */
public class AllExercisesFragment extends Fragment implements View.OnClickListener {
    View rootView;
    @ViewInject(R.id.scroll)
    ScrollView scrollView;
    @ViewInject(R.id.layout_content)
    LinearLayout contentLayout;
    /*控制按钮*/
    @ViewInject(R.id.previous_text)
    private Button previousButton;
    @ViewInject(R.id.next_text)
    private Button nextButton;
    @ViewInject(R.id.layout_indicator)
    private LinearLayout indicatorContainer;
    /*题目:标题栏*/
    @ViewInject(R.id.title)
    private TextView bookTitleView;
    @ViewInject(R.id.group_title)
    private TextView groupNameView;
    /*文章、文章图片*/
    @ViewInject(R.id.txt_article)
    private TextView contentView;
    @ViewInject(R.id.img_picture1)
    private ImageView image1View;
    @ViewInject(R.id.img_picture2)
    private ImageView image2View;
    @ViewInject(R.id.rl_img_1)
    private RelativeLayout image1Container;
    @ViewInject(R.id.rl_img_2)
    private RelativeLayout image2Container;
    @ViewInject(R.id.button_bar)
    private LinearLayout buttonBar;
    /*解析容器*/
    private LinearLayout answerLayout;
    /*答案*/
    private TextView answerView;
    /*解析*/
    private TextView describeView;

    /*提交按钮*/
    @ViewInject(R.id.submit_btn)
    private Button submitButton;
    /**
     * Group currently on screen; set by showGroup from groups at groupIndex and read by the image
     * clicks, audio preparation, saving and grading.
     */
    GroupInfo groupInfo;
    private ArrayList<GroupInfo> groups = new ArrayList<>();
    private ArrayList<FullTextInfo> fullTexts = new ArrayList<>();
    /**
     * Index into groups; the navigator is told groupIndex - 1 or groupIndex + 1, so the listener
     * decides what to do past either end.
     */
    private int groupIndex = 0;

    private BitmapUtils bitmapUtils;
    /**
     * Counted by updateSubmitButtons: when its size reaches questionCount, next and submit are
     * enabled.
     */
    List<Integer> answeredIndexes = new ArrayList<>();
    private List<ImageView> indicatorViews = new ArrayList<>();
    /**
     * Number of questions in the current group, so the valid indexes for questionViews,
     * correctAnswers and indicatorViews run from 0 to questionCount - 1.
     */
    int questionCount = 0;
    int currentQuestion = 0;
    private List<RadioButton> optionButtons = new ArrayList<>();
    /**
     * Question views in question order, filled by buildQuestionView and shown one at a time by
     * showQuestion.
     */
    private List<View> questionViews = new LinkedList<>();
    /**
     * Read-only answer pages built by showResults in question order and shown by showAnswer.
     */
    private List<View> answerViews = new LinkedList<>();
    Integer selectedCount = 0;
    /**
     * For multiple choice, set by showQuestion to the number of entries in the question's answer
     * array.
     */
    int answerCount = 0;
    boolean submitted = false;
    /**
     * Parsed correct answers, one list per question in the same order as questions_list, used to
     * grade saved and submitted answers.
     */
    private List<List<String>> correctAnswers = new ArrayList<>();
    /**
     * User answers keyed by the numeric question_id; a question with no entry is left out by
     * saveAnswers, and hasAnswers checks for any entry.
     */
    Map<Integer, List<String>> userAnswers = new HashMap<>();
    List<String> currentAnswers = new ArrayList<>();
    /**
     * Answers saved earlier for the current group, used to pre-select options and to count as
     * answered in updateSubmitButtons.
     */
    private ArrayList<SubmitQuestionInfo> submittedQuestions;
    private String fromSource;
    Context context;

    /**
     * Handles images, paging, submit, audio and option clicks; the submit branch decides its
     * action by comparing the button's current text with the two label strings.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            /*文章图片放大*/
            case R.id.img_picture1:
                // Opens the first article image full screen by passing its URL as the img_url
                // extra.
                Intent firstImageIntent = new Intent(context, PhotoViewActivity.class);
                firstImageIntent.putExtra("img_url", groupInfo.img_1);
                startActivity(firstImageIntent);
                break;
            case R.id.img_picture2:
                Intent secondImageIntent = new Intent(context, PhotoViewActivity.class);
                secondImageIntent.putExtra("img_url", groupInfo.img_2);
                startActivity(secondImageIntent);
                break;
            /*列表翻页*/
            case R.id.previous_text:
                // Answers are saved before the index changes, because the navigator may replace
                // this group's state.
                saveAnswers();
                navigator.onGroupSelected(groupIndex - 1);
                break;
            case R.id.next_text:
                saveAnswers();
                navigator.onGroupSelected(groupIndex + 1);
                break;
            /*提交或查看答案*/
            case R.id.submit_btn:
                Button btn = (Button) view;
                // See-answers label: if another group follows, the button is reset to a disabled
                // submit state and indicators hidden before moving on.
                if (context.getResources().getString(R.string.read_title_see_title).equals(btn.getText().toString())) {
                    /*进入解析页面*/



                    if (groups.size() > (groupIndex + 1)) {
                        /*切换组*/
                        ((ReadAllPracticeActivity) context).removeTouchObserver(pageListener);
                        submitted = false;
                        indicatorContainer.setVisibility(View.INVISIBLE);
                        /*设置按钮不可点击*/
                        submitButton.setText(context.getResources().getString(R.string.read_title_btn_submit));
                        submitButton.setEnabled(false);
                        submitButton.setTextColor(context.getResources().getColor(R.color.exercise_button_press));
                    }
                    // Runs whether or not a later group exists, so on the last group the listener
                    // receives an index equal to groups.size().
                    navigator.onGroupSelected(groupIndex + 1);
                } else if (context.getResources().getString(R.string.read_title_btn_submit).equals(btn.getText().toString())) {
                    /*提交*/
                    submitted = true;
                    // Submit label: the event name depends on whether the practice came from the
                    // classify screen or elsewhere.
                    if (fromSource.equals(ActivityTags.readClassifyTag)) {
                        EventTracker.logEvent(context, "readPractice_checkAnswer");
                    } else {
                        EventTracker.logEvent(context, "ErrorPractice_checkAnswer");
                    }
                    ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
                    ((ReadAllPracticeActivity) context).showTitle();
                    // Grading and answer pages come before the relabel, so the next tap on this
                    // button takes the see-answers branch.
                    showResults();
                /*按钮为查看解析*/

                    submitButton.setText(context.getResources().getString(R.string.read_title_see_title));
                }
                break;
            /*按钮*/
            case R.id.btn_play:
                EventTracker.logEvent(context, "listenContent_startPlay");
                // downloading is also set by prepareAudio when a local copy matches, so offline
                // playback is allowed only for downloaded audio or a download in progress.
                if (!NetworkUtils.isNetworkAvailable(context) && !downloading) {
                    DialogUtils.showToast(context, R.string.no_network);
                    return;
                }

                togglePlayback();

                // Until markTimerStarted has run, the play button is swapped for the loading bar
                // while the player gets ready.
                if (!timerStarted) {

                    playButton.setVisibility(View.GONE);
                    loadingBar.setVisibility(View.VISIBLE);

                }
                return;
            case R.id.btn_download:
                EventTracker.logEvent(context, "listenContent_downloadClick");
                // The downloading flag blocks a second request while one is running, and also
                // after prepareAudio found a local copy.
                if (downloading)
                    return;
                downloading = true;
                // The target file lives on external storage, so an unmounted card clears the flag
                // and stops here.
                if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    downloading = false;
                    DialogUtils.showToast(context, "外部存储不可用");
                    return;
                }
                // The local name is derived from the audio URL, and an older file of that name is
                // deleted so the download starts clean.
                File file = new File(StorageUtils.getAudioDir(), AnswerUtils.getFileName(groupInfo.audio));
                if (file.exists())
                    file.delete();

                final String localPath = file.getAbsolutePath();
                // The flag stays true until the download callback or the offline branch clears it.
                if (NetworkUtils.isNetworkAvailable(context))
                    downloader.request(groupInfo.audio, localPath, new AudioDownloadCallback2(this,localPath));
                else {
                    downloading = false;
                    DialogUtils.showToast(context, R.string.no_network);
                }
                break;

            case R.id.option0:
            case R.id.option1:
            case R.id.option2:
                // Checked options are drawn in white and the rest in the normal text colour.
                for (int i = 0; i < optionButtons.size(); i++) {
                    RadioButton optionButton = optionButtons.get(i);
                    if (optionButton.isChecked())
                        optionButton.setTextColor(context.getResources().getColor(R.color.white));
                    else
                        optionButton.setTextColor(context.getResources().getColor(R.color.exercise_text_color));
                }
                updateSubmitButtons();
                break;
        }
    }

    /**
     * Per question_id, the checkboxes whose text matches a saved answer; showQuestion clicks them
     * to restore the selection.
     */
    private Map<Integer, ArrayList<CheckBox>> checkBoxMap = new HashMap<>();
    /**
     * Per question_id, the saved single-choice radio button, or null when nothing was saved.
     */
    private Map<Integer, RadioButton> radioMap = new HashMap<>();
    /**
     * Receives the target group index from previous, next and see-answers; null when the
     * no-argument constructor was used.
     */
    private GroupSelectListener navigator;
    /**
     * Question type code; "1" and "12" are built as single choice, "2" as multiple choice, and
     * other codes get no question views.
     */
    private String questionType;

    @ViewInject(R.id.ll_audio)
    private LinearLayout audioContainer;
    @ViewInject(R.id.fl_audio)
    LinearLayout audioPanel;
    @ViewInject(R.id.btn_download)
    ImageView downloadButton;
    @ViewInject(R.id.btn_play)
    ImageView playButton;
    @ViewInject(R.id.seekbar)
    SeekBar seekBar;
    @ViewInject(R.id.tv_duration)
    TextView timeView;
    @ViewInject(R.id.fl_audio_panel)
    FrameLayout audioFrame;
    @ViewInject(R.id.indeterminateProgressBar)
    ProgressBar loadingBar;
    /**
     * Touch observer registered with the host activity while questions or answers are shown and
     * removed by release and by moving to a later group.
     */
    private TouchInterceptor pageListener;
    private RequestApi downloader;
    MediaPlayer player;
    boolean isPlaying;
    private Timer progressTimer;
    private TimerTask progressTask;
    /**
     * True while a download runs or when prepareAudio found a local copy; it lets playback proceed
     * without a network.
     */
    boolean downloading;
    AudioFileDao audioFileDao;
    /**
     * Set by markTimerStarted; until then togglePlayback does not start the progress timer.
     */
    boolean timerStarted = false;
    GestureDetector gestureDetector;

    /**
     * Receives the delayed message 2 from togglePlayback; release removes messages 0, 1 and 2.
     */
    Handler handler = new ProgressHandler(this);
    /**
     * Group start time from the arguments, copied into each saved or submitted group.
     */
    private String startTime = "";

    /**
     * 以 mm:ss 格式显示播放进度（参数单位为毫秒）
     */
    static void showPlayTime(AllExercisesFragment fragment, int millis) {
        // Fractions of a second are dropped by the integer division, e.g. 125999 ms becomes 125 s.
        int seconds = millis / 1000;
        StringBuilder builder = new StringBuilder();
        // Minutes are zero-padded to two digits below 10, so 125 s gives "02:" and 754 s gives
        // "12:".
        int minutes = seconds / 60;
        if (minutes == 0) {
            builder.append("00:");
        } else if (minutes < 10) {
            builder.append("0").append(minutes).append(":");
        } else {
            builder.append(minutes).append(":");
        }
        // Seconds are padded the same way, so 125 s ends in "05" for "02:05", and 754 s gives
        // "12:34".
        int restSeconds = seconds % 60;
        if (restSeconds < 10) {
            builder.append("0").append(restSeconds);
        } else {
            builder.append(restSeconds);
        }
        fragment.timeView.setText(builder.toString());
    }

    /**
     * Static setter for timerStarted; the return value is always true.
     */
    static boolean markTimerStarted(AllExercisesFragment fragment) {
        fragment.timerStarted = true;
        return true;
    }

    /**
     * Static setter that clears downloading; the return value is always false.
     */
    static boolean clearDownloading(AllExercisesFragment fragment) {
        fragment.downloading = false;
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is kept as context because the later casts to ReadAllPracticeActivity go
        // through it.
        context = getActivity();
        bitmapUtils = new BitmapUtils(getActivity());
        bitmapUtils.configDefaultLoadingImage(R.drawable.loadingbackground_75);
        bitmapUtils.configDefaultLoadFailedImage(R.drawable.loadingbackground_75);

        // Created here, before onCreateView, so showGroup and showResults can register
        // pageListener with the activity.
        pageListener = new ExerciseTouchListener(this);
        gestureDetector = new GestureDetector(context, new PageFlingListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = LayoutInflater.from(context).inflate(R.layout.fragment_all_exercises, container, false);
        // Injection fills the @ViewInject fields from rootView, so it must run before any of them
        // is used below.
        ViewUtils.inject(AllExercisesFragment.this, rootView);
        /*设置按钮点击事件*/
        nextButton.setOnClickListener(this);
        previousButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        Bundle extras = getArguments();
        fromSource = extras.getString("from");
        // For the classify and error sources the whole button bar starts invisible; otherwise only
        // the submit button is removed, leaving previous and next.
        if (fromSource != null && (ActivityTags.readClassifyTag.equals(fromSource) || "ReadErrorActivity".equals(fromSource))) {
            buttonBar.setVisibility(View.INVISIBLE);
        } else {
            /*提交按钮初始状态不可见*/
            submitButton.setVisibility(View.GONE);
        }
        // Audio objects exist only for the listening-exam source, so prepareAudio returns early
        // and player stays null for every other source.
        if (fromSource != null && ActivityTags.listenExamTag.equals(fromSource)) {
            downloader = new RequestApi(context);
            audioFileDao = new AudioFileDao();
            player = new MediaPlayer();
            //设置流
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            audioPanel.setVisibility(View.VISIBLE);
            downloadButton.setVisibility(View.VISIBLE);
            // Zero margins are applied to the audio container in the listening layout.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) audioContainer.getLayoutParams();
            params.setMargins(0, 0, 0, 0);
            audioContainer.setLayoutParams(params);
            playButton.setOnClickListener(this);
            downloadButton.setOnClickListener(this);

        }
        // Both arguments must be read before showGroup, which reads groups and copies startTime
        // into saved groups.
        startTime = extras.getString("start_time");
        groups = (ArrayList<GroupInfo>) extras.getSerializable("practice");
        showGroup(groupIndex);
        return rootView;

    }

    /**
     * No-argument constructor the framework uses when it recreates the fragment; questionType and
     * navigator then stay null and groupIndex 0.
     */
    public AllExercisesFragment(){}

    /**
     * Sets the type, navigator and starting group before onCreateView, which calls showGroup with
     * that index.
     */
    public AllExercisesFragment(String type, GroupSelectListener navigator, int index){
        questionType = type;
        this.navigator = navigator;
        groupIndex = index;
    }


    /**
     * Chooses local or streamed audio for the current group and starts asynchronous preparation;
     * any exception, including a missing AudioFile row, is printed and the group stays unprepared.
     */
    final void prepareAudio() {
        final MediaPlayer player = this.player;
        if (player == null)
            return;
        try {
            AudioFile audioFile = audioFileDao.getAudioFile(groupInfo.g_id);
            if (!TextUtils.isEmpty(audioFile.audiofile)) {
                // A stored path counts only when its file name equals the name derived from the
                // group's audio URL; otherwise the remote URL is streamed.
                if (AnswerUtils.getFileName(groupInfo.audio).equals(AnswerUtils.getFileName(audioFile.audiofile))) {
                    downloadButton.setImageResource(R.drawable.delete_mp3);
                    // Marking downloading lets play work offline and blocks a new download, and
                    // clearing firstPlayPending stops the delayed message in togglePlayback.
                    downloading = true;
                    firstPlayPending = false;
                    player.setDataSource(audioFile.audiofile);
                } else {
                    player.setDataSource(groupInfo.audio);
                }
            } else {
                player.setDataSource(groupInfo.audio);
            }

            // Preparation is asynchronous, so FragmentMediaPreparedListener receives the ready
            // player and the seek bar listener is attached alongside.
            player.prepareAsync();
            player.setOnPreparedListener(new FragmentMediaPreparedListener(this));
            seekBar.setOnSeekBarChangeListener(new SeekBarChangeListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds all per-group state for groups[index]: indicators, parsed answers, question views
     * and saved answers, then sets the paging buttons.
     */
    private void showGroup(int index) {
        // Answer pages are dropped even when the index is out of range, while the rest of the
        // state is cleared only for a valid index.
        answerViews.clear();
        groupIndex = index;
        if (groups.size() > 0 && groupIndex < groups.size()) {
            answeredIndexes.clear();
            indicatorViews.clear();
            questionViews.clear();
            correctAnswers.clear();
            userAnswers.clear();
            indicatorContainer.removeAllViews();
            contentLayout.removeAllViews();
            groupInfo = groups.get(index);
            prepareAudio();
            // Answers saved for this group by saveAnswers or showResults are found by g_id, so
            // revisiting a group restores its selections.
            SubmitGroupInfo submitGroupInfo = ((ReadAllPracticeActivity) context).submitted.get(Integer.valueOf(groupInfo.g_id));
            if (submitGroupInfo != null) {
                submittedQuestions = submitGroupInfo.questions;
            }
            questionCount = groupInfo.questions_list.size();
            bookTitleView.setText(String.format(context.getResources().getString(R.string.book_information), groupInfo.book_name, groupInfo.task));
            groupNameView.setText(groupInfo.group_name);
            contentView.setText(groupInfo.content);
            // Both image listeners are attached on each call; a missing URL hides its container
            // instead of loading.
            image1View.setOnClickListener(this);
            image2View.setOnClickListener(this);
            /*显示第一个文章图片和文章*/
            if (!TextUtils.isEmpty(groupInfo.img_1)) {
                bitmapUtils.display(image1View, groupInfo.img_1);
            } else {
                image1Container.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(groupInfo.img_2)) {
                bitmapUtils.display(image2View, groupInfo.img_2);
            } else {
                image2Container.setVisibility(View.GONE);
            }
			/*显示每一题目*/
            for (int i = 0; i < groupInfo.questions_list.size(); i++) {
                // One dot per question, added in question order so dot i matches question i.
                ImageView indicator = new ImageView(context);
                indicator.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                indicator.setImageResource(R.drawable.dot_normal);
                indicator.setPadding(0, 0, context.getResources().getDimensionPixelSize(R.dimen.indicator_space_90), 0);
                indicatorViews.add(indicator);
                indicatorContainer.addView(indicator);
                QuestionInfo questionInfo = groupInfo.questions_list.get(i);
				/*生成题目，并保存答案*/
                List<String> answers = AnswerUtils.parseCorrectAnswers(questionInfo.answer);
                correctAnswers.add(answers);
                // Only types "1", "2" and "12" get question views; for other codes questionViews
                // stays empty and showQuestion is never reached.
                if ("1".equals(questionType) || "2".equals(questionType) || "12".equals(questionType)) {
                    ((ReadAllPracticeActivity) context).addTouchObserver(pageListener);
                    buildQuestionView(questionInfo);
                    // Question 0 is shown once, after the last question has been built.
                    if (i == groupInfo.questions_list.size() - 1)
                        currentQuestion = showQuestion(0);
                }
            }
        }
        // Listening layout uses 15 dp side margins on the button bar and all other sources 70 dp.
        if (fromSource != null && ActivityTags.listenExamTag.equals(fromSource)) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(DensityUtils.dip2px(context, 15.0F), 0, DensityUtils.dip2px(context, 15.0F), 0);
            buttonBar.setLayoutParams(params);
        } else {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(DensityUtils.dip2px(context, 70.0F), 0, DensityUtils.dip2px(context, 70.0F), 0);
            buttonBar.setLayoutParams(params);
        }
		/*设置按钮状态*/
        if (index > 0) {

            // Previous is offered only after the first group; on the first group it is removed and
            // the 70 dp margins are reapplied.
            previousButton.setVisibility(View.VISIBLE);
            previousButton.setEnabled(true);
            previousButton.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(DensityUtils.dip2px(context, 70.0F), 0, DensityUtils.dip2px(context, 70.0F), 0);
            buttonBar.setLayoutParams(params);

            previousButton.setVisibility(View.GONE);
        }
        // On the last group the next button gets its own label string.
        if (index == groups.size() - 1) {
            nextButton.setText(context.getResources().getString(R.string.read_text_next));
        }
        // Enables or disables next and submit depending on how many questions count as answered.
        updateSubmitButtons();
    }

    /**
     * Shows question index, resets the per-question selection state and replays saved selections;
     * returns index so the caller can store it in currentQuestion.
     */
    final int showQuestion(int index) {
        currentAnswers = new ArrayList<String>();
        selectedCount = 0;
        // For multiple choice, answerCount is the size of the question's answer JSON array, e.g.
        // four option objects give 4.
        if ("2".equals(questionType)) {
            answerCount = JSONArray.parseArray(groupInfo.questions_list.get(index).answer).size();
        }
        // The submit button, or the button bar for other sources, appears only once the last
        // question is reached.
        if (index == questionCount - 1) {
            if (fromSource != null && (ActivityTags.readClassifyTag.equals(fromSource) || "ReadErrorActivity".equals(fromSource))) {
                submitButton.setVisibility(View.VISIBLE);
            } else {
                buttonBar.setVisibility(View.VISIBLE);
            }

        }
        contentLayout.removeAllViews();
        contentLayout.addView(questionViews.get(index));
        // With a single question the dots stay as they are; otherwise only the dot at index shows
        // focus.
        if (indicatorViews.size() > 1) {
            indicatorContainer.setVisibility(View.VISIBLE);
            for (int i = 0; i < indicatorViews.size(); i++) {
                if (i == index) {
                    indicatorViews.get(i).setImageResource(R.drawable.dot_focused);
                } else {
                    indicatorViews.get(i).setImageResource(R.drawable.dot_normal);
                }
            }
        }
        /*如果当前显示的题用户已经提交了答案，显示用户答案*/
        ArrayList<CheckBox> checkBoxes = checkBoxMap.get(Integer.valueOf(groupInfo.questions_list.get(index).question_id));
        // buildQuestionView stores a list for every question id, possibly empty, so this lookup
        // finds a list for each built question.
        for (int i = 0; i < checkBoxes.size(); i++) {
            checkBoxes.get(i).performClick();
        }
        // Clicking the saved radio button lets its listeners record the restored answer the same
        // way as a user tap.
        RadioButton radioButton = radioMap.get(Integer.valueOf(groupInfo.questions_list.get(index).question_id));
        if (radioButton != null)
            radioButton.performClick();

        updateSubmitButtons();
        return index;
    }

    /**
     * Shows the read-only page for questionIndex, colours every dot right or wrong, and fills that
     * page's answer and explanation texts.
     */
    final int showAnswer(int questionIndex) {
        /**显示提交按钮*/
        submitButton.setVisibility(View.VISIBLE);
        View answerPage = answerViews.get(questionIndex);

        contentLayout.removeAllViews();
        contentLayout.addView(answerPage);
        if (indicatorViews.size() > 1) {
            indicatorContainer.setVisibility(View.VISIBLE);
            for (int i = 0; i < indicatorViews.size(); i++) {
                // Every question must have an entry in userAnswers here, since its size is read
                // without a check.
                List<String> userAnswer = userAnswers.get(Integer.valueOf(groupInfo.questions_list.get(i).question_id));
                boolean correct = false;
                // A question is right only if the counts match and each user answer is in the
                // correct list, e.g. correct [A, C] and user [A] is wrong.
                if (correctAnswers.get(i).size() == userAnswer.size()) {
                    for (String answer : userAnswer) {
                        correct = AnswerUtils.containsString(correctAnswers.get(i), answer);
                        if (!correct) {
                            break;
                        }
                    }
                }
                // The focused dot also shows right or wrong, so the current page is marked
                // differently from the others.
                if (i == questionIndex) {
                    if (!correct)
                        indicatorViews.get(i).setImageResource(R.drawable.dot_wrong_focused);
                    else
                        indicatorViews.get(i).setImageResource(R.drawable.dot_right_focused);
                } else {
                    if (!correct)
                        indicatorViews.get(i).setImageResource(R.drawable.dot_wrong);
                    else
                        indicatorViews.get(i).setImageResource(R.drawable.dot_right);
                }
            }
        }
        /*如果是刚提交题目显示解析*/
        answerLayout = (LinearLayout) answerPage.findViewById(R.id.layout_answer);
        answerView = (TextView) answerPage.findViewById(R.id.txt_answer);
        describeView = (TextView) answerPage.findViewById(R.id.txt_describe);
        answerLayout.setVisibility(View.VISIBLE);
        // The answer text joins the part before the first dot of each correct answer with no
        // separator, e.g. "A. x" and "C. y" give "AC".
        StringBuilder builder = new StringBuilder("");
        for (String answer : correctAnswers.get(questionIndex)) {
            builder.append(answer.split("\\.")[0]);
        }
        answerView.setText(builder.toString());
        describeView.setText(groupInfo.questions_list.get(questionIndex).describe);

        return questionIndex;
    }

    /**
     * Inflates one question page with its options, attaches selection listeners, and records which
     * options match the answer saved for this question.
     */
    private void buildQuestionView(QuestionInfo questionInfo) {
        String userAnswer = "";
        ArrayList<CheckBox> questionCheckBoxes = new ArrayList<>();
        RadioButton questionRadio = null;
        View questionLayout = LayoutInflater.from(context).inflate(R.layout.layout_question, null);
        /*题目和选项一一对应*/
        TextView questionView = (TextView) questionLayout.findViewById(R.id.txt_question);
        questionView.setText(Html.fromHtml(questionInfo.no + ".  " + questionInfo.question));
        LinearLayout checkBoxContainer = (LinearLayout) questionLayout.findViewById(R.id.layout_checkboxs);
        RadioGroup radioGroup = (RadioGroup) questionLayout.findViewById(R.id.radio_group);
        // The answer field holds a JSON array of option objects, each read as AnswerInfo for its
        // text and is_right flag.
        JSONArray optionArray = JSONArray.parseArray(questionInfo.answer);
        // The saved answer is matched by question_id; with no match userAnswer stays empty and
        // nothing is pre-selected.
        if (submittedQuestions != null) {
            for (int i = 0; i < submittedQuestions.size(); i++) {
                SubmitQuestionInfo submittedQuestion = submittedQuestions.get(i);
                if (questionInfo.question_id.equals(submittedQuestion.question_id)) {
                    userAnswer = submittedQuestion.answer;
                    break;
                }
            }
        }
        for (int i = 0; i < optionArray.size(); i++) {
            AnswerInfo optionInfo = optionArray.getObject(i, AnswerInfo.class);
            // Type "2" builds checkboxes and hides the radio group; types "1" and "12" fill the
            // radio group instead.
            if ("2".equals(questionType)) {
                //多选
                LayoutInflater inflater = LayoutInflater.from(context);
                View checkBoxLayout = inflater.inflate(R.layout.layout_checkbox_question, null);
                CheckBox checkBox = (CheckBox) checkBoxLayout.findViewById(R.id.checkbox_question);
                checkBox.setText(optionInfo.text);
                // The listener is bound to the numeric question_id, so question ids must parse as
                // integers.
                checkBox.setOnCheckedChangeListener(new MultiChoiceCheckListener(this, Integer.valueOf(questionInfo.question_id)));
                // A saved multiple-choice answer is split into lines and each option whose text
                // equals one of them is queued for restoring.
                if (!TextUtils.isEmpty(userAnswer)) {
                    List<String> userAnswers = AnswerUtils.splitLines(userAnswer);
                    for (int j = 0; j < userAnswers.size(); j++) {
                        if (userAnswers.get(j).equals(optionInfo.text)) {
                            questionCheckBoxes.add(checkBox);
                            break;
                        }
                    }
                }
                radioGroup.setVisibility(View.GONE);
                checkBoxContainer.addView(checkBoxLayout);
            } else if ("1".equals(questionType) || "12".equals(questionType)) {
                //单选
                RadioButton optionRadio = (RadioButton) LayoutInflater.from(context).inflate(R.layout.layout_single_choice_question, null);
                radioGroup.addView(optionRadio, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                optionRadio.setText(optionInfo.text);
                // The group listener is set again for each option; every one carries the same
                // question id.
                radioGroup.setOnCheckedChangeListener(new SingleChoiceCheckListener(this, Integer.valueOf(questionInfo.question_id)));
                optionRadio.setOnCheckedChangeListener(new ExerciseCheckedColorListener(this));
                // For single choice the whole saved answer must equal the option text.
                if (!TextUtils.isEmpty(userAnswer) && userAnswer.equals(optionInfo.text)) {
                    questionRadio = optionRadio;
                }
            }
        }
        questionViews.add(questionLayout);
        // Both maps get an entry for every built question, the radio entry possibly null, which
        // showQuestion relies on.
        checkBoxMap.put(Integer.valueOf(questionInfo.question_id), questionCheckBoxes);
        radioMap.put(Integer.valueOf(questionInfo.question_id), questionRadio);
    }

    /**
     * 保存答案
     */
    private void saveAnswers() {
        // Builds a SubmitGroupInfo from the current answers and stores it, with the graded group,
        // in the activity's maps under g_id.
        SubmitGroupInfo submitGroupInfo = new SubmitGroupInfo();
        ArrayList<SubmitQuestionInfo> questionInfos = new ArrayList<>();
        // Questions without an entry in userAnswers are left out, so a partly answered group saves
        // only the answered questions.
        for (int i = 0; i < questionCount; i++) {
            SubmitQuestionInfo info = new SubmitQuestionInfo();
            List<String> userAnswer = userAnswers.get(Integer.valueOf(groupInfo.questions_list.get(i).question_id));
            if (userAnswer != null) {
                info.question_id = groupInfo.questions_list.get(i).question_id;
                String answer = AnswerUtils.joinLines(userAnswer);
                info.answer = answer;
                // A question starts as right and becomes wrong if any chosen answer is not among
                // the correct ones.
                info.is_right = "true";
                for (int j = 0; j < userAnswer.size(); j++) {
                    if (!AnswerUtils.containsString(correctAnswers.get(i), userAnswer.get(j))) {
                        info.is_right = "false";
                    }
                }

                // Multiple choice also needs the same number of answers, so correct [A, C] with
                // user [A] is saved as "false".
                if ("2".equals(questionType)) {
                    if (userAnswer.size() != correctAnswers.get(i).size()) {
                        info.is_right = "false";
                    }
                }
                //保存报错信息
                groupInfo.questions_list.get(i).is_right = info.is_right;
                questionInfos.add(info);
            }
        }
        submitGroupInfo.g_id = groupInfo.g_id;

        // start_time comes from the arguments and finish_time is the current epoch milliseconds as
        // a string.
        submitGroupInfo.start_time = startTime;
        submitGroupInfo.finish_time = System.currentTimeMillis() + "";


        submitGroupInfo.questions = questionInfos;
        ((ReadAllPracticeActivity) context).submitted.put(Integer.valueOf(groupInfo.g_id), submitGroupInfo);
        ((ReadAllPracticeActivity) context).groupsById.put(Integer.valueOf(groupInfo.g_id), groupInfo);
    }

    /**
     * Next and submit are enabled together when every question counts as answered, either from
     * saved answers or from answeredIndexes; otherwise both use the disabled colour.
     */
    final void updateSubmitButtons() {

        if ((submittedQuestions != null && submittedQuestions.size() == questionCount) ||
                answeredIndexes.size() == questionCount) {
            nextButton.setEnabled(true);
            nextButton.setTextColor(context.getResources().getColor(R.color.white));
            submitButton.setEnabled(true);
            submitButton.setTextColor(context.getResources().getColor(R.color.white));
            return;
        } else {
            nextButton.setEnabled(false);
            nextButton.setTextColor(context.getResources().getColor(R.color.exercise_text_disabled));
            submitButton.setEnabled(false);
            submitButton.setTextColor(context.getResources().getColor(R.color.exercise_text_disabled));
        }
    }

    /**
     * Ends this fragment's audio and observers: unregisters the touch observer, stops timers,
     * stops and frees the player, and drops pending handler messages.
     */
    public final void release() {
        ((ReadAllPracticeActivity) context).removeTouchObserver(pageListener);
        cancelTimers();
        // The player is nulled after release, so a second call skips this block.
        if (player != null) {
            player.pause();
            player.stop();
            player.release();
            player.setOnPreparedListener(null);
            player.setOnCompletionListener(null);
            player.setOnInfoListener(null);
            player.setOnBufferingUpdateListener(null);
            player = null;
        }
        if (handler != null) {
            handler.removeMessages(0);
            handler.removeMessages(1);
            handler.removeMessages(2);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng page name combines source and type, e.g. "from=X||type=1"; onPause ends the same
        // name.
        MobclickAgent.onPageStart("from=" + fromSource + "||type=" + questionType);
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("from=" + fromSource + "||type=" + questionType);
        MobclickAgent.onPause(context);
    }

    /**
     * Grades every question, builds a read-only answer page per question showing correct and
     * chosen options, shows the first page and stores the graded group in the activity's submitted
     * map.
     */
    private void showResults() {
		/*清除现有选案界面*/
        contentLayout.removeAllViews();

        SubmitGroupInfo submitGroupInfo = new SubmitGroupInfo();
        ArrayList<SubmitQuestionInfo> questionInfos = new ArrayList<SubmitQuestionInfo>();
        for (int i = 0; i < questionCount; i++) {
            SubmitQuestionInfo info = new SubmitQuestionInfo();
            // Unlike saveAnswers, every question is graded here, so each one needs an entry in
            // userAnswers.
            List<String> userAnswer = userAnswers.get(Integer.valueOf(groupInfo.questions_list.get(i).question_id));
            info.question_id = groupInfo.questions_list.get(i).question_id;
            String answer = AnswerUtils.joinLines(userAnswer);
            info.answer = answer;
            // Grading follows the same rules as saveAnswers: each answer must be correct, and
            // multiple choice also needs matching counts.
            info.is_right = "true";
            for (int j = 0; j < userAnswer.size(); j++) {
                if (!AnswerUtils.containsString(correctAnswers.get(i), userAnswer.get(j))) {
                    info.is_right = "false";
                }
            }

            if ("2".equals(questionType)) {
                if (userAnswer.size() != correctAnswers.get(i).size()) {
                    info.is_right = "false";
                }
            }
            //保存报错信息
            groupInfo.questions_list.get(i).is_right = info.is_right;
            questionInfos.add(info);
            QuestionInfo question = groupInfo.questions_list.get(i);
            // Answer pages are built only for types "1", "2" and "12", matching the types that had
            // question pages.
            if ("1".equals(questionType) || "2".equals(questionType) || "12".equals(questionType)) {
                ((ReadAllPracticeActivity) context).addTouchObserver(pageListener);
                View questionLayout = LayoutInflater.from(context).inflate(R.layout.layout_question, null);
                answerLayout = (LinearLayout) questionLayout.findViewById(R.id.layout_answer);
                answerView = (TextView) questionLayout.findViewById(R.id.txt_answer);
                describeView = (TextView) questionLayout.findViewById(R.id.txt_describe);

                /*题目和选项一一对应*/
                TextView questionView = (TextView) questionLayout.findViewById(R.id.txt_question);
                questionView.setText(Html.fromHtml(question.no + ".  " + question.question));
                LinearLayout checkBoxContainer = (LinearLayout) questionLayout.findViewById(R.id.layout_checkboxs);
                RadioGroup radioGroup = (RadioGroup) questionLayout.findViewById(R.id.radio_group);
                JSONArray optionArray = JSONArray.parseArray(question.answer);
                for (int j = 0; j < optionArray.size(); j++) {
                    AnswerInfo optionInfo = optionArray.getObject(j, AnswerInfo.class);
                    if ("2".equals(questionType)) {
                        //多选
                        LayoutInflater inflater = LayoutInflater.from(context);
                        View checkBoxLayout = inflater.inflate(R.layout.layout_checkbox_question, null);
                        CheckBox checkBox = (CheckBox) checkBoxLayout.findViewById(R.id.checkbox_question);
                        checkBox.setText(optionInfo.text);
                        // Correct options get the checked icon whether or not the user chose them.
                        if ("true".equals(optionInfo.is_right)) {
                            Drawable drawable = context.getResources().getDrawable(R.drawable.submit_checked_icon);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            checkBox.setCompoundDrawables(drawable, null, null, null);
                        }
                        // Chosen options are greyed, and a chosen option that is not correct gets
                        // the unchecked icon instead.
                        for (int k = 0; k < userAnswer.size(); k++) {
                            if (userAnswer.get(k).equals(optionInfo.text)) {
                                checkBox.setTextColor(getResources().getColor(R.color.bg_gray_32));
                                if (!"true".equals(optionInfo.is_right)) {
                                    Drawable drawable = context.getResources().getDrawable(R.drawable.submit_unchecked_icon);
                                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                    checkBox.setCompoundDrawables(drawable, null, null, null);
                                }
                            }
                        }
                        // Answer pages are read only, so options cannot be changed after
                        // submitting.
                        checkBox.setClickable(false);
                        radioGroup.setVisibility(View.GONE);
                        checkBoxContainer.addView(checkBoxLayout);
                    } else if ("1".equals(questionType) || "12".equals(questionType)) {
                        //单选
                        RadioButton radioButton = (RadioButton) LayoutInflater.from(context).inflate(R.layout.layout_single_choice_question, null);
                        radioButton.setText(optionInfo.text);
                        if ("true".equals(optionInfo.is_right)) {
                            Drawable drawable = context.getResources().getDrawable(R.drawable.submit_checked_icon);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            radioButton.setCompoundDrawables(drawable, null, null, null);
                        }
                        // Single choice compares only the first recorded answer with the option
                        // text.
                        if (userAnswer.get(0).equals(optionInfo.text)) {
                            radioButton.setTextColor(getResources().getColor(R.color.bg_gray_32));
                            if (!"true".equals(optionInfo.is_right)) {
                                Drawable drawable = context.getResources().getDrawable(R.drawable.submit_unchecked_icon);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                radioButton.setCompoundDrawables(drawable, null, null, null);
                            }
                        }
                        radioButton.setClickable(false);
                        radioGroup.addView(radioButton, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                }
                answerViews.add(questionLayout);
                // Runs after each page is added, so page 0 stays on screen and the dots are
                // recoloured; it also points answerView and describeView at page 0.
                currentQuestion = showAnswer(0);
            }
        }
			/*展示答案与解析*/
        if ("1".equals(questionType) || "2".equals(questionType) || "12".equals(questionType)) {
            // This writes into page 0's views, left there by showAnswer(0); correct answers are
            // comma-joined, e.g. "A. x" and "C. y" give "A,C".
            answerLayout.setVisibility(View.VISIBLE);
            StringBuilder builder = new StringBuilder("");
            for (int i = 0; i < correctAnswers.get(0).size(); i++) {
                String answer = correctAnswers.get(0).get(i);
                if (i == 0) {
                    builder.append(answer.split("\\.")[0]);
                } else {
                    builder.append("," + answer.split("\\.")[0]);
                }
            }
            answerView.setText(builder.toString());
            describeView.setText(groupInfo.questions_list.get(0).describe);
        }


        // Unlike saveAnswers, only the submitted map is updated here, not groupsById.
        submitGroupInfo.g_id = groupInfo.g_id;

        submitGroupInfo.start_time = startTime;
        submitGroupInfo.finish_time = System.currentTimeMillis() + "";


        submitGroupInfo.questions = questionInfos;
        ((ReadAllPracticeActivity) context).submitted.put(Integer.valueOf(groupInfo.g_id), submitGroupInfo);
    }

    /**
     * Pauses or starts the player and keeps the progress timer, icons and the first-play message
     * in step with the player state.
     */
    final void togglePlayback() {
        // Pausing cancels the progress timer and clears firstPlayPending, so the delayed message
        // is not posted after a pause.
        if (player.isPlaying()) {
            firstPlayPending = false;
            isPlaying = false;
            player.pause();
            cancelTimers();
            playButton.setImageResource(R.drawable.icon_audio_play_small);

        } else {
            player.start();

            // Only after markTimerStarted is the timer restarted; old timers are cancelled first
            // so one tick runs at a time.
            if (timerStarted) {
                cancelTimers();
                progressTask = new ProgressTimerTask2(this);
                progressTimer = new Timer();
                // ProgressTimerTask2 runs at once and then every 1000 ms until cancelTimers.
                progressTimer.schedule(progressTask, 0, 1000);
                firstPlayPending = false;

            }
            isPlaying = true;
            playButton.setImageResource(R.drawable.icon_audio_stop_small);
            // Message 2 is posted 30000 ms later only while firstPlayPending is still true, i.e.
            // before any pause, local file or progress timer cleared it.
            if (firstPlayPending) {
                handler.sendEmptyMessageDelayed(2, 30 * 1000);
            }
        }
    }

    /**
     * Cancels and nulls the timer and its task; with both already null it does nothing.
     */
    final void cancelTimers() {
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
        if (progressTask != null) {
            progressTask.cancel();
            progressTask = null;
        }
    }

    /**
     * True until a local copy is used, playback is paused, or the progress timer starts.
     */
    boolean firstPlayPending = true;

    /**
     * True when at least one question of the current group has an entry in userAnswers.
     */
    public final boolean hasAnswers() {
        return userAnswers.size() > 0;
    }
}
