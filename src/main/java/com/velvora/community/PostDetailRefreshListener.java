package com.velvora.community;

import com.velvora.baselib.widget.xlist.XListView;

final class PostDetailRefreshListener implements XListView.IXListViewListener {

	final PostDetailFragment fragment;

	PostDetailRefreshListener(PostDetailFragment fragment) {
		this.fragment = fragment;
	}

	// 下拉刷新评论
	@Override
	public final void onRefresh() {
		// 刷新状态初始化
		PostDetailFragment.resetPageNo(fragment);
		// Paging resets first, then loadMode 1 marks a refresh for loadComments.
		fragment.loadMode = 1;
		// 请求评论数据
		PostDetailFragment.loadComments(fragment);
	}

	// 上拉加载评论
	@Override
	public final void onLoadMore() {
		// 页数增加
		fragment.pageNo++;
		// pageNo rises before the request, and loadMode 2 marks a load-more for loadComments.
		fragment.loadMode = 2;
		// 请求评论数据
		PostDetailFragment.loadComments(fragment);
	}
}
