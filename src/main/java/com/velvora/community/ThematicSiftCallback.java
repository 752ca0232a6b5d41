/*
 * Network callback that loads a curated theme into the thematic fragment. onStart shows the
 * fragment's progress dialog, and onFinish cancels it and ends the list's refresh and load-more
 * states. onSuccess parses the response and fills the title bar, the list header and the post
 * list. Failures, and exceptions thrown while filling the screen, show the no-network layout
 * instead. The parsed data and posts are kept on the fragment as siftData and siftItems, which the
 * item click listener later reads by position.
 */
package com.velvora.community;

import android.text.Html;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.network.ResponseCallback;
import com.velvora.baselib.request.ApiResult;
import com.velvora.baselib.util.ToastUtils;
import com.velvora.community.model.ThematicSiftResponse;
import com.nostra13.universalimageloader.core.ImageLoader;

final class ThematicSiftCallback
  implements ResponseCallback
{
  final ThematicSiftFragment fragment;

  ThematicSiftCallback(ThematicSiftFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onCancel()
  {
  }

  @Override
  public final void onFailure(ApiResult apiResult)
  {
    if ((this.fragment.getActivity() != null) && (this.fragment.progressDialog != null) && (this.fragment.progressDialog.isShowing()))
      this.fragment.progressDialog.cancel();
    if (this.fragment.getActivity() != null)
    {
      ToastUtils.showApiError(this.fragment.getActivity(), apiResult);
      this.fragment.noNetworkLayout.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public final void onFinish()
  {
    if ((this.fragment.getActivity() != null) && (this.fragment.progressDialog != null) && (this.fragment.progressDialog.isShowing()))
      this.fragment.progressDialog.cancel();
    this.fragment.listView.stopRefresh();
    this.fragment.listView.stopLoadMore();
  }

  @Override
  public final void onStart()
  {
    // The dialog is shown only if the fragment already holds one; this callback does not create
    // it.
    if ((this.fragment.getActivity() != null) && (this.fragment.progressDialog != null) && (!this.fragment.progressDialog.isShowing()))
      this.fragment.progressDialog.show();
  }

  @Override
  public final void onSuccess(String response)
  {
    try
    {
      // The no-network layout is hidden before parsing. A response that parses but has a non-200
      // status or null data leaves it hidden, with no view filled.
      this.fragment.noNetworkLayout.setVisibility(View.GONE);
      ThematicSiftResponse thematicSiftResponse = JSON.parseObject(response, ThematicSiftResponse.class);
      if (thematicSiftResponse != null)
      {
        // siftData is assigned before the checks, so it is replaced even when the status is not
        // 200 or the fragment is detached.
        this.fragment.siftData = thematicSiftResponse.getData();
        if ((this.fragment.siftData != null) && (this.fragment.getActivity() != null) && (200 == thematicSiftResponse.getStatus_code()))
        {
          this.fragment.titleView.setText(this.fragment.siftData.getTitle());
          this.fragment.headerTitleView.setText(this.fragment.siftData.getTitle());
          // The browse count is shown followed by a fixed text suffix.
          this.fragment.headerNumView.setText(this.fragment.siftData.getBrowse_num() + "次浏览");
          // The synopsis is rendered from HTML markup, not as plain text.
          this.fragment.headerContentView.setText(Html.fromHtml(this.fragment.siftData.getSynopsis()));
          this.fragment.headerSnumView.setText(this.fragment.siftData.getThematic_num());
          ImageLoader.getInstance().displayImage(this.fragment.siftData.getAndroid_img(), this.fragment.headerBgView, ThematicSiftFragment.thematicImageOptions);
          // The new posts go to the adapter, and the adapter is set on the list again, so the list
          // is rebuilt from these items on each successful load.
          this.fragment.siftItems = this.fragment.siftData.getPosts();
          this.fragment.siftAdapter.setItems(this.fragment.siftItems);
          this.fragment.listView.setAdapter(this.fragment.siftAdapter);
        }
      }
    }
    catch (Exception e)
    {
      // Any exception from parsing or from the view updates is logged, and the no-network layout
      // is shown if the fragment is still attached.
      Log.e("ThematicSiftCallback", "Failed to load theme", e);
      if (this.fragment.getActivity() != null)
        this.fragment.noNetworkLayout.setVisibility(View.VISIBLE);
    }
  }
}
