package com.velvora.community;

import com.velvora.baselib.widget.xlist.XListView.IXListViewListener;

/**
 * 我的发布中刷新数据
 */
final class MyCommunityReleaseRefreshListener implements IXListViewListener {
    final MyCommunityReleaseFragment fragment;

    MyCommunityReleaseRefreshListener(MyCommunityReleaseFragment releasefragment) {
        this.fragment = releasefragment;
    }

    @Override
    public final void onRefresh() {
        // Pull-down restarts paging, then reloads whatever page resetPaging left in page.
        fragment.resetPaging();
        fragment.loadPage(fragment.page);
    }

    @Override
    public final void onLoadMore() {
        // The load-more indicator stops first. Paging advances only while page is below
        // totalPages: page 1 of 2 loads page 2, while page 2 of 2 turns load-more off.
        fragment.stopLoadMore();
        if (fragment.page < fragment.totalPages) {

            fragment.listView.setPullLoadEnable(true);

            fragment.page = fragment.page + 1;

            fragment.loadPage(fragment.page);
        } else {
            fragment.listView.setPullLoadEnable(false);
        }
    }
}
