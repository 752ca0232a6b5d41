/*
 * Drives paging for MySpeakListActivity from the list's pull gestures. A refresh reloads page 1. A
 * load-more requests the next page while pages remain, and sets loading so the callback appends
 * instead of replacing.
 */
package com.velvora.ielts.module_personal;

import com.velvora.ielts.R;
import com.velvora.ielts.util.DialogUtils;
import com.velvora.easywordlib.views.xlistview.XListView;

final class MySpeakListRefreshListener implements XListView.IXListViewListener {
    final MySpeakListActivity activity;

    MySpeakListRefreshListener(MySpeakListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        activity.page = 1;
        activity.loadPage(activity.page);
    }

    @Override
    public final void onLoadMore() {
        // With page 3 of total 3, no request is made. A toast reports that there is no more data
        // and the loading indicator is stopped.
        if (activity.page < activity.total) {
            activity.page = 1 + activity.page;
            activity.loading = true;
            activity.loadPage(activity.page);
            return;
        } else {
            DialogUtils.showToast(activity, R.string.nodata_respond);
            activity.stopLoading();
            return;
        }
    }
}
