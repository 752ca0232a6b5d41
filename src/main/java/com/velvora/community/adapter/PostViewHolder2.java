/*
 * Holds the child views of one post row. They are found once when the row is inflated and kept as
 * the row's tag, so PostListAdapter.getView can rebind without looking them up again. The fields
 * are package-private so the adapter assigns them directly.
 */
package com.velvora.community.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvora.community.widget.CircleImageViewva;
import com.velvora.community.widget.FlowLayout;

final class PostViewHolder2 
{
    CircleImageViewva avatar;
    TextView nicknameView;
    TextView titleView;
    TextView contentView;
    LinearLayout picsLayout;

    ImageView pic1;
    ImageView pic2;
    ImageView pic3;
    ImageView approveIcon;
    LinearLayout tagsLayout;
    TextView timeView;
    TextView zanView;
    TextView commentView;
    LinearLayout contentLayout;
	FlowLayout tagFlowLayout;
	
    final PostListAdapter adapter;

    PostViewHolder2(PostListAdapter adapter)
    {
        this.adapter = adapter;
    }
}
