/*
 * Lists the lessons of one course inside CourseDetailActivity, fetched by the course id from the
 * fragment arguments. A row tap first asks the host to start a purchase if the course is not
 * bought. Otherwise it records the chosen lesson id and its lock state, then calls openLesson.
 * openLesson either shows a "not unlocked" dialog or shows progress and asks
 * Navigator.checkCourseAccess to continue through OpenLessonCallback. Each RefreshCoursesEvent
 * reloads the list.
 */
package com.velvora.framework.coursedetail;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.velvora.baselib.network.ResponseCallback;
import com.velvora.baselib.util.DialogUtils;
import com.velvora.baselib.widget.MyListView;
import com.velvora.framework.Navigator;
import com.velvora.framework.R;
import com.velvora.framework.api.CourseApi;
import com.velvora.framework.event.RefreshCoursesEvent;
import com.velvora.framework.model.LessonCourseBean;
import com.velvora.login.widget.AppWarnDialog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class LessonListFragment extends Fragment implements AdapterView.OnItemClickListener {

    MyListView listView;
    LinearLayout noRelateLayout;

    List<LessonCourseBean> lessons;
    LessonListAdapter lessonAdapter;
    ProgressDialog progressDialog;
    private String courseId;
    /**
     * isFree and isBuy stay 0 when the fragment has no arguments.
     */
    private int isFree;
    int isBuy;
    String selectedLessonId;
    private boolean locked;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialog = DialogUtils.createLoadingDialog(getActivity());
        lessons = new ArrayList<LessonCourseBean>();
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.layout_lesson_list, container, false);
        initViews(rootView);
        return rootView;
    }

    private void initViews(View rootView) {
        if (getArguments() != null) {
            courseId = getArguments().getString("course_id");
            isFree = getArguments().getInt("is_free");
            isBuy = getArguments().getInt("is_buy");
        }
        listView = (MyListView) rootView.findViewById(R.id.lv_list);
        noRelateLayout = (LinearLayout) rootView.findViewById(R.id.ll_no_relate);
        lessonAdapter = new LessonListAdapter(getActivity());
        lessonAdapter.setData(lessons);
        listView.setAdapter(lessonAdapter);
        listView.setOnItemClickListener(this);

        // Runs on every view creation, so a recreated view always fetches a fresh list.
        loadLessons();
    }

    public void onEventMainThread(RefreshCoursesEvent event) {
        // loaded is set to true only here, before the reload that the event triggers.
        loaded = true;
        loadLessons();
    }

    boolean loaded;

    private void loadLessons() {
        CourseApi.getLessonList(getActivity(), courseId, lessonCallback);
    }

    private ResponseCallback lessonCallback = new LessonListCallback(this);
    /**
     * Package-private and bound to this fragment, unlike lessonCallback; nothing in this class
     * passes it to a request.
     */
    ResponseCallback lessonInfoCallback = new LessonInfoCallback(this);

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast assumes the host is CourseDetailActivity and throws ClassCastException under
        // any other activity; an unbought course diverts to purchase and stops here.
        if (getActivity() != null) {
            CourseDetailActivity detailActivity = ((CourseDetailActivity) getActivity());
            if (!detailActivity.isPurchased()) {
                detailActivity.startPurchase();
                return;
            }
        }
        LessonCourseBean bean = lessons.get(position);
        selectedLessonId = bean.lesson_id;
        // Only unlock_type "0" locks the lesson; any other value, including null, counts as
        // unlocked.
        if ("0".equals(bean.unlock_type)) {
            locked = true;
        } else {
            locked = false;
        }
        openLesson();
    }

    /**
     * Reads the locked and selectedLessonId state left by onItemClick, so it must run after a row
     * has been chosen.
     */
    final void openLesson() {
        if (locked) {
            AppWarnDialog dialog = new AppWarnDialog(getActivity(), R.style.customDialog);
            dialog.show();
            dialog.setOneButton(true);
            dialog.setMessage("亲，课程还没解锁。请留意解锁时间哦~");
            dialog.setYesButton("好");
            dialog.setListener(new LockedDialogListener(this));
        } else {
            // The check avoids calling show on a dialog that is already visible.
            if (progressDialog != null && !progressDialog.isShowing()) {
                progressDialog.show();
            }
            // isFree is turned into a string by concatenation, for example 1 becomes "1".
            Navigator.checkCourseAccess("" + isFree, getActivity(), new OpenLessonCallback(this));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
