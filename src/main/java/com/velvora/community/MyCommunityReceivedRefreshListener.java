package com.velvora.community;

import com.velvora.baselib.widget.xlist.XListView.IXListViewListener;

final class MyCommunityReceivedRefreshListener implements IXListViewListener {
    final MyCommunityReceivedFragment fragment;

    MyCommunityReceivedRefreshListener(MyCommunityReceivedFragment receivedfragment) {
        this.fragment = receivedfragment;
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
        // totalPages: page 2 of 3 loads page 3, while page 3 of 3 turns load-more off.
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
