/*
 * Network callback that loads a voting theme into the thematic fragment. It shows the progress
 * dialog while the request runs and fills the title bar and header. It picks the vote button image
 * from the vote state and binds the vote adapter to the vote items. It stores the response on the
 * fragment as voteData and voteItems. Failures and exceptions show the no-network layout. onFinish
 * cancels the dialog and ends the list's refresh and load-more states.
 */
package com.velvora.community;

import android.text.Html;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.network.ResponseCallback;
import com.velvora.baselib.request.ApiResult;
import com.velvora.baselib.util.ToastUtils;
import com.velvora.community.model.ThemaicVoteResponse;
import com.nostra13.universalimageloader.core.ImageLoader;

final class ThematicVoteCallback
  implements ResponseCallback
{
  final ThematicSiftFragment fragment;

  ThematicVoteCallback(ThematicSiftFragment fragment)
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
    // The progress dialog appears only if the fragment has already created it; this callback does
    // not create one.
    if ((this.fragment.getActivity() != null) && (this.fragment.progressDialog != null) && (!this.fragment.progressDialog.isShowing()))
      this.fragment.progressDialog.show();
  }

  @Override
  public final void onSuccess(String response)
  {
    try
    {
      // The no-network layout is hidden before parsing. A non-200 status or empty data leaves it
      // hidden, with no view updated.
      this.fragment.noNetworkLayout.setVisibility(View.GONE);
      ThemaicVoteResponse themaicVoteResponse = JSON.parseObject(response, ThemaicVoteResponse.class);
      if (themaicVoteResponse != null)
      {
        // voteData is replaced before the status check, so it changes even when the view updates
        // are skipped.
        this.fragment.voteData = themaicVoteResponse.getData();
        if ((this.fragment.voteData != null) && (this.fragment.getActivity() != null) && (200 == themaicVoteResponse.getStatus_code()))
        {
          this.fragment.titleView.setText(this.fragment.voteData.getTitle());
          this.fragment.headerTitleView.setText(this.fragment.voteData.getTitle());
          // The browse count is followed by a fixed text suffix.
          this.fragment.headerNumView.setText(this.fragment.voteData.getBrowse_num() + "次浏览");
          this.fragment.headerContentView.setText(Html.fromHtml(this.fragment.voteData.getSynopsis()));
          this.fragment.headerSnumView.setText(this.fragment.voteData.getThematic_num());
          // vote state: 0 = open, 1 = already voted, 2 = ended
          if ("0".equals(this.fragment.voteData.getVote_state()))
            this.fragment.voteStatusView.setBackgroundResource(R.drawable.vote_btn);
          else if ("1".equals(this.fragment.voteData.getVote_state()))
            this.fragment.voteStatusView.setBackgroundResource(R.drawable.vote_had_img);
          else if ("2".equals(this.fragment.voteData.getVote_state()))
            this.fragment.voteStatusView.setBackgroundResource(R.drawable.vote_end_img);
          // A vote state outside the three handled values keeps the button's previous background.
          // The header image loads with the fragment's shared thematicImageOptions.
          ImageLoader.getInstance().displayImage(this.fragment.voteData.getAndroid_img(), this.fragment.headerBgView, ThematicSiftFragment.thematicImageOptions);
          this.fragment.voteItems = this.fragment.voteData.getThematic_vote();
          // The adapter receives the vote state and vote type together with the items.
          this.fragment.voteAdapter.setData(this.fragment.voteItems, this.fragment.voteData.getVote_state(), this.fragment.voteData.getVote_type());
          // The collection returned by getSelectedItems is emptied on each successful load, after
          // the new data is set.
          this.fragment.voteAdapter.getSelectedItems().clear();
          // Setting the adapter here switches the shared list from any earlier adapter, such as
          // the sift adapter, to the vote adapter.
          this.fragment.listView.setAdapter(this.fragment.voteAdapter);
        }
      }
    }
    catch (Exception e)
    {
      // Exceptions are printed, and the no-network layout is shown only while the fragment is
      // attached.
      e.printStackTrace();
      if (this.fragment.getActivity() != null)
        this.fragment.noNetworkLayout.setVisibility(View.VISIBLE);
    }
  }
}
