/*
 * Caches the views of one post row: author, text, counts, up to five picture slots, tags, label,
 * vote text and replies. They are looked up once per inflated row.
 */
package com.velvora.community.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvora.community.widget.CircleImageViewva;
import com.velvora.community.widget.FlowLayout;

final class PostViewHolder
{
  View itemView;
  CircleImageViewva avatarView;
  TextView nickNameView;
  TextView timeView;
  TextView titleView;
  TextView contentView;
  TextView commentCountView;
  TextView zanCountView;
  LinearLayout picsLayout;
  ImageView picView1;
  ImageView picView2;
  ImageView picView3;
  ImageView picView4;
  ImageView picView5;
  LinearLayout footerLayout;
  FlowLayout tagLayout;
  TextView labelView;
  LinearLayout bottomLayout;
  TextView voteTextView;
  LinearLayout replyLayout;
  final ReleaseListAdapter adapter;

  PostViewHolder(ReleaseListAdapter adapter)
  {
    this.adapter = adapter;
  }
}
