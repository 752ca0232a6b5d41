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
		fragment.resetCommentPaging();
		// Paging resets first, then loadType 1 marks a refresh for loadComments.
		fragment.loadType = 1;
		// 请求评论数据
		fragment.loadComments();
	}

	// 上拉加载评论
	@Override
	public final void onLoadMore() {
		// 页数增加
		fragment.pageNo++;
		// pageNo rises before the request, and loadType 2 marks a load-more for loadComments.
		fragment.loadType = 2;
		// 请求评论数据
		fragment.loadComments();
	}
}
