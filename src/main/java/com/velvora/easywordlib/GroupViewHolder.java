/*
 * Caches the text views and the simple and detail layouts of one word summary row, so a recycled
 * row skips repeated view lookups.
 */
package com.velvora.easywordlib;

import android.view.View;
import android.widget.TextView;

final class GroupViewHolder {
    TextView letterView;
    TextView wordView;
    TextView meaningView;
    View detailLayout;
    View simpleLayout;
    final WordSummaryAdapter wordSummaryAdapter;

    GroupViewHolder(WordSummaryAdapter wordSummaryAdapter) {
        this.wordSummaryAdapter = wordSummaryAdapter;
    }
}
