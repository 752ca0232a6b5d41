/*
 * Loads one page of comments into EvaluateFragment: it replaces the list when pageOffset is 0 and
 * appends otherwise, then sets pageOffset to the number of comments held. Load-more stays on only
 * while currentPage is below total_page, and the empty view shows when no comments remain.
 * CommentListListener sets the page fields before each request.
 */
package com.velvora.framework.coursedetail;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.velvora.framework.model.CommentClass;
import com.velvora.framework.util.BaseCallback;

/**
 * 一页评价：pageOffset 为 0 时替换列表，否则接在后面；还有下一页时可以加载更多
 */
final class CommentCallback extends BaseCallback {
    private final EvaluateFragment fragment;

    CommentCallback(EvaluateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected ProgressDialog dialog() {
        // Only the first page shows the progress dialog; load-more requests run without it.
        return fragment.pageOffset == 0 ? fragment.progressDialog : null;
    }

    @Override
    protected Context context() {
        return fragment.getActivity();
    }

    @Override
    public void onSuccess(String result) {
        CommentClass page = JSON.parseObject(result).getObject("data", CommentClass.class);
        if (fragment.pageOffset == 0) {
            fragment.comments.clear();
        }
        if (page != null && page.comment != null) {
            fragment.comments.addAll(page.comment);
        }
        // E.g. 10 comments held plus 10 new gives pageOffset 20; a refresh resets it to 0.
        fragment.pageOffset = fragment.comments.size();
        fragment.commentAdapter.notifyDataSetChanged();
        fragment.listView.setLoadMoreEnabled(page != null && fragment.currentPage < page.total_page);
        fragment.emptyView.setVisibility(fragment.comments.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Stops the list's load-more indicator when the request finishes, after the base class's
        // own finish work.
        fragment.listView.stopLoadMore();
    }
}
