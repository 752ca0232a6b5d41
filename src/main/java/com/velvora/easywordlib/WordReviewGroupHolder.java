/*
 * Holds the views of one group row in the word progress list: the meaning preview, the word, and
 * the header and footer dividers.
 */
package com.velvora.easywordlib;

import android.view.View;
import android.widget.TextView;

/**
 * Word Ewview summary view holder.
 * 
 */
final class WordReviewGroupHolder {

    final WordProgressExpandableAdapter adapter;
    TextView meanView;
    TextView wordView;
    View headerLine;
    View footerLine;

    WordReviewGroupHolder(final WordProgressExpandableAdapter adapter) {
        this.adapter = adapter;
    }
}
