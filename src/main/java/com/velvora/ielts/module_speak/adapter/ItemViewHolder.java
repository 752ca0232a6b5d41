/*
 * Caches the views of a non-header category row, so RecallCategoryAdapter can rebind a recycled
 * row without repeating findViewById lookups.
 */
package com.velvora.ielts.module_speak.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

final class ItemViewHolder {
    RelativeLayout contentLayout;
    ImageView iconView;
    TextView contentView;
    TextView countView;
    TextView categoryView;
    View dividerView;
}
