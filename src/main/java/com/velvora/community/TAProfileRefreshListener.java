/*
 * Maps XListView's pull gestures to TAProfileFragment post loads. Each gesture sets the page
 * number and the selectedPosition mode (1 refresh, 2 load more) before calling loadPosts, and
 * ProfilePostsRequestCallback reads that mode when the reply arrives.
 */
package com.velvora.community;

/**
 * 监听刷新事件
 * 
 */
final class TAProfileRefreshListener implements com.velvora.baselib.widget.xlist.XListView.IXListViewListener
{
    final TAProfileFragment fragment;

    TAProfileRefreshListener( TAProfileFragment fragment )
    {
        this.fragment = fragment;
    }
    @Override
    public final void onRefresh()
    {
        // Refresh restarts from page 1 so the reply replaces the list.
        fragment.page = 1;

        fragment.selectedPosition = 1;

        fragment.loadPosts();
    }


    @Override
    public final void onLoadMore()
    {
        fragment.page += 1;
        fragment.selectedPosition = 2;
        fragment.loadPosts();
    }
}
