/*
 * Caches the title and number views of a pinned header row in RecallCategoryAdapter.
 */
package com.velvora.ielts.module_speak.adapter;

import android.widget.TextView;

final class HeaderViewHolder {
    TextView titleView;
    TextView numberView;
}
