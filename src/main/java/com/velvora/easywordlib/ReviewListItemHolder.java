/*
 * Caches the views of one row of ExampleSentenceAdapter, including its container layout, so a
 * recycled row can be rebound without new view lookups.
 */
package com.velvora.easywordlib;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

final class ReviewListItemHolder {
    TextView originView;
    TextView translationView;
    ImageView speakView;
    RelativeLayout layout;

    final ExampleSentenceAdapter outer;

    ReviewListItemHolder(ExampleSentenceAdapter adapter) {
        this.outer = adapter;
    }
}
