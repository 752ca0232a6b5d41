/*
 * Keeps the title, read-count and cover views of one topic row. ThematicSiftAdapter stores it as
 * the row's tag.
 */
package com.velvora.community.adapter;

import android.widget.TextView;

import com.velvora.baselib.widget.SelectableRoundedImageView;

final class ThematicSiftViewHolder {
    
    TextView titleView;
    TextView numView;
    SelectableRoundedImageView imageView;
    final ThematicSiftAdapter adapter;

    ThematicSiftViewHolder(ThematicSiftAdapter adapter)
    {
        this.adapter = adapter;
    }
}
