/*
 * Caches the header views of a post row so they are looked up once per inflated row and reused.
 */
package com.velvora.community.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvora.community.widget.CircleImageViewva;

final class PostHeaderViewHolder
{
  RelativeLayout rootLayout;
  CircleImageViewva avatarView;
  TextView nickNameView;
  TextView timeView;
  TextView titleView;
  TextView contentView;
  ImageView badgeView;
  final ReleaseListAdapter adapter;

  PostHeaderViewHolder(ReleaseListAdapter adapter)
  {
    this.adapter = adapter;
  }
}
