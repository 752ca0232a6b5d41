/*
 * Shows a teacher's course topic: a header with title and teacher image above a list of courses.
 * onCreate builds the loading dialog and image options, binds the views in initViews, which also
 * reads topic_id from the launching intent, then requests the topic through CourseApi. The
 * response goes to a TeacherTopicDataListener built with this activity, and taps on the back
 * button and on list items go to listener classes that also receive it.
 */
package com.velvora.framework.courseConsult;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvora.baselib.network.ResponseCallback;
import com.velvora.baselib.util.DialogUtils;
import com.velvora.baselib.util.ImageLoaderUtils;
import com.velvora.framework.R;
import com.velvora.framework.api.CourseApi;
import com.velvora.framework.model.CourseTopicBean;
import com.velvora.framework.model.TeacherTopicBean;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

/**
 * 老师课程主题页面
 *
 */
public class TeacherCourseTopicActivity extends FragmentActivity {
    Context context;
    ListView courseList;
    TeacherTopicAdapter adapter;
    List<CourseTopicBean> courses;
    TeacherTopicBean teacher;
    ImageView teacherImage;
    TextView titleText;
    private LinearLayout headerLayout;
    RelativeLayout topicLayout;
    private String topicId;
    ProgressDialog progressDialog;
    DisplayImageOptions imageOptions;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_teacher_course_topic);
        context = this;
        progressDialog = DialogUtils.createLoadingDialog(context);
        imageOptions = ImageLoaderUtils.buildDisplayOptions(R.drawable.ad_default);
        initViews();

        // topicId is only set inside initViews, so this call must follow it; it is null when the
        // launching intent has no topic_id extra.
        requestTopic(topicId);

    }

    private void initViews() {
        topicId = getIntent().getStringExtra("topic_id");

        findViewById(R.id.iv_back).setOnClickListener(new TeacherBackClickListener(this));
        topicLayout = (RelativeLayout) findViewById(R.id.rl_course_topic);
        courseList = (ListView) findViewById(R.id.lv_course);

        // Inflated without a parent, so the header's root layout_* attributes are dropped; the
        // header is added before any adapter is attached, which Android versions before 4.4
        // require.
        headerLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_course_topic_header, null);
        titleText = (TextView) headerLayout.findViewById(R.id.tv_title);
        teacherImage = (ImageView) headerLayout.findViewById(R.id.iv_course_img);
        courseList.addHeaderView(headerLayout);
        adapter = new TeacherTopicAdapter(context);

        // ListView counts the header as position 0, so positions passed to this listener are one
        // higher than the matching course index.
        courseList.setOnItemClickListener(new TeacherItemClickListener(this));
    }

    private void requestTopic(String id) {
        CourseApi.getTeacherTopic(this, id, dataListener);
    }

    /**
     * Field initialisers run before onCreate, so this listener already exists when requestTopic
     * passes it to CourseApi.
     */
    private ResponseCallback dataListener = new TeacherTopicDataListener(this);

}
