/*
 * Binds a list of candidate word beans to a ListView, one row per bean, showing its word, its
 * phonetic and a brief summary of its meanings, each parsed as HTML. The caller sets the list
 * through setItems. Rows are recycled, and a holder that caches the row's text views is kept as
 * the view's tag.
 */
package com.velvora.easywordlib;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvora.easywordlib.model.CadicatesBean;
import com.velvora.easywordlib.model.Mean;
import com.velvora.easywordlib.utils.EwordConverter;

import java.util.List;

/**
 * Info adapter for build word_group into a ListView.
 * 
 */
public final class WordGroupListAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<CadicatesBean> items;

    public WordGroupListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * The list is stored as given, not copied. Callers call notifyDataSetChanged afterwards for
     * the rows to refresh, as the mark listeners do.
     */
    public void setItems(List<CadicatesBean> list) {
        this.items = list;
    }

    public int getCount() {

        // A null list counts as empty, so the adapter can be attached before setItems is called.
        return items == null ? 0 : items.size();
    }

    public Object getItem(int position) {
        // Returns the position itself rather than the bean.
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        WordGroupViewHolder holder = null;
        // A new row is inflated only when none is offered for reuse. Otherwise the holder stored
        // as the row's tag supplies the cached views.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_word_group_listview_item, null);
            holder = new WordGroupViewHolder(this);
            holder.contentLayout = (LinearLayout) convertView.findViewById(R.id.ll_content);
            holder.wordView = (TextView) convertView.findViewById(R.id.tv_word);
            holder.phoneticView = (TextView) convertView.findViewById(R.id.tv_phonetic);
            holder.transferView = (TextView) convertView.findViewById(R.id.tv_transfer);
            convertView.setTag(holder);
        } else {
            holder = (WordGroupViewHolder) convertView.getTag();
        }

        CadicatesBean word = items.get(position);
        if (word != null) {
            holder.contentLayout.setVisibility(View.VISIBLE);

            holder.wordView.setText(Html.fromHtml(word.getWord()));
            holder.phoneticView.setText(Html.fromHtml(word.getPhonetic()));
            List<Mean> meanList = word.getMeans();
            holder.transferView.setText(Html.fromHtml(EwordConverter.formatBriefMeans(meanList)));
        }
        return convertView;
    }

}
