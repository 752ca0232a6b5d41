package com.velvora.community;

import com.velvora.baselib.widget.xlist.XListView;

final class MyCommunityCollectionListener
  implements XListView.IXListViewListener
{
  final MyCommunityCollectionFragment fragment;

  MyCommunityCollectionListener(MyCommunityCollectionFragment fragment)
  {
    this.fragment = fragment;
  }

  public final void onLoadMore()
  {
    // The next page loads only while page is below totalPages, and only then is the list marked
    // as loading more. Otherwise pull-to-load is turned off.
    if (this.fragment.page < this.fragment.totalPages)
    {
      MyCommunityCollectionFragment.markLoading(this.fragment);
      this.fragment.listView.setPullLoadEnable(true);
      this.fragment.page++;
      MyCommunityCollectionFragment.requestPage(this.fragment, this.fragment.page);
      return;
    }
    this.fragment.listView.stopLoadMore();
    this.fragment.listView.setPullLoadEnable(false);
  }

  public final void onRefresh()
  {
    // Paging is reset first so that the reload reads the reset page value.
    MyCommunityCollectionFragment.resetPage(this.fragment);
    MyCommunityCollectionFragment.requestPage(this.fragment, this.fragment.page);
  }
}
