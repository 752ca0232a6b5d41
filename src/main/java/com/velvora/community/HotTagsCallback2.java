/*
 * Network callback that loads the hot tag list for the tag fragment. It shows the fragment's
 * existing progress dialog on start and cancels it on finish or failure. When the parsed response
 * has status code 200 and non-null data, it replaces otherTags and calls showOtherTags.
 */
package com.velvora.community;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.network.ResponseCallback;
import com.velvora.baselib.request.ApiResult;
import com.velvora.community.model.HotTagsData;
import com.velvora.community.model.HotTagsResponse;

final class HotTagsCallback2
  implements ResponseCallback
{
  final TagFragment fragment;

  HotTagsCallback2(TagFragment fragment)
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
    this.fragment.getActivity();
  }

  @Override
  public final void onFinish()
  {
    if ((this.fragment.getActivity() != null) && (this.fragment.progressDialog != null) && (this.fragment.progressDialog.isShowing()))
      this.fragment.progressDialog.cancel();
  }

  @Override
  public final void onStart()
  {
    // The dialog is shown only if the fragment has already created it. This callback never creates
    // one, and a dialog that is already showing is left alone.
    if ((this.fragment.getActivity() != null) && (this.fragment.progressDialog != null) && (!this.fragment.progressDialog.isShowing()))
      this.fragment.progressDialog.show();
  }

  @Override
  public final void onSuccess(String response)
  {
    try
    {
      // A null parse result, missing data, a detached fragment or any status other than 200 leaves
      // otherTags untouched; parse exceptions are swallowed by the catch.
      HotTagsResponse hotTags = JSON.parseObject(response, HotTagsResponse.class);
      if (hotTags != null)
      {
        HotTagsData data = hotTags.getData();
        if ((data != null) && (this.fragment.getActivity() != null) && (200 == hotTags.getStatus_code()))
        {
          // This replaces the list; it does not merge into it. showOtherTags then renders from this
          // field.
          this.fragment.otherTags = data.getList();
          TagFragment.showOtherTags(this.fragment);
        }
      }
      return;
    }
    catch (Exception e)
    {
    }
  }
}
