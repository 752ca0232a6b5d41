/*
 * Caches one exam row's thumbnail, badge and text views for reuse by ExamListAdapter.
 */
package com.velvora.ielts.module_read.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class ExamListViewHolder {

    ImageView thumbnail;
    ImageView typeIcon;
    TextView bookLabel;
    TextView scoreText;
    TextView titleText;
    TextView titleEnText;

}
