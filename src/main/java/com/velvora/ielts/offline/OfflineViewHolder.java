/*
 * Caches the icon, name and progress views of an offline package row; OfflineManageAdapter fills
 * in only nameView.
 */
package com.velvora.ielts.offline;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

final class OfflineViewHolder {
    final OfflineManageAdapter adapter;

    OfflineViewHolder(OfflineManageAdapter adapter) {
        this.adapter = adapter;
    }

    ImageView iconView;
    TextView nameView;
    ProgressBar progressView;
}
