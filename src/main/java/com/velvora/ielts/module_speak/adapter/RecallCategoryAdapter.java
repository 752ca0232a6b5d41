/*
 * Feeds a PinnedSectionListView with one flat list that mixes section headers (type 1) and
 * category rows (other types). Headers show the part name, plus the part number when the exam-id
 * preference is on. Category rows show the content, recording count and category name, and hide
 * their divider when they sit directly below a header. getItemViewType returns each item's type,
 * so headers and rows are recycled separately, and type 1 is the pinned type.
 */
package com.velvora.ielts.module_speak.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvora.ielts.R;
import com.velvora.ielts.core.c.AppPrefs;
import com.velvora.ielts.model.RecallCategoryItem;
import com.velvora.ielts.view.PinnedSectionListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Recall category list adapter
 */
public final class RecallCategoryAdapter extends BaseAdapter implements
        PinnedSectionListView.PinnedSectionListAdapter {
    /**
     * Starts empty, so getCount returns 0 until setItems replaces it with the caller's list.
     */
    private List<RecallCategoryItem> items = new ArrayList<RecallCategoryItem>();
    private Context context;
    /**
     * Holders of the last bound row of each kind, reassigned on every getView call.
     */
    ItemViewHolder itemHolder;
    HeaderViewHolder headerHolder;

    public RecallCategoryAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<RecallCategoryItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return itemAt(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RecallCategoryItem item = items.get(position);
        View view;
        if (convertView == null) {
            if (item.getType() == 1) {
                headerHolder = new HeaderViewHolder();
                view = LayoutInflater.from(context).inflate(R.layout.item_pinned_header, null);
                headerHolder.titleView = (TextView) view.findViewById(R.id.category_title);
                headerHolder.numberView = (TextView) view.findViewById(R.id.category_exam_id);
                view.setTag(headerHolder);
            } else {
                itemHolder = new ItemViewHolder();
                view = LayoutInflater.from(context).inflate(R.layout.item_record_category, null);
                itemHolder.contentLayout = (RelativeLayout) view.findViewById(R.id.category_content_layout);
                itemHolder.iconView = (ImageView) view.findViewById(R.id.category_icon);
                itemHolder.contentView = (TextView) view.findViewById(R.id.category_content);
                itemHolder.countView = (TextView) view.findViewById(R.id.category_item_count);
                itemHolder.categoryView = (TextView) view.findViewById(R.id.category_label);
                // The -25px bottom padding is applied once, when the row is inflated, and
                // recycling keeps it.
                itemHolder.categoryView.setPadding(0, 0, 0, -25);
                itemHolder.dividerView = view.findViewById(R.id.category_divider_view);
                view.setTag(itemHolder);
            }
        } else {
            if (item.getType() == 1) {
                // ListView passes back only a view of the same view type, so the tag holds the
                // matching kind of holder.
                headerHolder = (HeaderViewHolder) convertView.getTag();
            } else {
                itemHolder = (ItemViewHolder) convertView.getTag();
            }
            view = convertView;
        }

        if (item.getType() == 1) {
            headerHolder.titleView.setText(item.getPart_name());
            if (AppPrefs.getInstance().isExamIdShown())
                headerHolder.numberView.setText(item.getPart_num());
        } else {
            itemHolder.iconView.setImageResource(R.drawable.bg_icon_headphone);
            itemHolder.contentView.setText(item.getContent());
            itemHolder.countView.setText(item.getAnswer_num() + "条录音");
            itemHolder.categoryView.setText(item.getCategory_name());
            // hide the divider directly below a header
            if (position != 0 && items.get(position - 1).getType() == 1) {
                // For items [header, row, row], index 1 hides its divider and index 2 shows it.
                // Index 0 has no previous item and always shows it.
                itemHolder.dividerView.setVisibility(View.GONE);
            } else {
                itemHolder.dividerView.setVisibility(View.VISIBLE);
            }
        }
        return view;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Android requires view types below getViewTypeCount, which is 2, so every item type must
        // be 0 or 1.
        return itemAt(position).getType();
    }

    private RecallCategoryItem itemAt(int position) {
        return items.get(position);
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        // Only headers (view type 1) stay pinned at the top while the list scrolls.
        return viewType == 1;
    }

}
