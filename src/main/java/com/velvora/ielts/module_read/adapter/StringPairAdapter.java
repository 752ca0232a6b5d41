/*
 * Shows a list of string/boolean pairs as rows of a single text view, displaying only each pair's
 * first value. The boolean is kept in the items but never read here.
 */
package com.velvora.ielts.module_read.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velvora.ielts.R;
import com.velvora.ielts.util.Pair;

import java.util.ArrayList;

public final class StringPairAdapter extends BaseAdapter {
    private ArrayList<Pair<String, Boolean>> items = new ArrayList<Pair<String, Boolean>>();

    public StringPairAdapter(Context context, ArrayList<Pair<String, Boolean>> items) {
        // The list is held by reference; a null list makes getCount throw.
        this.items = items;
        this.context = context;
    }

    private Context context;

    @Override
    public final Object getItem(int position) {
        return this.items.get(position);
    }

    public final int getCount() {
        return items.size();
    }

    public final long getItemId(int position) {
        return position;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        if (null == convertView)
            convertView = LayoutInflater.from(context).inflate(R.layout.title_item_layout, parent, false);
        ((TextView) convertView.findViewById(R.id.title_item_textview)).setText(items.get(position).first);
        return convertView;
    }
}
