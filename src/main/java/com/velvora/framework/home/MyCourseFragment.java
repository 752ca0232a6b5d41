/*
 * Shows the logged-in user's courses inside the course tab host, with links to unfinished homework
 * and the helper. onCreate creates the list and loading dialog once per fragment instance. Each
 * view creation binds them to a new adapter and triggers a load. The parent shows and hides this
 * fragment instead of replacing it, so onHiddenChanged reloads on every re-show. The parent also
 * calls loadCourses after a login. Results from each call go to the single MyCourseCallback built
 * with this fragment.
 */
package com.velvora.framework.home;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.velvora.baselib.network.ResponseCallback;
import com.velvora.baselib.util.DialogUtils;
import com.velvora.framework.Navigator;
import com.velvora.framework.R;
import com.velvora.framework.api.CourseApi;
import com.velvora.framework.coursedetail.CourseDetailActivity;
import com.velvora.framework.coursedetail.UnFinishHomeworkActivity;
import com.velvora.framework.model.MyCourseBean;
import com.velvora.framework.view.HelperImageView;

import java.util.ArrayList;
import java.util.List;

public class MyCourseFragment extends Fragment implements View.OnClickListener,
    AdapterView.OnItemClickListener {
    ListView listView;
    TextView homeworkText;
    LinearLayout emptyLayout;
    HelperImageView helperImage;
    List<MyCourseBean> courseList;
    CourseListAdapter adapter;
    ProgressDialog progressDialog;
    private ResponseCallback loadCallback = new MyCourseCallback(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created in onCreate, before onCreateView, so every view created later can bind to the
        // same list instance.
        courseList = new ArrayList<>();
        progressDialog = DialogUtils.createLoadingDialog(getActivity());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View totalView = inflater.inflate(R.layout.layout_mycourse, container, false);
        initViews(totalView);
        return totalView;
    }

    private void initViews(View totalView) {
        homeworkText = (TextView) totalView.findViewById(R.id.tv_have_homework);
        homeworkText.setOnClickListener(this);
        listView = (ListView) totalView.findViewById(R.id.lv_list);
        emptyLayout = (LinearLayout) totalView.findViewById(R.id.ll_no_course);
        helperImage = (HelperImageView) totalView.findViewById(R.id.iv_helper);
        helperImage.setOnClickListener(this);
        adapter = new CourseListAdapter(getActivity());
        adapter.setData(courseList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        // Runs on each view creation, which covers the first display. On that first add,
        // onHiddenChanged is not the trigger.
        loadCourses();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            loadCourses();
        }
    }

    /**
     * Public because CourseHomeFragment calls it when a login event arrives while this tab is
     * current.
     */
    public void loadCourses() {
        CourseApi.getMyCourses(getActivity(), loadCallback);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes courseList directly, so it relies on the adapter's rows following the
        // list's order.
        MyCourseBean bean = courseList.get(position);
        Intent intent = new Intent(getActivity(), CourseDetailActivity.class);
        intent.putExtra("course_id", bean.course_id);
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_have_homework) {
            startActivity(new Intent(getActivity(), UnFinishHomeworkActivity.class));
        } else if (view.getId() == R.id.iv_helper) {
            // The helper is opened with the same page label in both arguments.
            Navigator.openHelper(getActivity(), "我的课程", "我的课程");
        }
    }
}
