/*
 * Handles taps on the views of a post row and forwards each one to the adapter's
 * PostActionListener. Each constructor fills only the fields that one kind of tap needs: position,
 * user id, label, picture URLs, or the post details. onClick then chooses the callback by the
 * clicked view's id. A listener must therefore be built with the constructor that matches the view
 * it is attached to, because the other fields stay null or 0.
 */
package com.velvora.community.adapter;

import android.view.View;

import com.velvora.community.R;
import com.velvora.community.model.ReleaseDetailData;

import java.util.ArrayList;

final class PostItemClickListener
  implements View.OnClickListener
{
  final ReleaseListAdapter adapter;
  private int avatarPosition;
  private ReleaseDetailData detail;
  private String labelId;
  private String labelName;
  private ArrayList<String> picUrls;
  private int position;
  private String itemId;

  public PostItemClickListener(ReleaseListAdapter adapter, int position)
  {
    this.adapter = adapter;
    this.position = position;
  }

  /**
   * Differs from the next constructor only by argument order. Here the int fills position, while
   * there it fills avatarPosition.
   */
  public PostItemClickListener(ReleaseListAdapter adapter, int position, String itemId)
  {
    this.adapter = adapter;
    this.itemId = itemId;
    this.position = position;
  }

  public PostItemClickListener(ReleaseListAdapter adapter, String itemId, int avatarPosition)
  {
    this.adapter = adapter;
    this.itemId = itemId;
    this.avatarPosition = avatarPosition;
  }

  /**
   * The label name comes first and the id second, but onLabelClick receives them in the same
   * order.
   */
  public PostItemClickListener(ReleaseListAdapter adapter, String labelName, String labelId)
  {
    this.adapter = adapter;
    this.labelId = labelId;
    this.labelName = labelName;
  }

  public PostItemClickListener(ReleaseListAdapter adapter, String itemId, ReleaseDetailData detail)
  {
    this.adapter = adapter;
    this.itemId = itemId;
    this.detail = detail;
  }

  public PostItemClickListener(ReleaseListAdapter adapter, ArrayList picUrls)
  {
    this.adapter = adapter;
    this.picUrls = picUrls;
  }

  public final void onClick(View view)
  {
    // With no listener on the adapter, taps are ignored.
    if (this.adapter.listener != null)
    {
      int viewId = view.getId();
      if (viewId == R.id.profile_image)
        this.adapter.listener.onAvatarClick(this.itemId, this.avatarPosition);
      else if ((viewId == R.id.tv_postTitle) || (viewId == R.id.tv_postContent) || (viewId == R.id.ll_postPics))
        this.adapter.listener.onCommentClick(this.position, false);
      else if (viewId == R.id.tv_comment)
        this.adapter.listener.onCommentClick(this.position, true);
      else if (viewId == R.id.tv_zan)
        this.adapter.listener.onVoteClick(this.itemId, this.detail.getIs_vote(), this.detail);
      else if (viewId == R.id.tv_label)
        this.adapter.listener.onLabelClick(this.labelName, this.labelId);
      else if (viewId == R.id.iv_postPic1)
        this.adapter.listener.onPicsClick(0, this.picUrls);
      else if (viewId == R.id.iv_postPic2)
        this.adapter.listener.onPicsClick(1, this.picUrls);
      else if (viewId == R.id.iv_postPic3)
        this.adapter.listener.onPicsClick(2, this.picUrls);
    }
  }
}
