/*
 * Shows studied words as an expandable list in which each WordBean is one group with exactly one
 * child. The group row shows the word and a short meaning. The child row shows the full meaning
 * list and the phonetic. When a bean reaches getGroupView without a word or phonetic, the word
 * record, its example instances and its meanings are loaded from three local DAOs keyed by the
 * bean's wid and written back into the bean. The child row, shown only after its group, then reads
 * those filled values.
 */
package com.velvora.ielts.module_word.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.velvora.ielts.R;
import com.velvora.ielts.db.WordDao;
import com.velvora.ielts.db.WordInstanceDao;
import com.velvora.ielts.db.WordMeaningDao;
import com.velvora.ielts.model.Eword;
import com.velvora.ielts.model.EwordInstance;
import com.velvora.ielts.model.EwordMeaning;
import com.velvora.ielts.model.Mean;
import com.velvora.ielts.model.WordBean;
import com.velvora.ielts.util.ListUtils;

import java.util.List;

public class FirstStudySummaryAdapter extends BaseExpandableListAdapter{
    
    /**
     * The beans are the caller's own objects and getGroupView mutates them in place, so filled
     * words, phonetics, instances and meanings are visible to anyone holding the same beans.
     */
    private List<WordBean> mList;
    private Context context;
    private LayoutInflater mInflater;
    private WordDao wordDao;
    private WordInstanceDao wordInstanceDao;
    private WordMeaningDao wordMeaningDao;
    
    /**
     * The three DAOs are built once per adapter and reused for every lookup in getGroupView.
     */
    public FirstStudySummaryAdapter(Context context) {
	this.context = context;
	mInflater = LayoutInflater.from(context);
	wordDao = new WordDao(context);
	wordInstanceDao = new WordInstanceDao(context);
	wordMeaningDao = new WordMeaningDao(context);
    }
    
    public void setmList(List<WordBean> mList) {
            this.mList = mList;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
            // Returns the group's whole meaning list whatever childPosition is, matching the
            // single child per group.
            return mList.get(groupPosition).getMeans();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                    View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.summary_child_item, null);
                    holder = new ViewHolder();
                    holder.mean = (TextView) convertView.findViewById(R.id.tv_means);
                    holder.soundmark = (TextView) convertView.findViewById(R.id.soundmark);
                    convertView.setTag(holder);
            } else {
                    holder = (ViewHolder) convertView.getTag();
            }
            WordBean mBean = mList.get(groupPosition);
            if (mBean != null) {
                    List<Mean> means = mBean.getMeans();
                    // ListUtils.getTransferStrByList joins all meanings into one HTML string,
                    // which Html.fromHtml turns into styled text.
                    holder.mean.setText(Html.fromHtml(ListUtils.getTransferStrByList(means)));
                    holder.soundmark.setText(Html.fromHtml(mBean.getPhonetic()));
                    
            }
            return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
            // Every word expands to exactly one detail row, which holds all of its meanings.
            return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
            return mList.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
            return mList == null ? 0 : mList.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
            return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                    ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(
                            R.layout.summary_group_item, null);
                    holder = new ViewHolder();
                    holder.mean = (TextView) convertView.findViewById(R.id.mean);
                    holder.soundmark = (TextView) convertView.findViewById(R.id.soundmark);
                    holder.word = (TextView) convertView.findViewById(R.id.word);
                    holder.item_header_line = convertView.findViewById(R.id.item_header_line);
                    holder.view_fooder_line = convertView.findViewById(R.id.view_fooder_line);
                    convertView.setTag(holder);
            } else {
                    holder = (ViewHolder) convertView.getTag();
            }
            // Only groups after the first show the divider above them, so the top of the list has
            // no leading line.
            if(groupPosition==0) {
                holder.item_header_line.setVisibility(View.GONE);
            } else {
                holder.item_header_line.setVisibility(View.VISIBLE);
            }
            
            // An expanded group hides its footer line because the child row directly follows it.
            if(isExpanded) {
                holder.view_fooder_line.setVisibility(View.GONE);
            } else {
                holder.view_fooder_line.setVisibility(View.VISIBLE);
            }
            
            WordBean mBean = mList.get(groupPosition);
            if (mBean != null) {
                    // Fill in missing word data from the local database
                    if(TextUtils.isEmpty(mBean.getWord()) || TextUtils.isEmpty(mBean.getPhonetic())) {
                        // All three queries run before the null check. When no Eword exists for
                        // the wid, the bean is left unchanged and its current values are shown.
                        Eword eword = wordDao.findByWordId(mBean.getWid());
                        List<EwordInstance> ewordInstances = wordInstanceDao.findByWordId(mBean.getWid());
                        List<EwordMeaning> ewordMeanings = wordMeaningDao.findByWordId(mBean.getWid());
                        if (eword != null) {
                            mBean.setWord(eword.word);
                        	if (TextUtils.isEmpty(eword.en_phonetic)) {
                                // A missing English phonetic becomes a fixed placeholder text.
                                // After a successful fill the phonetic is therefore non-empty, and
                                // once the word is non-empty too, later binds of this bean skip
                                // the queries.
                                mBean.setPhonetic("暂无");
                            } else {
                                mBean.setPhonetic(eword.en_phonetic);
                            }
                        	// Instances and meanings are converted from their database types into
                        	// the model lists the bean holds.
                        	mBean.setInstances(ListUtils.transferInstanceList(ewordInstances));
                            mBean.setMeans(ListUtils.transferMeanList(ewordMeanings));
                        }
                    }
                    List<Mean> means = mBean.getMeans();
                    // The group row uses getTransferStr1ByList, a separate formatting from the
                    // child's getTransferStrByList.
                    holder.mean.setText(Html.fromHtml(ListUtils.getTransferStr1ByList(means)));
                    // The group's soundmark view is always cleared, so the phonetic appears only
                    // in the child row.
                    holder.soundmark.setText("");
                    holder.word.setText(Html.fromHtml(mBean.getWord()));
                    // The short meaning is hidden while expanded, since the child row below shows
                    // the full meanings.
                    if(isExpanded) {
                        holder.mean.setVisibility(View.GONE);
                    } else {
                        holder.mean.setVisibility(View.VISIBLE);
                    }
            }

            return convertView;
    }

    @Override
    public boolean hasStableIds() {
            // Ids are plain positions, which shift whenever the list changes, so they are reported
            // as unstable.
            return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
            return false;
    }

    class ViewHolder {
            TextView word;
            TextView mean;
            TextView soundmark;
            View item_header_line;
            View view_fooder_line;
    }

}
