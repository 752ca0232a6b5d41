/*
 * Caches one report row's title, content and question grid views, along with the adapter that
 * created it.
 */
package com.velvora.ielts.module_read.adapter;

import android.widget.TextView;

import com.velvora.ielts.view.NoScrollGridView;

final class GroupViewHolder {

    TextView contentText;
    NoScrollGridView questionGrid;
    TextView titleText;

    final ReportGroupAdapter owner;

    GroupViewHolder(ReportGroupAdapter adapter) {
       owner = adapter;

    }

}
