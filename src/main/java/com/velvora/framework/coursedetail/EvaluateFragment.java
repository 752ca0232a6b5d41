/*
 * Lists the comments for one course, using the id from the "course_id" argument. The comments list
 * is created in onCreate and handed to CommentAdapter in initViews, so the adapter and the
 * callbacks share that one list instance. loadComments requests the page held in currentPage, and
 * the replies go to a CommentCallback built around this fragment. A CommentRefreshEvent repeats
 * the request, with pageOffset reset to 0 first.
 */
package com.velvora.framework.coursedetail;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.velvora.baselib.network.ResponseCallback;
import com.velvora.baselib.util.DialogUtils;
import com.velvora.framework.R;
import com.velvora.framework.api.CourseApi;
import com.velvora.framework.event.CommentRefreshEvent;
import com.velvora.framework.model.CommentBean;
import com.velvora.framework.view.xxlistview.XListView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价界面
 */
public class EvaluateFragment extends Fragment {
    XListView listView;
    LinearLayout emptyView;

    List<CommentBean> comments;
    CommentAdapter commentAdapter;

    /**
     * Page number sent to the comment request. It starts at 1.
     */
    int currentPage;
    int pendingLoads;
    private ResponseCallback commentCallback = new CommentCallback(this);

    private String courseId;

    int pageOffset;
    ProgressDialog progressDialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialog = DialogUtils.createLoadingDialog(getActivity());
        // The list is created here, before any view exists, so the same instance outlives a
        // recreated view and is the one the adapter is given.
        comments = new ArrayList<CommentBean>();
        currentPage = 1;

        // Registered once per fragment instance and unregistered in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_course_evaluate, container, false);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        if (getArguments() != null) {
            courseId = getArguments().getString("course_id");
        }
        listView = (XListView) view.findViewById(R.id.lv_list);
        emptyView = (LinearLayout) view.findViewById(R.id.ll_no_relate);
        commentAdapter = new CommentAdapter(getActivity());
        commentAdapter.setList(comments);
        listView.setAdapter(commentAdapter);
        // Pull-to-refresh and load-more both start disabled. The list listener is attached anyway.
        listView.setRefreshEnabled(false);
        listView.setLoadMoreEnabled(false);
        listView.setListViewListener(new CommentListListener(this));

        // Reset to 0 before each fresh load, both here and on a refresh event.
        pageOffset = 0;
        loadComments();
    }

    final void loadComments() {
        CourseApi.getCommentList(getActivity(), courseId, currentPage, commentCallback);
    }

    public void onEventMainThread(CommentRefreshEvent event) {
        if (event != null) {
            // Reloads the page held in currentPage without changing it, after resetting
            // pageOffset.
            pageOffset = 0;
            loadComments();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


}
