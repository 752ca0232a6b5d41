/*
 * Caches a classify cell's views so recycled cells skip findViewById.
 */
package com.velvora.ielts.module_read.adapter;

import android.widget.TextView;

import com.velvora.ielts.view.CircleProgressView;

final class ClassifyViewHolder {

    TextView countText;
    CircleProgressView progressView;
    TextView titleText;

}
