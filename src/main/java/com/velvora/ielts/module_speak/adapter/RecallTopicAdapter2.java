/*
 * Feeds a ListView one row per recall topic, showing the topic name, the recording count and the
 * category. setTopics replaces the list and triggers a redraw. getView reuses recycled rows
 * through a RecallTopicViewHolder stored in the row's tag. It also remembers the first row view it
 * ever returns, which callers read with getFirstView.
 */
package com.velvora.ielts.module_speak.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velvora.ielts.R;
import com.velvora.ielts.model.RecallTopicDatasBeanPartItem;

import java.util.ArrayList;
import java.util.List;

public final class RecallTopicAdapter2 extends BaseAdapter {
    private Context context;

    public RecallTopicAdapter2(Context context) {
        this.context = context;
    }

    public final void setTopics(List<RecallTopicDatasBeanPartItem> topics) {
        // A null list is ignored, so the previous topics stay on screen and getCount never sees
        // null.
        if (topics != null) {
            this.topics = topics;
            notifyDataSetChanged();
        }
    }

    @Override
    public final int getCount() {
        return topics.size();
    }

    @Override
    public final Object getItem(int position) {
        return topics.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        RecallTopicViewHolder viewHolder = null;
        // A row is inflated only when no recycled view is offered; the holder caches the three
        // TextViews so later binds skip findViewById.
        if (convertView == null) {
            viewHolder = new RecallTopicViewHolder(this);
            convertView = LayoutInflater.from(context).inflate(R.layout.item_recall_topic, null);
            viewHolder.topicView = (TextView) convertView.findViewById(R.id.topic_view);
            viewHolder.answerCountView = (TextView) convertView.findViewById(R.id.answer_count_view);
            viewHolder.categoryView = (TextView) convertView.findViewById(R.id.category_view);
            // The negative bottom padding is set only when the row is created, so recycled rows
            // keep it without setting it again.
            viewHolder.categoryView.setPadding(0, 0, 0, -30);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (RecallTopicViewHolder) convertView.getTag();
        }

        viewHolder.topicView.setText(topics.get(position).getTopic_name());
        // N comes from getAnswer_num, so an answer_num of 12 gives "共12条录音".
        viewHolder.answerCountView.setText("共" + topics.get(position).getAnswer_num() + "条录音");
        viewHolder.categoryView.setText(topics.get(position).getCategory_name());

        // Only the first view ever returned is kept. It is not replaced when setTopics changes the
        // data, even if that view is later recycled for another position.
        if (firstView == null) {
            firstView = convertView;
        }

        return convertView;
    }

    public final View getFirstView() {
        return firstView;
    }

    /**
     * Starts empty, so getCount returns 0 before setTopics is called.
     */
    private List<RecallTopicDatasBeanPartItem> topics = new ArrayList<>();
    private View firstView;
}
