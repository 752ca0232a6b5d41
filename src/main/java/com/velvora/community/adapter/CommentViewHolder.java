/*
 * Caches the views of one comment row for CommentListAdapter, including the reply LinearLayout and
 * the dividers, so a recycled row can be rebound without new lookups.
 */
package com.velvora.community.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvora.community.widget.CircleImageViewva;

final class CommentViewHolder {
    CircleImageViewva avatar;
    TextView nameText;
    TextView contentText;
    LinearLayout replyLayout;
    View replyView;
    TextView timeText;

    ImageView hotIcon;
    View topLine, bottomLine;

    final CommentListAdapter owner;

    CommentViewHolder(CommentListAdapter owner) {
        this.owner = owner;
    }

}
