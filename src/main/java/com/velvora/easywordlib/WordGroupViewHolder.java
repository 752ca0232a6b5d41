/*
 * Caches the container and three text views of one word-group row, so a recycled row is rebound
 * without repeated findViewById calls.
 */
package com.velvora.easywordlib;

import android.widget.LinearLayout;
import android.widget.TextView;

final class WordGroupViewHolder {

    final WordGroupListAdapter adapter;
    LinearLayout contentLayout;
    TextView wordView;
    TextView phoneticView;
    TextView transferView;

    WordGroupViewHolder(final WordGroupListAdapter adapter) {
        this.adapter = adapter;
    }
}
