/*
 * Lists courses from CourseApi.getMyCourses under an expired-courses title and opens the detail
 * screen for a tapped one. onCreate creates the empty list and loading dialog, then initViews
 * gives the list to the adapter and starts the request. The response goes to ExpiredCallback,
 * built with this activity. Taps read the same courseList by position.
 */
package com.velvora.framework.home;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.velvora.baselib.network.ResponseCallback;
import com.velvora.baselib.util.DialogUtils;
import com.velvora.framework.R;
import com.velvora.framework.api.CourseApi;
import com.velvora.framework.coursedetail.CourseDetailActivity;
import com.velvora.framework.model.MyCourseBean;

import java.util.ArrayList;
import java.util.List;

public class ExpiredCourseActivity extends FragmentActivity implements View.OnClickListener,
    AdapterView.OnItemClickListener {
    private ImageView backButton;
    private TextView titleText;
    ListView listView;
    ViewStub stubView;
    List<MyCourseBean> courseList;
    CourseListAdapter adapter;
    ProgressDialog progressDialog;
    /**
     * One callback instance, created with the activity, handles the load result.
     */
    private ResponseCallback loadCallback = new ExpiredCallback(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_expiredcourse);
        // Created before initViews so that adapter.setData gets a non-null list.
        courseList = new ArrayList<>();
        progressDialog = DialogUtils.createLoadingDialog(this);
        initViews();
    }

    private void initViews() {
        backButton = (ImageView) findViewById(R.id.navi_back_btn);
        backButton.setOnClickListener(this);
        titleText = (TextView) findViewById(R.id.navi_title_text);
        titleText.setText("已过期课程");
        stubView = (ViewStub) findViewById(R.id.viewStub);
        listView = (ListView) findViewById(R.id.lv_list);
        adapter = new CourseListAdapter(this);
        adapter.setData(courseList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);


        // The request starts only after the adapter and click listener are in place.
        loadExpiredCourses();
    }

    private void loadExpiredCourses() {
        CourseApi.getMyCourses(this, loadCallback);
    }

    /**
     * No guard here: position must be a valid index into courseList, so the adapter's rows must
     * follow the list's order.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MyCourseBean bean = courseList.get(position);
        Intent intent = new Intent(this, CourseDetailActivity.class);
        intent.putExtra("course_id", bean.course_id);
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        // Only the back button is registered with this listener. It closes the screen.
        if (view.getId() == R.id.navi_back_btn) {
            finish();
        }
    }
}
