/*
 * Drives paging of the vote topic list: a pull-down reloads page 1, and a pull-up asks for the
 * next page until page reaches pageCount, which VoteResponseListener sets from the reply.
 */
package com.velvora.community;

import com.velvora.baselib.widget.xlist.XListView;

/**
 * 投票专题列表：下拉刷新第一页，上拉加载下一页
 */
final class VoteRefreshListener implements XListView.IXListViewListener {

    final VoteFragment fragment;

    VoteRefreshListener(VoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.page = 1;
        fragment.loadPage(fragment.page);
    }

    @Override
    public void onLoadMore() {
        if (fragment.page < fragment.pageCount) {
            // loading tells VoteResponseListener to append the reply instead of replacing the
            // list.
            fragment.loading = true;
            fragment.page++;
            fragment.loadPage(fragment.page);
        } else {
            // On the last page no request is sent, so the pull-up is turned off and stopLoading is
            // called here directly.
            fragment.listView.setPullLoadEnable(false);
            fragment.stopLoading();
        }
    }
}
