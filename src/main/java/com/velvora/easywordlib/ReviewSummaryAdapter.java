/*
 * Backs the expandable word list shown after a review. Each group row shows a word, its phonetic
 * and its first meaning, and its single child row shows all of its meanings. Words come in through
 * setWords, and a word that arrives without text is completed from the local word, meaning and
 * instance tables the first time its group row is drawn. Expanding a group hides the short meaning
 * in the group row, since the child shows the full list.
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
import com.velvora.easywordlib.db.EwordQuestionDb;
import com.velvora.easywordlib.model.Eword;
import com.velvora.easywordlib.model.EwordInstance;
import com.velvora.easywordlib.model.EwordMeaning;
import com.velvora.easywordlib.model.Mean;
import com.velvora.easywordlib.model.WordBean;
import com.velvora.easywordlib.utils.EwordConverter;

import java.util.List;

public final class ReviewSummaryAdapter extends BaseExpandableListAdapter {

	private List<WordBean> words;
	private Context context;
	private EwordDb wordLoader;
	private EwordInstanceDb instanceLoader;
	private EwordMeaningDb meaningLoader;
	private EwordQuestionDb extraLoader;

	public ReviewSummaryAdapter(Context context) {
		this.context = context;
		// The database helpers are created once per adapter and reused for every row.
		wordLoader = new EwordDb(context);
		instanceLoader = new EwordInstanceDb(context);
		meaningLoader = new EwordMeaningDb(context);
		extraLoader = new EwordQuestionDb(context);
	}

	public final void setWords(List<WordBean> words) {
		this.words = words;
	}
	
	@Override
	public final int getGroupCount() {
		// A null word list counts as no groups.
		return null == words ? 0 : words.size();
	}

	@Override
	public final int getChildrenCount(int groupPosition) {
		// Each word has exactly one child row, which shows all of its meanings together.
		return 1;
	}

	@Override
	public final Object getGroup(int groupPosition) {
		return words.get(groupPosition);
	}

	@Override
	public final Object getChild(int groupPosition, int childPosition) {

		// With one child per group, childPosition is 0, so this returns the first meaning.
		return words.get(groupPosition).getMeans().get(childPosition);
	}

	@Override
	public final long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public final long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public final boolean hasStableIds() {
		return false;
	}

	@Override
	public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		ReviewSummaryGroupHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.review_finish_item, null);
			holder = new ReviewSummaryGroupHolder(this);
			holder.meanView = (TextView) convertView.findViewById(R.id.mean);
			holder.soundmarkView = (TextView) convertView.findViewById(R.id.soundmark);
			holder.wordView = (TextView) convertView.findViewById(R.id.word);
			holder.headerLine = convertView.findViewById(R.id.item_header_line);
			holder.footerLine = convertView.findViewById(R.id.view_fooder_line);
			convertView.setTag(holder);
		} else {
			holder = (ReviewSummaryGroupHolder) convertView.getTag();
		}

		// Expanded groups hide the short meaning and the bottom divider. A recycled view needs
		// both set in either state.
		if (isExpanded) {
			holder.meanView.setVisibility(View.GONE);
			holder.footerLine.setVisibility(View.GONE);
		} else {
			holder.meanView.setVisibility(View.VISIBLE);
			holder.footerLine.setVisibility(View.VISIBLE);
		}

		// The first group has no top divider.
		if (groupPosition == 0) {
			holder.headerLine.setVisibility(View.GONE);
		} else {
			holder.headerLine.setVisibility(View.VISIBLE);
		}
		WordBean bean = words.get(groupPosition);
		if (bean != null) {
			// An empty word marks a bean that carries only its id. The bean is filled in place
			// from the database, so later draws skip this lookup once a word has been loaded.
			if(TextUtils.isEmpty(bean.getWord())){
				Eword ewd = wordLoader.getWordById(bean.getWid());
				
				List<EwordMeaning> meanings = meaningLoader.getMeaningsByWordId(bean.getWid());
				List<EwordInstance> instances = instanceLoader.getInstancesByWordId(bean.getWid());
				
				bean.setWord(ewd.getWord());
				bean.setPhonetic(ewd.getPhonetic());
				bean.setMeans(EwordConverter.toMeans(meanings));
				bean.setInstances(EwordConverter.toInstances(instances));
				
			}
			
			List<Mean> meaningList = bean.getMeans();
			// A bean with no meanings clears the meaning, phonetic and word views.
			if (meaningList != null && meaningList.size() > 0) {
				// Html.fromHtml followed by toString keeps only the text and drops any markup in
				// the part of speech or the meaning.
				holder.meanView.setText(Html.fromHtml(meaningList.get(0).getPos() + meaningList.get(0).getText()).toString());
				// An empty phonetic clears the soundmark view.
				if (!TextUtils.isEmpty(bean.getPhonetic())) {
					holder.soundmarkView.setText(Html.fromHtml(bean.getPhonetic()));
				} else {
					holder.soundmarkView.setText("");
				}
				// A missing word shows a fixed Chinese placeholder message instead.
				if (TextUtils.isEmpty(bean.getWord())) {
					holder.wordView.setText("服务器返回空了");
				} else {
					holder.wordView.setText(Html.fromHtml(bean.getWord()));
				}

			} else {
				holder.meanView.setText("");
				holder.soundmarkView.setText("");
				holder.wordView.setText("");
			}
		}

		return convertView;
	}

	@Override
	public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		ReviewSummaryChildHolder holder;
		if (convertView == null) {
			// Inflated with no parent; the holder is kept in the tag for reuse.
			convertView = LayoutInflater.from(context).inflate(R.layout.review_summary_child_item, null);
			holder = new ReviewSummaryChildHolder(this);
			holder.meansView = (TextView) convertView.findViewById(R.id.tv_means);
			holder.soundmarkView = (TextView) convertView.findViewById(R.id.soundmark);
			convertView.setTag(holder);
		} else {
			holder = (ReviewSummaryChildHolder) convertView.getTag();
		}
		WordBean wordStatus = words.get(groupPosition);
		if (wordStatus != null) {
			// getGroup returns the same bean as wordStatus. Its meanings are formatted into one
			// HTML string by EwordConverter.formatMeans.
			List<Mean> meaningList = ((WordBean) getGroup(groupPosition)).getMeans();
			// A null meaning list leaves the child views as they were.
			if (meaningList != null) {
				holder.meansView.setText(Html.fromHtml(EwordConverter.formatMeans(meaningList)));
				if (!TextUtils.isEmpty(wordStatus.getPhonetic())) {
					holder.soundmarkView.setText(Html.fromHtml(wordStatus.getPhonetic()));
				} else {
					holder.soundmarkView.setText("");
				}
			}
		}

		return convertView;
	}

	@Override
	public final boolean isChildSelectable(int groupPosition, int childPosition) {
		// Child rows cannot be selected, so taps on them do not raise child clicks.
		return false;
	}
}
