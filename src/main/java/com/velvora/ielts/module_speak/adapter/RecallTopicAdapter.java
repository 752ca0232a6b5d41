/*
 * Lists topics. Each row shows the topic name, a recording count wrapped in fixed text, and the
 * bg_news drawable to the right of the title when is_new equals "1". Rows are recycled through
 * TopicViewHolder. setItems replaces the list and refreshes it.
 */
package com.velvora.ielts.module_speak.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velvora.ielts.R;
import com.velvora.ielts.model.RecallCategoryTopicItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Recall topic list adapter
 *
 */
public final class RecallTopicAdapter extends BaseAdapter {
    /**
     * Starts empty, so getCount returns 0 until setItems is called.
     */
    private List<RecallCategoryTopicItem> items = new ArrayList<RecallCategoryTopicItem>();
    private Context context;

    public RecallTopicAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<RecallCategoryTopicItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        TopicViewHolder holder;
        if (convertView == null) {
            holder = new TopicViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_part3_category, null);
            holder.titleView = (TextView) view.findViewById(R.id.question_title);
            holder.countView = (TextView) view.findViewById(R.id.exercise_count);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (TopicViewHolder) view.getTag();
        }
        holder.titleView.setText(items.get(position).getTopic_name());
        holder.countView.setText("共" + items.get(position).getAnswer_num() + "条录音");

        // is_new must be non-null, because equals is called on it.
        if (items.get(position).getIs_new().equals("1")) {
            Drawable drawable = context.getResources().getDrawable(R.drawable.bg_news);
            // setCompoundDrawables draws a drawable only within its bounds, so the bounds are set
            // to the drawable's minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.titleView.setCompoundDrawables(null, null, drawable, null);
        } else {
            // Clears all four compound drawables, so a recycled row loses a badge left from its
            // previous item.
            holder.titleView.setCompoundDrawables(null, null, null, null);
        }
        return view;
    }
}
