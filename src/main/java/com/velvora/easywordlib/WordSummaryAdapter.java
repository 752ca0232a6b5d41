/*
 * Binds review-summary words to an expandable list, with one group per word and one child under
 * it. The group row shows the word and a brief meaning summary, and the child shows the full
 * meanings and the phonetic. A word bean missing its text or phonetic is filled from the local
 * word, example and meaning databases the first time its group row is bound. The bean then keeps
 * those values for later binds.
 */
package com.velvora.easywordlib;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.velvora.easywordlib.db.EwordDb;
import com.velvora.easywordlib.db.EwordInstanceDb;
import com.velvora.easywordlib.db.EwordMeaningDb;
import com.velvora.easywordlib.model.Eword;
import com.velvora.easywordlib.model.EwordInstance;
import com.velvora.easywordlib.model.EwordMeaning;
import com.velvora.easywordlib.model.Mean;
import com.velvora.easywordlib.model.WordBean;
import com.velvora.easywordlib.utils.EwordConverter;

import java.util.List;

/**
 * Word Review summary View adapter.
 * 
 */
public final class WordSummaryAdapter extends BaseExpandableListAdapter {
    private Context context;
    private LayoutInflater inflater;
    private EwordDb ewordDao;
    private EwordInstanceDb instanceDao;
    private EwordMeaningDb meaningDao;
    /**
     * Null until setWords is called, so the group count is zero until then.
     */
    private List<WordBean> words = null;

    public WordSummaryAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        ewordDao = new EwordDb(context);
        instanceDao = new EwordInstanceDb(context);
        meaningDao = new EwordMeaningDb(context);
    }

    /**
     * set the info for the adapter.
     * 
     * @param words
     */
    public void setWords(List<WordBean> words) {
        this.words = words;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // The whole meaning list is returned for any childPosition, since each group has one
        // child.
        return words.get(groupPosition).getMeans();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
            ViewGroup parent) {

        GroupViewHolder holder = null;

        // Both row kinds store a GroupViewHolder as the tag. The child row fills only letterView,
        // with meanings, and meaningView, with the phonetic.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.summary_child_item, null);
            holder = new GroupViewHolder(this);
            holder.letterView = (TextView) convertView.findViewById(R.id.tv_means);
            holder.meaningView = (TextView) convertView.findViewById(R.id.soundmark);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        WordBean word = words.get(groupPosition);
        if (word != null) {
            List<Mean> meanList = word.getMeans();
            holder.letterView.setText(Html.fromHtml(EwordConverter.formatMeans(meanList)));
            holder.meaningView.setText(Html.fromHtml(word.getPhonetic()));
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return words.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return words == null ? 0 : words.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        GroupViewHolder holder = null;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.summary_group_item, null);
            holder = new GroupViewHolder(this);

            holder.letterView = (TextView) convertView.findViewById(R.id.mean);
            holder.meaningView = (TextView) convertView.findViewById(R.id.soundmark);
            holder.wordView = (TextView) convertView.findViewById(R.id.word);
            holder.simpleLayout = convertView.findViewById(R.id.item_header_line);
            holder.detailLayout = convertView.findViewById(R.id.view_fooder_line);

            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        // The header divider is hidden on the first row, and the footer divider is hidden while
        // the group is expanded, where the child row follows directly.
        if (groupPosition == 0) {
            holder.simpleLayout.setVisibility(View.GONE);
        } else {
            holder.simpleLayout.setVisibility(View.VISIBLE);
        }
        if (isExpanded) {
            holder.detailLayout.setVisibility(View.GONE);
        } else {
            holder.detailLayout.setVisibility(View.VISIBLE);
        }
        WordBean word = words.get(groupPosition);
        if (word != null) {
            // A missing word or phonetic triggers a lookup by wid, and the results are written
            // back into the bean. Example: a bean with a word but an empty phonetic, whose word
            // also has no phonetic in the database, gets 暂无. On the next bind both fields are
            // non-empty, so no query runs.
            if (TextUtils.isEmpty(word.getWord()) || TextUtils.isEmpty(word.getPhonetic())) {
                Eword eword = ewordDao.getWordById(word.getWid());
                List<EwordInstance> instanceList = instanceDao.getInstancesByWordId(word.getWid());
                List<EwordMeaning> meanList = meaningDao.getMeaningsByWordId(word.getWid());
                word.setWord(eword.getWord());
                // The placeholder keeps the phonetic non-empty, so a word with no stored phonetic
                // skips the lookup on later binds as long as its word is non-empty.
                if (TextUtils.isEmpty(eword.getPhonetic())) {
                    word.setPhonetic("暂无");
                } else {
                    word.setPhonetic(eword.getPhonetic());
                }
                word.setInstances(EwordConverter.toInstances(instanceList));
                word.setMeans(EwordConverter.toMeans(meanList));
            }

            // Reads the means just loaded, if any, so a lazily filled bean shows its meanings on
            // this same bind.
            List<Mean> meanList = word.getMeans();
            holder.letterView.setText(Html.fromHtml(EwordConverter.formatBriefMeans(meanList)));
            // The soundmark view of the group row is always cleared; the phonetic is shown only in
            // the child row.
            holder.meaningView.setText("");
            holder.wordView.setText(Html.fromHtml(word.getWord()));

            // Collapsed groups show the brief summary, and expanded groups hide it, as the child
            // row shows the full meanings.
            if (isExpanded) {
                holder.letterView.setVisibility(View.GONE);
            } else {
                holder.letterView.setVisibility(View.VISIBLE);
            }
        }

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions, so they are not stable.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
