/*
 * Network callback for a vote request from the thematic fragment. It shows a loading dialog while
 * the request runs and reports failures as a toast. When the response carries a state of "1", it
 * reloads the vote list through the fragment's loadVotes.
 */
package com.velvora.community;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.network.ResponseCallback;
import com.velvora.baselib.request.ApiResult;
import com.velvora.baselib.util.DialogUtils;
import com.velvora.baselib.util.ToastUtils;
import com.velvora.community.model.DoVoteBean;

final class DoVoteCallback
  implements ResponseCallback
{
  final ThematicSiftFragment fragment;

  DoVoteCallback(ThematicSiftFragment fragment)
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
      ToastUtils.showApiError(this.fragment.getActivity(), apiResult);
  }

  @Override
  public final void onFinish()
  {
    if ((this.fragment.progressDialog != null) && (this.fragment.progressDialog.isShowing()))
      this.fragment.progressDialog.cancel();
  }

  @Override
  public final void onStart()
  {
    // The loading dialog is created lazily on first use and then reused; this is the only place
    // here that creates it, which is why the other callbacks null-check it.
    if (this.fragment.progressDialog == null)
      this.fragment.progressDialog = DialogUtils.createLoadingDialog(this.fragment.getActivity());
    this.fragment.progressDialog.show();
  }

  @Override
  public final void onSuccess(String response)
  {
    try
    {
      DoVoteBean doVoteBean = JSON.parseObject(response, DoVoteBean.class);
      // Only state "1" triggers a reload. A null data or state throws, and that throw or a parse
      // error is swallowed by the catch, leaving the votes as they were.
      if ((doVoteBean != null) && (doVoteBean.getData().getState().equals("1")))
        this.fragment.loadVotes();
      return;
    }
    catch (Exception e)
    {
    }
  }
}
