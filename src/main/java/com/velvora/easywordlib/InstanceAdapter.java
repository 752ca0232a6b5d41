/*
 * Backs a list of example sentences for a word. Each row shows the sentence, with the current
 * keyword highlighted by SentenceHighlighter, and its translation. The list and the keyword are
 * set from outside, and rows are inflated once and then recycled through an InstanceViewHolder
 * stored as the view's tag.
 */
package com.velvora.easywordlib;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvora.easywordlib.model.Instance;
import com.velvora.easywordlib.utils.SentenceHighlighter;

import java.util.List;

public final class InstanceAdapter extends BaseAdapter {
    private List<Instance> instances;
    private Context context;
    private LayoutInflater inflater;
    private String keyword;

    public InstanceAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Neither setter refreshes the list; rows pick up the new values on the next getView call,
     * such as after notifyDataSetChanged.
     */
    public final void setInstances(List<Instance> instances) {
        this.instances = instances;
    }

    public final void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public final int getCount() {
        // A null list counts as empty, so the adapter can be attached before any data arrives.
        return instances == null?0:instances.size();
    }

    @Override
    public final Object getItem(int position) {
        // Returns the position itself, not the Instance, so callers that need the sentence must
        // index the list they supplied.
        return Integer.valueOf(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup
            parent) {
        InstanceViewHolder holder;
        if(convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout
                    .layout_word_first_study_detail_item, null);
            holder = new InstanceViewHolder(this);
            holder.originView = ((TextView) convertView.findViewById(R.id.tv_origin));
            holder.translationView = ((TextView)convertView.findViewById(R.id.tv_translation));
            holder.speakView = ((ImageView)convertView.findViewById(R.id.iv_speak));
            convertView.setTag(holder);
        } else {
            holder = (InstanceViewHolder) convertView.getTag();
        }

        Instance instance = instances.get(position);
        // Tagging the speak icon with its row position lets a click handler find which sentence to
        // play. The tag is rewritten on each bind because rows are recycled.
        holder.speakView.setTag(position);
        if(instance != null) {
            String origin = instance.getOrigin();

            holder.originView.setText(SentenceHighlighter.highlight(context, keyword, origin));
            holder.translationView.setText(instance.getTranslation() + "");
        }
        return convertView;
    }

}
