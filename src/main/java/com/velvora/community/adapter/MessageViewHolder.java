/*
 * Holds the child views of one received-message row, so MessageListAdapter looks them up once per
 * inflated row and reuses them through the row's tag.
 */
package com.velvora.community.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvora.community.widget.CircleImageViewva;

final class MessageViewHolder {
    RelativeLayout rootLayout;
    CircleImageViewva avatar;
    TextView nicknameText;
    TextView timeText;
    TextView commentText;
    TextView titleText;
    ImageView approveIcon;
}
