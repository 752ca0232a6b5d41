/*
 * Caches the child views of one chat row so ChatAdapter.getView can rebind a recycled row without
 * repeating the findViewById lookups.
 */
package com.velvora.community.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvora.community.widget.CircleImageViewva;

final class ChatViewHolder {
    ImageView hotIcon;
    CircleImageViewva avatar;
    TextView contentText;
    TextView nameText;
    ImageView zanIcon;
    TextView zanCount;
    TextView deleteText;

    View topLine, bottomLine;

    final ChatAdapter owner;

    ChatViewHolder(ChatAdapter owner) {
        this.owner = owner;
    }
}
