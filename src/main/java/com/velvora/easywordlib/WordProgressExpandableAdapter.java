/*
 * Backs a swipeable expandable list of words, with one group per word and exactly one child below
 * it. A group row shows the word and its first meaning, and the child shows the phonetic and all
 * meanings. Meanings are read from the local meaning database through EwordConverter on each bind,
 * not cached on the words. Group rows are inflated afresh on every call, while child rows reuse
 * any view offered.
 */
package com.velvora.easywordlib;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvora.easywordlib.db.EwordInstanceDb;
import com.velvora.easywordlib.db.EwordMeaningDb;
import com.velvora.easywordlib.model.Eword;
import com.velvora.easywordlib.model.EwordMeaning;
import com.velvora.easywordlib.model.Mean;
import com.velvora.easywordlib.utils.EwordConverter;
import com.velvora.easywordlib.views.swipemenulistview2.expandablelistview.BaseSwipeMenuExpandableListAdapter;
import com.velvora.easywordlib.views.swipemenulistview2.expandablelistview.ContentViewWrapper;

import java.util.List;

public final class WordProgressExpandableAdapter extends BaseSwipeMenuExpandableListAdapter {

    private Context context;
    private EwordMeaningDb meaningDao;
    private EwordInstanceDb instanceDao;
    /**
     * Null until setWords is called, so the group count is zero until then.
     */
    private List<Eword> words = null;

    public WordProgressExpandableAdapter(Context context) {
        this.context = context;
        meaningDao = new EwordMeaningDb(context);
        instanceDao = new EwordInstanceDb(context);
    }

    /**
     * set the info for the adapter.
     * 
     * @param words
     */
    public void setWords(List<Eword> words) {
        // Stored as given, so removing items from the caller's list and then calling
        // notifyDataSetChanged updates the rows.
        this.words = words;
    }

    @Override
    public int getGroupCount() {
        return words == null ? 0 : words.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group has exactly one child, the detail row.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return words.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, which shift when a word is removed, so they are not stable.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    @Override
    public boolean isGroupSwipable(int groupPosition) {
        return true;
    }

    @Override
    public boolean isChildSwipable(int groupPosition, int childPosition) {
        // The only child sits at position 0, so with one child per group no child row is
        // swipeable; only groups are.
        if (childPosition == 0) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public int getChildTypeCount() {
        return 1;
    }

    @Override
    public int getGroupType(int groupPosition) {
        return 0;
    }

    @Override
    public int getGroupTypeCount() {
        return 1;
    }

    @Override
    public ContentViewWrapper getGroupViewAndReUsable(int groupPosition, boolean isExpanded, View convertView,
            ViewGroup parent) {

        // convertView is ignored, and a new row with a new holder is inflated each time. This
        // matches reporting the view as not reused below.
        View itemView = LayoutInflater.from(context).inflate(R.layout.word_progress, null);
        WordReviewGroupHolder holder = new WordReviewGroupHolder(this);
        holder.meanView = (TextView) itemView.findViewById(R.id.mean);
        holder.wordView = (TextView) itemView.findViewById(R.id.word);
        holder.headerLine = itemView.findViewById(R.id.item_header_line);
        holder.footerLine = itemView.findViewById(R.id.view_fooder_line);

        itemView.setTag(holder);

        Eword eword = words.get(groupPosition);

        // An expanded group hides its meaning preview and footer line, since the child row below
        // shows the full meanings.
        if (isExpanded) {
            holder.meanView.setVisibility(View.GONE);
            holder.footerLine.setVisibility(View.GONE);
        } else {
            holder.meanView.setVisibility(View.VISIBLE);
            holder.footerLine.setVisibility(View.VISIBLE);
        }
        // The first row hides its header line, so only the dividers between rows show.
        if (groupPosition == 0) {
            holder.headerLine.setVisibility(View.GONE);
        } else {
            holder.headerLine.setVisibility(View.VISIBLE);
        }

        // The meanings are queried from the database on every group bind, and again in the child
        // bind.
        List<EwordMeaning> meaningList = meaningDao.getMeaningsByWordId(eword.getWord_id());
        List<Mean> means = EwordConverter.toMeans(meaningList);
        // The meaning text is set only when the word has at least one meaning. The first meaning is
        // shown as part of speech followed by text, and an empty word shows a fixed message instead.
        if (means.size() > 0) {
            holder.meanView.setText(Html.fromHtml(means.get(0).getPos() + means.get(0).getText()));
        }
        // An empty or null word gets the fixed message in place of HTML.
        if (TextUtils.isEmpty(eword.getWord())) {
            holder.wordView.setText("服务器返回空了");
        } else {
            holder.wordView.setText(Html.fromHtml(eword.getWord()));
        }

        return new ContentViewWrapper(itemView, false);
    }

    @Override
    public ContentViewWrapper getChildViewAndReUsable(int groupPosition, int childPosition, boolean isLastChild,
            View convertView, ViewGroup parent) {
        
        boolean isReused = false;
        WordReviewSummaryChildHolder holder = null;

        // Child rows are recycled: a view is inflated with a new holder only when none is offered,
        // and a reused view is flagged so the wrapper reports it.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.review_summary_child_item, null);
            holder = new WordReviewSummaryChildHolder(this);
            holder.meanView = (TextView) convertView.findViewById(R.id.tv_means);
            holder.phoneticView = (TextView) convertView.findViewById(R.id.soundmark);
            convertView.setTag(holder);
        } else {
            holder = (WordReviewSummaryChildHolder) convertView.getTag();
            isReused = true;
        }
        Eword eword = words.get(groupPosition);
        if (eword != null) {
            List<EwordMeaning> meaningList = meaningDao.getMeaningsByWordId(eword.getWord_id());
            List<Mean> means = EwordConverter.toMeans(meaningList);
            // formatMeans gives the full meaning list here, whereas the group row shows only the
            // first meaning.
            holder.meanView.setText(Html.fromHtml(EwordConverter.formatMeans(means)));
            holder.phoneticView.setText(Html.fromHtml(eword.getPhonetic()));
        }
        return new ContentViewWrapper(convertView, isReused);
    }

}
