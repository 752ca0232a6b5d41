/*
 * Watches its own scroll position and asks the listener for the next page once the last row
 * becomes visible. The loading flag latches after one request and only stopLoadMore clears it. The
 * caller must therefore call stopLoadMore when a page arrives, or no further loads happen.
 */
package com.velvora.framework.view.xxlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * 滚到最后一条时加载下一页的列表
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {
    private IXListViewListener listener;
    private boolean refreshEnabled;
    private boolean loadMoreEnabled;
    private boolean loading;

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(this);
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public void setListViewListener(IXListViewListener listener) {
        this.listener = listener;
    }

    public void stopLoadMore() {
        loading = false;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (loadMoreEnabled && !loading && listener != null && totalItemCount > 0
                && firstVisibleItem + visibleItemCount >= totalItemCount) {
            loading = true;
            listener.onLoadMore();
        }
    }
}
