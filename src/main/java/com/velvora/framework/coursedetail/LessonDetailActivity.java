/*
 * Shows one lesson's details: a header with the lesson's information above a list of its homework
 * items, all fetched by the lesson id taken from the launching intent. onCreate builds the list
 * with a header row and registers on EventBus. onResume asks CourseApi for the lesson detail on
 * every return to the foreground, and LessonDetailCallback handles the reply. A header tap opens
 * the course detail or the delayed-class player, depending on lessonType. A homework tap builds a
 * JSON description of the exercise and passes it to Navigator.openHomework.
 */
package com.velvora.framework.coursedetail;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvora.baselib.network.ResponseCallback;
import com.velvora.baselib.util.DialogUtils;
import com.velvora.baselib.util.DebugLog;
import com.velvora.framework.Navigator;
import com.velvora.framework.PlayCopyLiveActivity;
import com.velvora.framework.R;
import com.velvora.framework.api.CourseApi;
import com.velvora.framework.event.RefreshCoursesEvent;
import com.velvora.framework.model.HomeworkBean;
import com.velvora.framework.model.LessonDetailCourse;
import com.velvora.framework.model.LessonDetailLesson;
import com.velvora.framework.util.CollectionUtils;
import com.velvora.framework.util.PageTagUtil;
import com.velvora.framework.view.HelperImageView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class LessonDetailActivity extends FragmentActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    private ImageView backBtn;
    TextView titleText;
    ListView listView;

    private RelativeLayout headerLayout;
    ImageView recordBg;
    TextView lessonName, expireDay, timeText, sizeText;
    ImageView startBtn;
    TextView totalProgress;
    LinearLayout noHomeworkLayout;
    HelperImageView helperImage;

    /**
     * The adapter holds this same list instance, so its rows line up with the indexes that
     * onItemClick reads (row position minus one for the header).
     */
    List<HomeworkBean> homeworkList;
    LessonHomeworkAdapter homeworkAdapter;
    ProgressDialog progressDialog;
    private String lessonId;
    /**
     * lessonType picks the header action in onClick (1 opens the course detail, 3 the delayed
     * class; any other value does nothing), and totalCount is sent as "total" when opening a
     * homework screen.
     */
    int lessonType, totalCount;
    LessonDetailLesson lesson;
    LessonDetailCourse course;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lesson_detail);
        // Created once up front so it can be shown and dismissed repeatedly without rebuilding it.
        progressDialog = DialogUtils.createLoadingDialog(this);
        homeworkList = new ArrayList<HomeworkBean>();
        initViews();
        // Paired with the unregister in onDestroy; without that call the default bus keeps a
        // reference to the destroyed activity and would still deliver events to it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initViews() {
        // If the extra is missing, lessonId stays null and is passed unchanged to the API request
        // and to every homework JSON.
        lessonId = getIntent().getStringExtra("lesson_id");
        backBtn = (ImageView) findViewById(R.id.navi_back_btn);
        titleText = (TextView) findViewById(R.id.navi_title_text);
        listView = (ListView) findViewById(R.id.lv_list);

        backBtn.setOnClickListener(this);

        homeworkAdapter = new LessonHomeworkAdapter(this);
        homeworkAdapter.setData(homeworkList);
        // Inflated with no parent because the ListView takes ownership of it through
        // addHeaderView.
        View headView = LayoutInflater.from(this).inflate(R.layout.lesson_detail_headview, null);
        recordBg = (ImageView) headView.findViewById(R.id.iv_recordbg);
        lessonName = (TextView) headView.findViewById(R.id.tv_lesson_name);
        expireDay = (TextView) headView.findViewById(R.id.tv_expireDay);
        timeText = (TextView) headView.findViewById(R.id.tv_time);
        sizeText = (TextView) headView.findViewById(R.id.tv_size);
        startBtn = (ImageView) headView.findViewById(R.id.iv_start);
        totalProgress = (TextView) headView.findViewById(R.id.tv_totalProgress);
        headerLayout = (RelativeLayout) headView.findViewById(R.id.rl_header);
        headerLayout.setOnClickListener(this);

        noHomeworkLayout = (LinearLayout) findViewById(R.id.ll_no_homework);
        helperImage = (HelperImageView) findViewById(R.id.iv_helper);
        helperImage.setOnClickListener(this);

        // The header must be added before setAdapter on older Android releases, and it becomes
        // list position 0, which is why item clicks subtract one.
        listView.addHeaderView(headView);
        listView.setAdapter(homeworkAdapter);
        listView.setOnItemClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes progress after the user returns from a
        // homework screen or the player.
        loadData();
    }

    private void loadData() {
        CourseApi.getLessonDetail(this, lessonId, loadCallback);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.navi_back_btn) {
            finish();
        } else if (v.getId() == R.id.rl_header) {
            if (lessonType == 1) {
                if (course != null) {
                    Intent intent = new Intent(this, CourseDetailActivity.class);
                    intent.putExtra("course_id", course.course_id);
                    startActivity(intent);
                }
            } else if (lessonType == 3) { // 延迟上课

                // The page tag is set before launching the player so that onEventMainThread can
                // tell that a later RefreshCoursesEvent follows a visit from this screen.
                PageTagUtil.setFromPage(this, "fromLessonDetail");
                Intent intentToPlayRecord = new Intent();
                intentToPlayRecord.setClass(this, PlayCopyLiveActivity.class);
                intentToPlayRecord.putExtra("lesson_type", "delayed");
                intentToPlayRecord.putExtra("lesson_id", lessonId);
                startActivity(intentToPlayRecord);
            }
        } else if (v.getId() == R.id.iv_helper) {
            // course is null until the first load completes; the resulting NullPointerException is
            // caught and logged instead of crashing.
            try {
                Navigator.openHelper(this, "课时详情", course.course_name);
            } catch (Exception e) {
                DebugLog.logException(e);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 第 0 项是头部视图
        if (position >= 1) {
            try {
                // The homework type comes from the lesson the adapter holds, not from this
                // activity's lesson field.
                LessonDetailLesson lesson = homeworkAdapter.getLesson();

                // For discussion homework, every row opens the same post, whichever row was
                // tapped.
                if ("2".equals(lesson.homework_type)) { // 讨论作业
                    JSONObject object = new JSONObject();
                    object.put("homework_type", "POST");
                    object.put("post_id", lesson.post_id);
                    object.put("lesson_id", lessonId);
                    Navigator.openHomework(this, object);
                } else { // 普通作业
                    HomeworkBean bean = homeworkList.get(position - 1);
                    if ("POST".equals(bean.question_type)) { // 讨论区作业
                        JSONObject object = new JSONObject();
                        object.put("homework_type", "POST");
                        object.put("post_id", lesson.post_id);
                        object.put("lesson_id", lessonId);
                        Navigator.openHomework(this, object);
                    } else if ("SPEAKING_INTENSIVE".equals(bean.question_type)
                            || "SPEAKING_SIMPLE".equals(bean.question_type)) { // 口语作业
                        JSONObject object = new JSONObject();
                        object.put("lesson_id", lessonId);
                        object.put("homework_type", "SPEAKING");
                        // question_index is worked out by CollectionUtils from the whole list plus
                        // this row's id and type, while "index" is the plain row offset.
                        object.put("question_index", CollectionUtils.getQuestionIndex(homeworkList, bean.question_id, bean.question_type));
                        object.put("total", totalCount);
                        object.put("index", position - 1);
                        Navigator.openHomework(this, object);
                    } else if ("WORD_INTENSIVE".equals(bean.question_type)) { // 单词作业
                        JSONObject object = new JSONObject();
                        object.put("lesson_id", lessonId);
                        object.put("homework_type", "WORD");
                        object.put("index", position - 1);
                        object.put("total", totalCount);
                        object.put("question_id", bean.question_id);
                        Navigator.openHomework(this, object);
                    } else { // 其他作业
                        JSONObject object = new JSONObject();
                        object.put("lesson_id", lessonId);
                        object.put("homework_type", "SIMPLE");
                        object.put("question_index", CollectionUtils.getQuestionIndex(homeworkList, bean.question_id, bean.question_type));
                        object.put("total", totalCount);
                        Navigator.openHomework(this, object);
                    }
                }
            } catch (Exception e) {
                DebugLog.logException(e);
            }
        }
    }

    /**
     * Created when the activity is constructed and bound to it, so every loadData call reuses the
     * same callback.
     */
    private ResponseCallback loadCallback = new LessonDetailCallback(this);

    public void onEventMainThread(RefreshCoursesEvent event) {
        // Reacts only when this screen set the page tag, and checks whether a comment prompt
        // should appear for the event's id.
        if (null != event && "fromLessonDetail".equals(PageTagUtil.getFromPage(this))) {
            DebugLog.debug("onEventMainThread: CourseBackEvent判断是否弹出评价");
            CourseApi.checkComment(this, event.getId(), new CommentCheckCallback(this, event));
        }
    }

}
