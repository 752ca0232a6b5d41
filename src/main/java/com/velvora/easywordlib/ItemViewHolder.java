/*
 * Caches the views of one row in the new-word list. NewWordListAdapter.getView fills it once per
 * inflated row, stores it as the row's tag and reads it back when the row is recycled, for both
 * letter headers and words.
 */
package com.velvora.easywordlib;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ItemViewHolder {
    TextView letterNaviView;
    TextView wordView;
    TextView meaningView;
    TextView wordDetailView;
    TextView phoneticView;
    TextView meaningDetailView;
    LinearLayout phoneticLayout;
    LinearLayout letterLayout;
    LinearLayout simpleLayout;
    LinearLayout detailLayout;
    LinearLayout exampleLayout;
    ImageView speakIcon;
    final NewWordListAdapter adapter;

    public ItemViewHolder(NewWordListAdapter newWordListAdapter) {
        this.adapter = newWordListAdapter;
    }
}
