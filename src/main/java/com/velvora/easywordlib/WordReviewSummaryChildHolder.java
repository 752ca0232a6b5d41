/*
 * Holds the meaning and phonetic text views of the single detail row beneath each word group.
 */
package com.velvora.easywordlib;

import android.widget.TextView;

/**
 * Word Ewview summary view holder.
 * 
 */
final class WordReviewSummaryChildHolder {

    final WordProgressExpandableAdapter adapter;
    TextView meanView;
    TextView phoneticView;

    WordReviewSummaryChildHolder(final WordProgressExpandableAdapter adapter) {
        this.adapter = adapter;
    }
}
