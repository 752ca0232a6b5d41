/*
 * Shows the 更多精选 list screen. onCreate builds the loading dialog and views, then requests slide
 * ads of type course_homepage_slide_ad_ext through CourseApi, with a SlideAdDataListener built
 * with this activity receiving the response. Back and item taps go to listener classes that also
 * receive this activity, and slideListener is a second callback, a SelectionDataListener, kept
 * package-visible.
 */
package com.velvora.framework.courseConsult;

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
import com.velvora.framework.model.MoreSelectBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多精选页面
 */

public class MoreSelectCourseActivity extends FragmentActivity{
    Context context;
    ListView courseList;
    MoreSelectAdapter adapter;
    List<MoreSelectBean> selections;
    ProgressDialog progressDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_more_select_course);
        context = this;
        progressDialog = DialogUtils.createLoadingDialog(context);
        initViews();
        requestSlideAd("course_homepage_slide_ad_ext");
    }

    private void initViews() {

        // Starts as an empty list rather than null before any data arrives.
        selections = new ArrayList<>();

        findViewById(R.id.navi_back_btn).setOnClickListener(new MoreSelectBackListener(this));
        ((TextView) findViewById(R.id.navi_title_text)).setText("更多精选");
        courseList = (ListView) findViewById(R.id.lv_teacher);
        adapter = new MoreSelectAdapter(context);

        // Positions passed to this listener are list indexes.
        courseList.setOnItemClickListener(new MoreSelectItemClickListener(this));
    }

    private void requestSlideAd(String type) {
        CourseApi.getSlideAds(this, type, dataListener);
    }

    /**
     * Field initialisers run before onCreate, so this listener exists before requestSlideAd uses
     * it.
     */
    private ResponseCallback dataListener = new SlideAdDataListener(this);

    ResponseCallback slideListener = new SelectionDataListener(this);

}
