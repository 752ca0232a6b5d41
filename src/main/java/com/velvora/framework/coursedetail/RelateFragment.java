/*
 * Shows courses related to the current course, using the course id from the fragment arguments.
 * The list is requested once per view creation and filled through RelateCallback. Tapping a row
 * logs an analytics event and opens CourseDetailActivity for the tapped course, so related courses
 * can be browsed screen after screen.
 */
package com.velvora.framework.coursedetail;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.baselib.network.ResponseCallback;
import com.velvora.baselib.util.DialogUtils;
import com.velvora.baselib.util.DebugLog;
import com.velvora.baselib.widget.MyListView;
import com.velvora.framework.R;
import com.velvora.framework.api.CourseApi;
import com.velvora.framework.model.RelateCourse;
import com.velvora.framework.util.StatisticsParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RelateFragment extends Fragment implements AdapterView.OnItemClickListener {

    MyListView listView;
    LinearLayout noRelateLayout;

    List<RelateCourse> relateCourses;
    RelateAdapter relateAdapter;
    ProgressDialog progressDialog;
    /**
     * Stays null if the fragment has no arguments, and is then passed as null to the API.
     */
    private String courseId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialog = DialogUtils.createLoadingDialog(getActivity());
        relateCourses = new ArrayList<RelateCourse>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.layout_course_relate, container, false);
        initViews(rootView);
        return rootView;
    }

    private void initViews(View rootView) {
        if (getArguments() != null) {
            courseId = getArguments().getString("course_id");
        }
        listView = (MyListView) rootView.findViewById(R.id.lv_list);
        noRelateLayout = (LinearLayout) rootView.findViewById(R.id.ll_no_relate);
        relateAdapter = new RelateAdapter(getActivity());
        relateAdapter.setData(relateCourses);
        listView.setAdapter(relateAdapter);
        listView.setOnItemClickListener(this);

        // Called from onCreateView, so the related list is re-requested each time the view is
        // rebuilt.
        loadRelated();
    }

    private void loadRelated() {
        CourseApi.getRelateCourses(getActivity(), courseId, relateCallback);
    }

    private ResponseCallback relateCallback = new RelateCallback(this);

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // The event is logged before the row lookup, so it is recorded even if the lookup
            // below fails.
            EventTracker.logEventWithParameters(getActivity(), "course_detail_relatedCourseClick", StatisticsParams.of(Arrays.asList("page_code"), Arrays.asList("course_detail")));
            // There is no header row, so position maps directly to the list index.
            RelateCourse recommendCourseBean = relateCourses.get(position);
            Intent intentToCourseDetail = new Intent();
            intentToCourseDetail.setClass(getActivity(), CourseDetailActivity.class);
            // The id is concatenated with an empty string, so it is sent as a string extra
            // whatever its field type.
            intentToCourseDetail.putExtra("course_id", "" + recommendCourseBean.course_id);
            startActivity(intentToCourseDetail);
        } catch (Exception e) {
            DebugLog.logException(e);
        }
    }
}
