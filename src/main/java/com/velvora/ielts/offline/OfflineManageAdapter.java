/*
 * Binds OfflineManageActivity's TestOfflineBean entries to rows. An entry marked as a title gets a
 * title row; any other entry gets a package row showing its name. Every getView call builds a
 * fresh row and tags it with a new holder for the package row's views.
 */
package com.velvora.ielts.offline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velvora.ielts.R;
import com.velvora.ielts.model.TestOfflineBean;

import java.util.List;

/**
 * 离线包管理适配类
 */
public final class OfflineManageAdapter extends BaseAdapter {
    public OfflineManageAdapter(Context context) {
        this.context = context;
    }

    /**
     * Does not call notifyDataSetChanged; the activity sets the items before it attaches the
     * adapter.
     */
    public final void setItems(List<TestOfflineBean> items) {
        this.items = items;
    }

    @Override
    public final int getCount() {
        // A null list, as before setItems is called, counts as empty.
        return null == items ? 0 : items.size();
    }

    @Override
    public final boolean areAllItemsEnabled() {
        // Returning false makes the ListView check isEnabled for each position, and isEnabled here
        // defers to BaseAdapter.
        return false;
    }

    @Override
    public final boolean isEnabled(int position) {
        return super.isEnabled(position);
    }

    @Override
    public final Object getItem(int position) {
        // Returns the position itself, not the bean.
        return position;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View childView, ViewGroup parent) {
        // The recycled childView is ignored, and a new package row is inflated on every call.
        childView = LayoutInflater.from(context).inflate(R.layout.item_offline_manage, null);
        OfflineViewHolder viewHolder = new OfflineViewHolder(this);
        viewHolder.nameView = (TextView) childView.findViewById(R.id.name_view);
        viewHolder.iconView = (ImageView) childView.findViewById(R.id.status_icon);
        viewHolder.progressView = (ProgressBar) childView.findViewById(R.id.progress_bar);
        childView.setTag(viewHolder);

        TestOfflineBean item = items.get(position);
        // A null entry returns the package row with no name set.
        if (null != item) {
            if (item.isTitle()) {
                // For titles the package row is dropped and the title layout's root is returned.
                // The root is cast to TextView, so that layout's root must be a TextView.
                childView = LayoutInflater.from(context).inflate(R.layout.item_offline_manage_title, null);
                TextView titleView = (TextView) childView;
                titleView.setText(item.getName());
            } else {
                viewHolder.nameView.setText(item.getName());
            }
        }

        return childView;
    }

    private Context context;
    private List<TestOfflineBean> items;
}
