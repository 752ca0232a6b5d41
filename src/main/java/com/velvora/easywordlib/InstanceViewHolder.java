/*
 * Caches the three views of one example-sentence row, so InstanceAdapter can rebind a recycled row
 * without repeating findViewById.
 */
package com.velvora.easywordlib;

import android.widget.ImageView;
import android.widget.TextView;

final class InstanceViewHolder {
    TextView originView;
    TextView translationView;
    ImageView speakView;

    final InstanceAdapter adapter;

    InstanceViewHolder(InstanceAdapter adapter) {
        this.adapter = adapter;
    }
}
