/*
 * Drives EvaluateFragment's comment paging: refresh restarts at page 1 with pageOffset 0 so
 * CommentCallback replaces the list. Load more advances the page and keeps the offset, so the new
 * results are appended.
 */
package com.velvora.framework.coursedetail;

import com.velvora.framework.view.xxlistview.XListView;

/**
 * 评价列表：刷新回到第一页，加载更多取下一页
 */
final class CommentListListener implements XListView.IXListViewListener {
    private final EvaluateFragment fragment;

    CommentListListener(EvaluateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.currentPage = 1;
        fragment.pageOffset = 0;
        fragment.loadComments();
    }

    @Override
    public void onLoadMore() {
        fragment.currentPage++;
        fragment.loadComments();
    }
}
