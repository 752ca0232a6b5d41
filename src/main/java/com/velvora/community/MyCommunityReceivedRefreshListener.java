package com.velvora.community;

import com.velvora.baselib.widget.xlist.XListView.IXListViewListener;

final class MyCommunityReceivedRefreshListener implements IXListViewListener {
    final MyCommunityReceivedFragment fragment;

    MyCommunityReceivedRefreshListener(MyCommunityReceivedFragment receivedfragment) {
        this.fragment = receivedfragment;
    }

    @Override
    public final void onRefresh() {
        // Pull-down restarts paging, then reloads whatever page resetPage left in page.
        MyCommunityReceivedFragment.resetPage(fragment);
        fragment.loadPage(fragment.page);
    }

    @Override
    public final void onLoadMore() {
        // The list is marked as loading more only when a page is requested. Paging advances only while page is below
        // totalPages: page 2 of 3 loads page 3, while page 3 of 3 turns load-more off.
        if (fragment.page < fragment.totalPages) {
            MyCommunityReceivedFragment.markLoading(fragment);

            fragment.listView.setPullLoadEnable(true);

            fragment.page = fragment.page + 1;

            fragment.loadPage(fragment.page);
        } else {
            fragment.listView.stopLoadMore();
            fragment.listView.setPullLoadEnable(false);
        }
    }
}
