/*
 * Shows one title per topic. The adapter keeps the very list it is given, so a caller that adds to
 * that list and calls notifyDataSetChanged updates the rows. openIntent builds the Intent that
 * opens a topic, choosing the screen by the topic's type.
 */
package com.velvora.community;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velvora.community.model.ThematicSiftData;

import java.util.List;

/**
 * 专题列表（精选、轻聊、投票）：每行显示专题标题
 */
final class ThematicListAdapter extends BaseAdapter {

    private final Context context;
    private List<ThematicSiftData> topics;

    ThematicListAdapter(Context context) {
        this.context = context;
    }

    void setData(List<ThematicSiftData> topics) {
        this.topics = topics;
        notifyDataSetChanged();
    }

    /** 轻聊（类型 3）进入聊天页，精选和投票进入专题页 */
    static Intent openIntent(Context context, ThematicSiftData topic) {
        Intent intent;
        // Type "3" gets only thematic_id. Any other type, including null, also gets thematic_type
        // so the topic page can tell which kind it shows.
        if ("3".equals(topic.getThematic_type())) {
            intent = BaseFragmentActivity.createIntent(context, R.layout.fragment_chat);
        } else {
            intent = BaseFragmentActivity.createIntent(context, R.layout.fragment_thematic_sift);
            intent.putExtra("thematic_type", topic.getThematic_type());
        }
        intent.putExtra("thematic_id", topic.getThematic_id());
        return intent;
    }

    @Override
    public int getCount() {
        // An adapter that has no data yet reports zero rows.
        return topics == null ? 0 : topics.size();
    }

    @Override
    public Object getItem(int position) {
        return topics.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflates only when no recycled row is offered; a recycled row just has its title
            // text replaced.
            convertView = LayoutInflater.from(context).inflate(R.layout.post_thematic_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_thematic_content)).setText(topics.get(position).getTitle());
        return convertView;
    }
}
