/*
 * Callbacks for taps inside a post row: avatar, comment, label, pictures and vote.
 */
package com.velvora.community.adapter;

import com.velvora.community.model.ReleaseDetailData;

import java.util.ArrayList;

public abstract interface PostActionListener
{
  public abstract void onAvatarClick(String userId, int position);

  /**
   * clickComment is true for the comment button and false for the title, content or picture area.
   */
  public abstract void onCommentClick(int position, boolean clickComment);

  public abstract void onLabelClick(String tagTitle, String tagId);

  public abstract void onPicsClick(int position, ArrayList<String> photoList);

  public abstract void onVoteClick(String postId, String isVote, ReleaseDetailData post);
}
