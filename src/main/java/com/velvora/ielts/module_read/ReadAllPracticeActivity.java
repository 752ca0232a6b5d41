/*
 * Runs a reading practice session whose questions come from one of three sources: a question type,
 * a single category, or an error-redo set. Question groups and their passages are loaded from the
 * server or from the local database. They are shown as an exercise fragment plus a passage pager
 * in an overlay that fades in and out. When the user leaves, the answers gathered in submitted are
 * serialised into a JSON array and uploaded along a path chosen by the launch source. loadData
 * relies on the extras and loaders that onCreate assigns first, and showOriginFragment needs at
 * least one loaded group.
 */
package com.velvora.ielts.module_read;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velvora.baselib.util.ToastUtils;
import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.ielts.R;
import com.velvora.ielts.constants.ActivityTags;
import com.velvora.ielts.core.base.BaseFragmentActivity;
import com.velvora.ielts.core.c.AppPrefs;
import com.velvora.ielts.database.FullTextDao;
import com.velvora.ielts.database.GroupInfoDao;
import com.velvora.ielts.database.ReadClassifyDao;
import com.velvora.ielts.download.QuestionApi;
import com.velvora.ielts.download.ReadingClassifyApi;
import com.velvora.ielts.download.TryAgainApi;
import com.velvora.ielts.model.FullTextInfo;
import com.velvora.ielts.model.GroupInfo;
import com.velvora.ielts.model.ReadClassifyDetail;
import com.velvora.ielts.model.SubmitGroupInfo;
import com.velvora.ielts.module_read.originpager.ReadOriginPagerFragment;
import com.velvora.ielts.util.DialogUtils;
import com.velvora.baselib.util.NetworkUtils;
import com.velvora.ielts.util.SharedState;
import com.velvora.login.helper.UserDao;
import com.velvora.login.model.UserDetail;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The layout is bound through the ContentView annotation, and ViewUtils.inject in onCreate fills
 * the ViewInject fields, so those views are null before that call.
 */
@ContentView(R.layout.activity_read_allpractice)
public class ReadAllPracticeActivity extends BaseFragmentActivity {

    // ============================成员变量========================================
    ReadOriginPagerFragment originFragment;
    /**
     * Question type from the "type" extra; when it is set, it takes precedence over categoryId and
     * errorType in loadData.
     */
    String exerciseType;
    String categoryId;
    FullTextDao fullTextStore;
    GroupInfoDao groupStore;
    private ReadClassifyDao classifyStore;
    Context context;
    UserDetail userDetail;
    /**
     * totalCount and currentPosition come from the saved ReadClassifyDetail for exerciseType and
     * stay 0 when there is none. A totalCount of 0 keeps submitAnswers off the classify upload
     * path.
     */
    private int totalCount;
    int currentPosition;
    String errorType;
    String fromSource;
    public String extraLabel = "";
    ArrayList<GroupInfo> groups = new ArrayList<GroupInfo>();
    ArrayList<FullTextInfo> fullTexts = new ArrayList<FullTextInfo>();
    private ArrayList<String> categoryIds = new ArrayList<String>();
    /**
     * Answers keyed per group, kept in insertion order so that submitAnswers serialises them in
     * the order they were put in. Its size is compared with answeredCount to decide which finished
     * or unfinished event is logged.
     */
    public Map<Integer, SubmitGroupInfo> submitted = new LinkedHashMap<Integer, SubmitGroupInfo>();
    public Map<Integer, GroupInfo> groupsById = new LinkedHashMap<Integer, GroupInfo>();
    private ReadingClassifyApi categoryLoader;
    QuestionApi practiceLoader;
    private TryAgainApi errorLoader;
    /**
     * Group type of the first loaded group, held as a string; showExerciseFragment parses it to
     * choose the fragment class.
     */
    String groupType = "";
    int answeredCount;

    private Fragment currentFragment;

    @ViewInject(R.id.read_allpractice_titleBar_back)
    ImageView closeIcon;

    @ViewInject(R.id.read_allpractice_titleBar_title)
    private TextView titleView;

    @ViewInject(R.id.read_allpractice_titleBar_toggle)
    TextView toggleView;

