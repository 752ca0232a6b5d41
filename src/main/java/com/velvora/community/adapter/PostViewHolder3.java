/*
 * Holds the child views of one post row, so PostListAdapter2 looks them up once per inflated row
 * and reuses them through the row's tag on every later bind.
 */
package com.velvora.community.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvora.community.widget.CircleImageViewva;
import com.velvora.community.widget.FlowLayout;

final class PostViewHolder3 {
    View emptyView;
    CircleImageViewva avatar;
    LinearLayout personLayout;
    TextView nicknameText;
    TextView timeText;
    TextView voteText;
    TextView postTitleText;
    TextView postContentText;
    LinearLayout postPicsLayout;
    ImageView pic1;
    ImageView pic2;
    ImageView pic3;
    TextView commentText;
    ImageView approveIcon;
    FlowLayout labelLayout;
    /**
     * Hidden for a post whose post_is_show is "0", while deleteContentText is shown with its
     * content instead.
     */
    LinearLayout mainContent;
	LinearLayout mainBackground;
	/**
	 * Its image is switched between the day and night arrow drawables on each bind.
	 */
	ImageView listUpArrow;
	TextView deleteContentText;
}
