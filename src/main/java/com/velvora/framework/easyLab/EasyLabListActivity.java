/*
 * Shows Easy Lab courses for the course type named by the "course_type_id" intent extra. onCreate
 * builds a loading dialog, wires the views, then asks CourseApi for the courses. The response goes
 * to the LabCallback held in loadCallback, which is built once per activity with a reference to
 * it. Back and item taps go to BackClickListener and ItemClickListener, each also given this
 * activity.
 */
package com.velvora.framework.easyLab;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;
import android.widget.TextView;

import com.velvora.baselib.network.ResponseCallback;
import com.velvora.baselib.util.DialogUtils;
import com.velvora.framework.R;
import com.velvora.framework.api.CourseApi;
import com.velvora.framework.model.EasyLabCourseBean;

import java.util.ArrayList;
import java.util.List;

public class EasyLabListActivity extends FragmentActivity {
    Context context;
    ListView listView;
    EasyLabAdapter adapter;
    List<EasyLabCourseBean> courseList;
    private String courseTypeId;
    ProgressDialog progressDialog;
    private ResponseCallback loadCallback = new LabCallback(this);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_easy_lab);
        context = this;
        progressDialog = DialogUtils.createLoadingDialog(context);
        initViews();
        // courseTypeId is only assigned inside initViews, so initViews must run first; called
        // earlier, this would pass null.
        loadCourses(courseTypeId);
    }


    private void initViews() {
        courseList = new ArrayList<>();
        // Null when the launching intent has no such extra; the value is passed unchanged to
        // getEasyLabCourses.
        courseTypeId = getIntent().getStringExtra("course_type_id");
        findViewById(R.id.navi_back_btn).setOnClickListener(new BackClickListener(this));
        ((TextView) findViewById(R.id.navi_title_text)).setText("Easy Lab");
        listView = (ListView) findViewById(R.id.lv_teacher);
        adapter = new EasyLabAdapter(context);
        listView.setOnItemClickListener(new ItemClickListener(this));
    }

    private void loadCourses(String courseTypeId) {
        CourseApi.getEasyLabCourses(this, courseTypeId, loadCallback);
    }
}