    @ViewInject(R.id.read_allpractice_overlay)
    FrameLayout panelLayout;

    @ViewInject(R.id.imp_reading_handle_layout)
    View overlayView;

    @ViewInject(R.id.imp_reading_handle_submit)
    Button submitButton;

    @ViewInject(R.id.imp_reading_handle_hint)
    TextView hintView;

    @ViewInject(R.id.imp_reading_question_count)
    TextView countView;

    /**
     * Holds the serialised answers that uploadAnswers sends as a single JSON string.
     */
    final JSONArray answers = new JSONArray();
    /**
     * Half the fade length: toggleBar runs each fade for baseDuration * 2, that is 500 ms.
     */
    private long baseDuration = 250;
    /**
     * Receives the message 1 that submitAnswers posts 500 ms after an upload starts; its handling
     * lives in DbOperationHandler.
     */
    private Handler handler = new DbOperationHandler(this);
    /**
     * Each registered interceptor sees every touch in dispatchTouchEvent; because this is a set,
     * adding the same observer twice keeps only one entry.
     */
    private Set<TouchInterceptor> touchObservers = new HashSet<TouchInterceptor>();

    // =============================================================生命周期块儿
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtils.inject(this);
        groupStore = new GroupInfoDao();
        fullTextStore = new FullTextDao();
        userDetail = new UserDao(this).getCurrentUser();
        classifyStore = new ReadClassifyDao();

        exerciseType = getIntent().getStringExtra("type");
        if (!TextUtils.isEmpty(exerciseType)) {
            // Stored progress for this type; when there is none, the activity continues with
            // position and total at 0.
            ReadClassifyDetail detail = classifyStore.getReadClassifyDetail(exerciseType);
            if (detail != null) {
                // Both values must be non-empty before they are parsed. Otherwise the saved
                // progress is unusable, so the user is told and the activity closes before any
                // loader or view setup runs.
                if (!TextUtils.isEmpty(detail.total) && !TextUtils.isEmpty(detail.position)) {
                    currentPosition = Integer.parseInt(detail.position);
                    totalCount = Integer.parseInt(detail.total);
                } else {
                    ToastUtils.showToast(this, getString(R.string.read_all_exception));
                    finish();
                    return;
                }
            }
        }

        categoryId = getIntent().getStringExtra("category_id");
        errorType = getIntent().getStringExtra("error_type");
        fromSource = getIntent().getStringExtra("from");
        categoryLoader = new ReadingClassifyApi(this);
        practiceLoader = new QuestionApi(this);
        errorLoader = new TryAgainApi(this);
        context = this;

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The screen width and height in pixels are stored in SharedState's static fields before
        // loading starts.
        SharedState.pageWidth = dm.widthPixels;
        SharedState.pageHeight = dm.heightPixels;
        new SharedState();

