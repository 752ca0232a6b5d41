package com.velvora.community.adapter;

import android.view.View;

import com.velvora.community.R;
import com.velvora.community.model.ReleaseDetailData;

import java.util.ArrayList;

/**
 * One listener class serves many views. Each constructor fills only the fields that its view's
 * branch reads. The clicked view's id picks the branch, not the constructor used.
 */
final class PostItemClickListener
  implements View.OnClickListener
{
  final ReleaseListAdapter adapter;
  private int avatarValue;
  private ReleaseDetailData detail;
  private String labelId;
  private String labelName;
  private ArrayList<String> picUrls;
  private int position;
  private String text;

  public PostItemClickListener(ReleaseListAdapter paramReleaseListAdapter, int paramInt)
  {
    this.adapter = paramReleaseListAdapter;
    this.position = paramInt;
  }

  public PostItemClickListener(ReleaseListAdapter paramReleaseListAdapter, int paramInt, String paramString)
  {
    this.adapter = paramReleaseListAdapter;
    this.text = paramString;
    this.position = paramInt;
  }

  public PostItemClickListener(ReleaseListAdapter paramReleaseListAdapter, String paramString, int paramInt)
  {
    this.adapter = paramReleaseListAdapter;
    this.text = paramString;
    this.avatarValue = paramInt;
  }

  public PostItemClickListener(ReleaseListAdapter paramReleaseListAdapter, String paramString1, String paramString2)
  {
    this.adapter = paramReleaseListAdapter;
    this.labelId = paramString2;
    this.labelName = paramString1;
  }

  public PostItemClickListener(ReleaseListAdapter paramReleaseListAdapter, String paramString, ReleaseDetailData paramReleaseDetailData)
  {
    this.adapter = paramReleaseListAdapter;
    this.text = paramString;
    this.detail = paramReleaseDetailData;
  }

  /**
   * The list is stored by reference. It is passed unchanged to onPicsClick.
   */
  public PostItemClickListener(ReleaseListAdapter paramReleaseListAdapter, ArrayList paramArrayList)
  {
    this.adapter = paramReleaseListAdapter;
    this.picUrls = paramArrayList;
  }

  public final void onClick(View paramView)
  {
    // Clicks are ignored while the adapter has no listener.
    if (this.adapter.listener != null)
    {
      int i = paramView.getId();
      // tv_zan reads detail, so that view needs the constructor that sets it. The three picture
      // ids pass fixed indexes 0, 1 and 2 along with the whole URL list.
      if (i == R.id.profile_image)
        this.adapter.listener.onAvatarClick(this.text, this.avatarValue);
      else if ((i == R.id.tv_postTitle) || (i == R.id.tv_postContent) || (i == R.id.ll_postPics))
        this.adapter.listener.onCommentClick(this.position, false);
      else if (i == R.id.tv_comment)
        this.adapter.listener.onCommentClick(this.position, true);
      else if (i == R.id.tv_zan)
        this.adapter.listener.onVoteClick(this.text, this.detail.getIs_vote(), this.detail);
      else if (i == R.id.tv_label)
        this.adapter.listener.onLabelClick(this.labelName, this.labelId);
      else if (i == R.id.iv_postPic1)
        this.adapter.listener.onPicsClick(0, this.picUrls);
      else if (i == R.id.iv_postPic2)
        this.adapter.listener.onPicsClick(1, this.picUrls);
      else if (i == R.id.iv_postPic3)
        this.adapter.listener.onPicsClick(2, this.picUrls);
    }
  }
}
