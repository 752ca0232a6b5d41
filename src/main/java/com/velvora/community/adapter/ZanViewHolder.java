/*
 * Holds the avatar view of one ZanListAdapter row so recycled rows skip the findViewById lookup.
 */
package com.velvora.community.adapter;

import com.velvora.community.widget.CircleImageViewva;

final class ZanViewHolder {
    CircleImageViewva avatar;

    final ZanListAdapter owner;

    ZanViewHolder(ZanListAdapter owner) {
        this.owner = owner;
    }
}
