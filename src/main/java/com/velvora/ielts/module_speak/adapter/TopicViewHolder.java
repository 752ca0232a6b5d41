/*
 * Caches the title and count views of one topic row for RecallTopicAdapter.
 */
package com.velvora.ielts.module_speak.adapter;

import android.widget.TextView;

final class TopicViewHolder {
    TextView titleView;
    TextView countView;
}
