/*
 * Lists every course and opens the detail screen for a tapped one. onCreate creates a loading
 * dialog and the empty courseList, then initViews gives that list to the adapter and starts the
 * request. The response goes to AllCourseCallback, built with this activity. Taps are resolved by
 * index against the same courseList.
 */
package com.velvora.framework.home;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.velvora.baselib.network.ResponseCallback;
import com.velvora.baselib.util.DialogUtils;
import com.velvora.framework.R;
import com.velvora.framework.api.CourseApi;
import com.velvora.framework.coursedetail.CourseDetailActivity;
import com.velvora.framework.model.AllCourseBean;

import java.util.ArrayList;
import java.util.List;

public class AllCourseActivity extends FragmentActivity implements View.OnClickListener,
    AdapterView.OnItemClickListener {
    private ImageView backButton;
    private ListView listView;
    ProgressDialog progressDialog;
    List<AllCourseBean> courseList;
    AllCourseAdapter adapter;
    /**
     * One callback instance, created with the activity, serves every load request.
     */
    private ResponseCallback loadCallback = new AllCourseCallback(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.course_all);
        progressDialog = DialogUtils.createLoadingDialog(this);
        // Created before initViews, so adapter.setData receives a non-null list.
        courseList = new ArrayList<>();
        initViews();
    }

    private void initViews() {
        backButton = (ImageView) findViewById(R.id.navi_back_btn);
        backButton.setOnClickListener(this);
        listView = (ListView) findViewById(R.id.lv_list);
        adapter = new AllCourseAdapter(this);
        adapter.setData(courseList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        // The request is started only after the adapter is attached to the ListView.
        loadAllCourses();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.navi_back_btn) {
            finish();
        }
    }

    private void loadAllCourses() {
        CourseApi.getAllCourses(this, loadCallback);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Any exception from the lookup or the launch is caught and dropped, so a tap whose
        // position is outside courseList does nothing.
        try {
            AllCourseBean bean = courseList.get(position);
            Intent intent = new Intent(this, CourseDetailActivity.class);
            intent.putExtra("course_id", bean.course_id);
            startActivity(intent);
        } catch (Exception e) {

        }
    }
}
