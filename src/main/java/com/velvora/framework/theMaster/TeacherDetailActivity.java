/*
 * Screen that shows one teacher and that teacher's courses as a vertical list of tappable items.
 * onCreate builds the loading dialog and image options, and runs initViews, which reads
 * "teacher_id" from the intent, before loadTeacher sends that id with TeacherListener. loadCourses
 * and loadComments send their requests with DetailListener and CourseListener. parseTeacherCourses
 * turns a course-list JSON string into courses and redraws the list. Each listener holds this
 * activity, and the package-visible views, dialog and methods are what they can use. The chat icon
 * opens the KF5 chat screen only when the SDK reports a successful login.
 */
package com.velvora.framework.theMaster;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.chosen.kf5sdk.KF5ChatActivity;
import com.velvora.baselib.network.ResponseCallback;
import com.velvora.baselib.util.DialogUtils;
import com.velvora.baselib.util.ImageLoaderUtils;
import com.velvora.baselib.util.ToastUtils;
import com.velvora.baselib.widget.SelectableRoundedImageView;
import com.velvora.framework.R;
import com.velvora.framework.api.CourseApi;
import com.velvora.framework.model.TeacherCourseData;
import com.velvora.framework.model.TeacherCourseListResponse;
import com.velvora.kefulib.KeFuUtils;
import com.kf5sdk.utils.SDKPreference;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 老师详情页
 */
public class TeacherDetailActivity extends FragmentActivity implements
        View.OnClickListener {
    private static final String className = TeacherDetailActivity.class
            .getSimpleName();

    /**
     * 导航标题
     */
    TextView titleText;
    /**
     * 教授头像
     */
    SelectableRoundedImageView teacherImage;
    /**
     * 教师详情头部
     */
    LinearLayout detailHead;
    TextView teacherNameView;
    TextView courseNumView;
    TextView experienceView;
    TextView jobView;
    TextView detailView;
    private LinearLayout courseLayout;
    /**
     * 老师id
     */
    String teacherId;
    ListView commentList;
    CommentAdapter commentAdapter;

    /**
     * Starts empty and is replaced as a whole by parseTeacherCourses, never merged.
     */
    private List<TeacherCourseData> courses = new ArrayList<>();

    private ResponseCallback teacherListener = new TeacherListener(this);
    private ResponseCallback detailListener = new DetailListener(this);
    private ResponseCallback courseListener = new CourseListener(this);
    private ImageView chatButton;
    ProgressDialog progressDialog;
    DisplayImageOptions imageOptions;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_teacher_detail);
        progressDialog = DialogUtils.createLoadingDialog(this);
        imageOptions = ImageLoaderUtils.buildDisplayOptions(R.drawable.ad_default);
        initViews();
        // teacherId is assigned inside initViews, so loadTeacher must come after it; if the intent
        // has no "teacher_id" extra, null is passed on to the request.
        loadTeacher(teacherId);
    }

    private void initViews() {
        findViewById(R.id.navi_back_btn).setOnClickListener(
                new BackListener(this));
        teacherId = getIntent().getStringExtra("teacher_id");
        titleText = (TextView) findViewById(R.id.navi_title_text);
        titleText.getPaint().setFakeBoldText(true);
        teacherImage = (SelectableRoundedImageView) findViewById(R.id.iv_teacher);
        teacherImage.setCornerRadiiDP(5, 5, 5, 5);
        detailHead = (LinearLayout) findViewById(R.id.ll_teacher_detail_head);
        detailHead.setVisibility(View.GONE);
        teacherNameView = (TextView) findViewById(R.id.tv_teacher_name);
        courseNumView = (TextView) findViewById(R.id.tv_course_num);
        experienceView = (TextView) findViewById(R.id.tv_teacher_jingyan);
        jobView = (TextView) findViewById(R.id.tv_teacher_job);
        detailView = (TextView) findViewById(R.id.tv_teacher_detail);
        courseLayout = (LinearLayout) findViewById(R.id.course_layout);
        commentList = (ListView) findViewById(R.id.lv_comment);
        commentAdapter = new CommentAdapter(this);
        chatButton = (ImageView) findViewById(R.id.iv_chat);
        chatButton.setOnClickListener(this);
    }

    private void loadTeacher(String id) {
        CourseApi.requestTeacher(this, id, teacherListener);
    }

    /**
     * The id received here is sent to requestTeacherCourses, and the reply goes to detailListener.
     */
    final void loadCourses(String courseId) {
        CourseApi.requestTeacherCourses(this, courseId, detailListener);
    }

    /**
     * 更新课程列表
     */
    final void parseTeacherCourses(String responseString) {
        try {
            TeacherCourseListResponse response = JSON.parseObject(
                    responseString, TeacherCourseListResponse.class);
            if (response != null) {
                List<TeacherCourseData> data = response.getData();
                // The status code is concatenated with "" before comparison, so a numeric 200 and
                // the string "200" both match. With any other code or null data, courses and the
                // views already shown stay as they were.
                if (data != null
                        && "200".equals(response.getStatus_code() + "")) {
                    courses = data;
                    showCourses();
                }
            }
            // The dialog is cancelled once parsing finishes, whatever the status code. If parsing
            // throws, the catch cancels the dialog and shows an error.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.cancel();
            }
        } catch (Exception e) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.cancel();
            }
            ToastUtils.show(this, "课程加载失败，请稍后重试");
        }
    }


    /**
     * 展示课程列表
     */
    private void showCourses() {
        // Clears earlier items so repeated calls redraw the list instead of appending duplicates.
        courseLayout.removeAllViews();
        for (int i = 0; i < courses.size(); i++) {
            final TeacherCourseData course = courses.get(i);
            LinearLayout itemLayout = (LinearLayout) LayoutInflater.from(this)
                    .inflate(R.layout.layout_course_list_item, null);
            itemLayout
                    .setBackgroundResource(R.drawable.teacher_course_list_item_selector);
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                    ViewGroup.MarginLayoutParams.MATCH_PARENT,
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT);
            itemLayout.setLayoutParams(params);
            ImageView courseImage = (ImageView) itemLayout
                    .findViewById(R.id.iv_course_img);
            TextView numView = (TextView) itemLayout
                    .findViewById(R.id.tv_course_num);
            // The item's count text is the teacher_click_num string formatted with the course's
            // play count.
            numView.setText(getResources().getString(R.string.teacher_click_num,
                    course.getPlay_times()));
            // Only courses with a logo URL are added to the layout; a course without one is
            // inflated and given a click listener but is never shown.
            if (!TextUtils.isEmpty(course.getLogo())) {
                ImageLoader.getInstance()
                        .displayImage(course.getLogo(), courseImage,
                                imageOptions, new ImageLoadListener(this, courseImage));
                courseLayout.addView(itemLayout);
            }
            itemLayout.setOnClickListener(new CourseClickListener(this, course));
        }
    }

    final void loadComments(String courseId) {
        CourseApi.requestCourseComments(this, courseId, courseListener);
    }

    /**
     * Only the chat icon is handled here, since the back button has its own BackListener.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_chat) {
            // closeDB and setActivityUi run before the login check, so they happen even when the
            // chat then does not open.
            KeFuUtils.closeDB(this);
            KeFuUtils.setActivityUi(this, "名师详情页", "", "SampleApp Android");
            if (SDKPreference.isLoginSuccess(this)) {
                Intent intent = new Intent(this, KF5ChatActivity.class);
                // The chat screen is started in a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else {
                ToastUtils.show(this, "登录失败，登录后才能使用呦！");
            }
        }
    }

}
