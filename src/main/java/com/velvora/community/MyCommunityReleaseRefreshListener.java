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
        // Pull-down restarts paging, then reloads whatever page resetPage left in page.
        MyCommunityReleaseFragment.resetPage(fragment);
        MyCommunityReleaseFragment.requestPage(fragment, fragment.page);
    }

    @Override
    public final void onLoadMore() {
        // The list is marked as loading more only when a page is requested. Paging advances only while page is below
        // totalPages: page 1 of 2 loads page 2, while page 2 of 2 turns load-more off.
        if (fragment.page < fragment.totalPages) {
            MyCommunityReleaseFragment.markLoading(fragment);

            fragment.listView.setPullLoadEnable(true);

            fragment.page = fragment.page + 1;

            MyCommunityReleaseFragment.requestPage(fragment, fragment.page);
        } else {
            fragment.listView.stopLoadMore();
            fragment.listView.setPullLoadEnable(false);
        }
    }
}
