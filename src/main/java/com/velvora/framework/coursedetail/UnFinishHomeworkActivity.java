/*
 * Shows the user's unfinished homework in an expandable list of groups and children, loaded once
 * in onCreate through UnFinishHomeworkCallback. Group and child taps go to separate listener
 * classes, each given this activity.
 */
package com.velvora.framework.coursedetail;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewStub;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvora.baselib.network.ResponseCallback;
import com.velvora.baselib.util.DialogUtils;
import com.velvora.framework.R;
import com.velvora.framework.api.CourseApi;
import com.velvora.framework.model.UnFinishHomework;

import java.util.ArrayList;
import java.util.List;

public class UnFinishHomeworkActivity extends FragmentActivity implements View.OnClickListener {

    private ImageView backBtn;
    TextView titleText;
    ExpandableListView listView;
    ViewStub emptyStub;
    ProgressDialog progressDialog;

    List<UnFinishHomework> homeworks;
    UnFinishHomeworkAdapter homeworkAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.unfinish_homework);
        progressDialog = DialogUtils.createLoadingDialog(this);
        homeworks = new ArrayList<UnFinishHomework>();
        initViews();
    }

    private void initViews() {
        backBtn = (ImageView) findViewById(R.id.navi_back_btn);
        titleText = (TextView) findViewById(R.id.navi_title_text);
        titleText.setText("未完成的课后作业");
        listView = (ExpandableListView) findViewById(R.id.lv_list);
        // Passing null removes the default expand and collapse arrow from group rows.
        listView.setGroupIndicator(null);
        // The stub is only looked up here and not inflated; it stays out of the layout until
        // something inflates it.
        emptyStub = (ViewStub) findViewById(R.id.viewStub);

        backBtn.setOnClickListener(this);

        homeworkAdapter = new UnFinishHomeworkAdapter(this);
        // The adapter holds this same list instance, so filling it changes what the list shows.
        homeworkAdapter.setData(homeworks);

        listView.setAdapter(homeworkAdapter);
        listView.setOnGroupClickListener(new HomeworkGroupClickListener(this));
        listView.setOnChildClickListener(new HomeworkChildClickListener(this));
        // Loading happens in onCreate rather than onResume, so coming back to this screen does not
        // refresh the list.
        loadHomeworks();
    }

    private void loadHomeworks() {
        CourseApi.getUnFinishHomework(this, homeworkCallback);
    }

    private ResponseCallback homeworkCallback = new UnFinishHomeworkCallback(this);

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.navi_back_btn) {
            finish();
        }
    }
}
