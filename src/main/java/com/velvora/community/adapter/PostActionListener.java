package com.velvora.community.adapter;

import com.velvora.community.model.ReleaseDetailData;

import java.util.ArrayList;

/**
 * Raised by PostItemClickListener. onCommentClick gets true from tv_comment and false from the
 * title, content or picture strip.
 */
public abstract interface PostActionListener
{
  public abstract void onAvatarClick(String paramString, int paramInt);

  public abstract void onCommentClick(int paramInt, boolean paramBoolean);

  public abstract void onLabelClick(String paramString1, String paramString2);

  public abstract void onPicsClick(int paramInt, ArrayList<String> paramArrayList);

  public abstract void onVoteClick(String paramString1, String paramString2, ReleaseDetailData paramReleaseDetailData);
}