        // Must run last, because it reads the extras, stores and loaders assigned above.
        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("page_allpractice");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("page_allpractice");
    }

    public final void showTitle() {
        titleView.setText(R.string.read_practice);
    }

    // =============================================================生命周期块儿结束

    private void loadData() {
        // Listen-exam launches hide the passage toggle and skip the keyboard layout listener;
        // every other source installs that listener.
        if (ActivityTags.listenExamTag.equals(fromSource)) {
            titleView.setText(R.string.reading_test);
            toggleView.setVisibility(View.GONE);
        } else if ("ReadErrorActivity".equals(fromSource)) {
            setupLayoutListener();
            titleView.setText(R.string.error_do);
        } else {
            setupLayoutListener();
            titleView.setText(R.string.read_practice_all);
        }

        // This second check overrides the error_do title set just above, so an error redo ends up
        // titled read_error_again.
        if ("ReadErrorActivity".equals(fromSource)) {
            titleView.setText(R.string.read_error_again);
        }

        // Both clicks are handled by this activity's onClickEvent.
        closeIcon.setOnClickListener(this);
        toggleView.setOnClickListener(this);

        if (exerciseType != null) {
            // The server is asked only when the cache entry keyed "/reading/question" plus the
            // type has expired and a network is available. In every other case, including an
            // expired entry with no network, the database copy is used.
            if (AppPrefs.getInstance().isTimeExpired("/reading/question" + exerciseType) && NetworkUtils.isNetworkAvailable(context)) {
                // On this path loadData shows no fragment itself; the callback receives this
                // activity.
                practiceLoader.getReadingQuestion(exerciseType, new QuestionsLoadCallback(this, this));
            } else {
                if (ActivityTags.listenExamTag.equals(fromSource)) {
                    // The DAO receives a flag as its last argument: 1 for listen-exam launches and
                    // 0 otherwise.
                    groups = groupStore.getGroupInfos(currentPosition, exerciseType, categoryId, 1);
                } else {
                    groups = groupStore.getGroupInfos(currentPosition, exerciseType, categoryId, 0);
                }

                // Passages are looked up by the category ids of the loaded groups, so several
                // groups from one category add the same id more than once.
                for (int i = 0; i < groups.size(); i++) {
                    categoryIds.add(groups.get(i).category_id);
                }
                fullTexts = fullTextStore.getFullTextInfos(categoryIds);

                // getGroupInfos has already dropped the groups before currentPosition (none when it
                // is past the end), so the first group, if any, is the one to resume at.
                if (groups.size() > 0) {
                    groupType = groups.get(0).group_type;
                    showExerciseFragment(0);
                    showOriginFragment();
                }
            }
        } else if (categoryId != null) {
            if (AppPrefs.getInstance().isTimeExpired("/reading/question" + categoryId) && NetworkUtils.isNetworkAvailable(context)) {
                categoryLoader.getQuestionsByCategory(categoryId, new QuestionsCacheCallback(this, this));
            } else {
                if (ActivityTags.listenExamTag.equals(fromSource)) {
                    // exerciseType is always null in this branch, and the groups are read from
                    // position 0 rather than from saved progress.
                    groups = groupStore.getGroupInfos(0, exerciseType, categoryId, 1);
                } else {
                    groups = groupStore.getGroupInfos(0, exerciseType, categoryId, 0);
                }

                categoryIds.add(categoryId);
                fullTexts = fullTextStore.getFullTextInfos(categoryIds);
                if (groups.size() > 0) {
                    groupType = groups.get(0).group_type;
                    showExerciseFragment(0);
                    showOriginFragment();
                }
            }
        } else if (errorType != null) {
            // An error redo can arrive with its groups and passages already serialised in the
            // intent. Without that bundle, a shuffled set of reading errors is requested from the
            // server.
            Bundle errorBundle = getIntent().getBundleExtra("error_question_bundle");
            if (errorBundle != null) {
                groups = (ArrayList<GroupInfo>) errorBundle.getSerializable("practice");
                fullTexts = (ArrayList<FullTextInfo>) errorBundle.getSerializable("origin");

                if (groups.size() > 0) {
                    groupType = groups.get(0).group_type;
                    showExerciseFragment(0);
                    showOriginFragment();
                }
            } else {
                errorLoader.getTryAgainByType("reading", new ShuffleQuestionsCallback(this, context));
            }
        }
    }

    final void showExerciseFragment(int position) {
        // The title names the question type only for classify launches; an unknown type keeps the
        // title that loadData set.
        if (ActivityTags.readClassifyTag.equals(fromSource)) {
            if ("CHART_COMPLETION".equals(exerciseType)) {
                titleView.setText(R.string.read_type_chart);
            } else if ("MATCHING".equals(exerciseType)) {
                titleView.setText(R.string.read_type_matching);
            } else if ("LIST_OF_HEADINGS".equals(exerciseType)) {
                titleView.setText(R.string.read_type_headings);
            } else if ("TRUE_OR_FALSE".equals(exerciseType)) {
                titleView.setText(R.string.read_type_true_false);
            } else if ("CHOICE".equals(exerciseType)) {
                titleView.setText(R.string.read_type_choice);
            } else if ("SUMMARY".equals(exerciseType)) {
                titleView.setText(R.string.read_type_summary);
            } else if ("SHORT_ANSWER".equals(exerciseType)) {
                titleView.setText(R.string.read_type_short_answer);
            } else if ("SENTENCE_COMPLETION".equals(exerciseType)) {
                titleView.setText(R.string.read_type_sentence_completion);
            }
        }

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putString("from", fromSource);

        // This local int shadows the groupType field, and a non-numeric string is logged and
        // leaves it at 0. For example, "12" gives AllExercisesFragment and "5" gives
        // AllExercisesFragment2, while "0", "15" or "abc" fall outside 1 to 14 and get an empty
        // Fragment with no practice data.
        int groupType = 0;
        try {
            groupType = Integer.valueOf(this.groupType);
        } catch (NumberFormatException ex) {
            ex.printStackTrace();
        }

        if (groupType > 0 && groupType <= 14) {
            if (groupType == 1 || groupType == 2 || groupType == 12) {
                currentFragment = new AllExercisesFragment(this.groupType, new QuestionGroupSelector(this), position);
            } else {
                currentFragment = new AllExercisesFragment2(this.groupType, new QuestionGroupSelector(this), position);
            }
            bundle.putString("from", fromSource);
            // The current time in milliseconds is passed to the exercise fragment as start_time.
            bundle.putString("start_time", String.valueOf(System.currentTimeMillis()));
            bundle.putSerializable("practice", groups);
        } else {
            currentFragment = new Fragment();
        }
        // Whichever fragment was chosen, the empty one included, replaces the contents of the
        // exercise frame and becomes the currentFragment that submitAnswers and commitFragment
        // inspect.
        currentFragment.setArguments(bundle);
        fragmentTransaction.replace(R.id.read_allpractice_frame, currentFragment);
        fragmentTransaction.commit();
    }

    final void showOriginFragment() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        originFragment = new ReadOriginPagerFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("origin", fullTexts);
        // This reads the first group, which is why every caller first checks that groups is
        // non-empty; that group's category id is passed to the pager as origin_index.
        bundle.putString("origin_index", groups.get(0).category_id);
        originFragment.setArguments(bundle);
        // The passage pager goes into panelLayout, the same container that toggleBar fades in and
        // out.
        fragmentTransaction.replace(R.id.read_allpractice_overlay, originFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.read_allpractice_titleBar_back:
                submitAnswers();
                break;
            case R.id.read_allpractice_titleBar_toggle:
                //                umeng统计搜题方式
                //                (1)刷题，通过readText
                //                点击readText的总数（刷题——readText下方的p）：readPractice_readText
                //                还没做完之前点击readText的总数（刷题——readText下方的p）：readPracticeAnswer_readText
                if ("ReadErrorActivity".equals(fromSource)) {   //错题重做
                    if (answeredCount < submitted.size()) {      //还没做完
                        EventTracker.logEvent(context, "ErrorPracticeAnswer_readText");
                    } else {    //做完了
                        EventTracker.logEvent(context, "ErrorPractice_readText");
                    }
                } else if (ActivityTags.readExamTag.equals(fromSource)) {  //阅读考试
                    EventTracker.logEvent(context, "readExam_readText");
                } else if (ActivityTags.readClassifyTag.equals(fromSource)) {   //阅读分类刷题
                    if (answeredCount < submitted.size()) {      //还没做完
                        EventTracker.logEvent(context, "readPracticeAnswer_readText");
                    } else {    //做完了
                        EventTracker.logEvent(context, "readPractice_readText");
                    }

                }
                // The event is logged before the toggle, whichever way the panel is about to go.
                toggleBar();
                break;
            case R.id.imp_reading_handle_submit:
                submitAnswers();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // With the passage panel hidden, back means leaving the session; with it visible, back
        // only fades the panel out.
        if (panelLayout.getVisibility() == View.INVISIBLE) {
            // The redo's finish count is added once, by the submission's SubmitCountCallback.
            submitAnswers();
        } else {
            toggleBar();
        }
    }

    private void submitAnswers() {
        // Each submitted group is converted with fastjson and appended in the map's insertion
        // order.
        for (Integer key : submitted.keySet()) {
            Object json = JSONObject.toJSON(submitted.get(key));
            answers.add(json);
        }

        if (answers.size() > 0) {
            // Classify launches with a known total send their progress, and error redos send their
            // own batch. Both show a loading dialog and post message 1 to the handler after 500
            // ms. Any other source only shows the quit dialog.
            if (fromSource != null && ActivityTags.readClassifyTag.equals(fromSource) && totalCount != 0) {
                DialogUtils.showLoadingDialog(context);
                uploadAnswers(1);

                handler.sendEmptyMessageDelayed(1, 500);
            } else if (errorType != null) {
                DialogUtils.showLoadingDialog(context);
                uploadAnswers(2);  //单独处理练错题
                handler.sendEmptyMessageDelayed(1, 500);
            } else {
                uploadAnswers(0);
            }
        } else {
            // With nothing submitted, answers still held in the fragment trigger a confirmation
            // and keep the activity open; otherwise the fragment is released before finish. A null
            // or empty Fragment finishes straight away.
            if (currentFragment != null && currentFragment instanceof AllExercisesFragment2) {
                boolean result = ((AllExercisesFragment2) currentFragment).hasAnswers();
                if (result) {
                    showExitDialog();
                    return;
                } else {
                    commitFragment();
                }
            } else if (currentFragment != null && currentFragment instanceof AllExercisesFragment) {
                boolean result = ((AllExercisesFragment) currentFragment).hasAnswers();
                if (result) {
                    showExitDialog();
                    return;
                } else {
                    commitFragment();
                }
            }
            finish();
        }
    }

    final void commitFragment() {
        // Both checks run on their own, and each calls the release method of the exercise fragment
        // type that is current.
        if (currentFragment != null && currentFragment instanceof AllExercisesFragment2) {
            ((AllExercisesFragment2) currentFragment).releasePlayer();
        }

        if (currentFragment != null && currentFragment instanceof AllExercisesFragment) {
            ((AllExercisesFragment) currentFragment).release();
        }
    }

    private void uploadAnswers(int type) {
        if (type == 1) {
            // The reported position is the group after currentPosition when the list reaches that
            // far, and 1 otherwise. For example, 5 groups with currentPosition 4 send "5", while
            // currentPosition 5 sends "1".
            int position = 1;
            if (groups.size() >= currentPosition + 1) {
                position = currentPosition + 1;
            }
            practiceLoader.submitReadingAnswers(exerciseType, answers.toJSONString(), String.valueOf(position), new SimpleRequestCallback(this, context));
        } else if (type == 2) {
            errorLoader.getTryAgainByQuestions(answers.toJSONString(), new SubmitCountCallback(this, context)); //单独处理练错题
        } else {
            // Type 0 uploads nothing here; it only shows the quit dialog.
            DialogUtils.showOptionDialog(this, new QuitExamDialogListener(this));
        }
    }

    private void showExitDialog() {
        DialogUtils.showOptionDialog(this, new QuitExamWithCodeListener(this));
    }

    private void toggleBar() {
        // INVISIBLE means the panel is hidden, so it fades in from alpha 0; otherwise it fades
        // out. toggleBar never changes the visibility itself; the listeners given to each
        // animation receive its events.
        if (panelLayout.getVisibility() == View.INVISIBLE) {
            AlphaAnimation animation = new AlphaAnimation(0f, 1f);
            animation.setDuration(baseDuration * 2);
            panelLayout.startAnimation(animation);
            animation.setAnimationListener(new ShowAnimationListener(this));
        } else {
            AlphaAnimation animation = new AlphaAnimation(1f, 0f);
            animation.setDuration(baseDuration * 2);
            panelLayout.startAnimation(animation);
            animation.setAnimationListener(new HideAnimationListener(this));
        }
    }

    private void setupLayoutListener() {
        final View activityRootView = findViewById(R.id.read_allpractice_frame);
        // Global layout changes of the exercise frame are passed to a KeyboardVisibilityListener,
        // which receives this activity and that view.
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardVisibilityListener(this, activityRootView));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Observers only see the event; super.dispatchTouchEvent always runs after them, so they
        // cannot consume it. HashSet iteration follows no set order.
        for (TouchInterceptor observer : touchObservers) {
            observer.onTouchIntercept(event);
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Removal needs an observer equal to the one added, because the set matches entries by equals
     * and hashCode.
     */
    public final void addTouchObserver(TouchInterceptor observer) {
        touchObservers.add(observer);
    }

    public final void removeTouchObserver(TouchInterceptor observer) {
        touchObservers.remove(observer);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
