/*
 * Shows reviewed words as an expandable list, one WordBean per group with a single child. The
 * group row shows the word, its phonetic and its first meaning. The child row shows all meanings
 * and the phonetic. A bean without a word is completed in getGroupView from local DAOs keyed by
 * its wid and written back in place, so the child view and later binds read the loaded data.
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
import com.velvora.ielts.db.WordQuestionDao;
import com.velvora.ielts.model.Eword;
import com.velvora.ielts.model.EwordInstance;
import com.velvora.ielts.model.EwordMeaning;
import com.velvora.ielts.model.Mean;
import com.velvora.ielts.model.WordBean;
import com.velvora.ielts.util.ListUtils;

import java.util.List;

public class ReviewFinishAdapter extends BaseExpandableListAdapter {

	private List<WordBean> mList;
	private Context mContext;
	private WordDao dao;
	private WordInstanceDao instanceDao;
	private WordMeaningDao meaningDao;
	private WordQuestionDao questionDao;

	public ReviewFinishAdapter(Context context) {
		mContext = context;
		dao = new WordDao(mContext);
		instanceDao = new WordInstanceDao(mContext);
		meaningDao = new WordMeaningDao(mContext);
		questionDao = new WordQuestionDao(mContext);
	}
	
	/**
	 * Returns the same list the adapter displays, including any beans filled in by getGroupView.
	 */
	public List<WordBean> getmList() {
		return mList;
	}

	public void setmList(List<WordBean> mList) {
		this.mList = mList;
	}

	@Override
	public int getGroupCount() {
		return mList == null ? 0 : mList.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return 1;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return mList.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// Picks one Mean by childPosition. With one child per group this is the first meaning, so
		// the bean's meanings must be non-null and non-empty.
		return mList.get(groupPosition).getMeans().get(childPosition);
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
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
			ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.review_finish_item, null);
			holder = new ViewHolder();
			holder.mean = (TextView) convertView.findViewById(R.id.mean);
			holder.soundmark = (TextView) convertView
					.findViewById(R.id.soundmark);
			holder.word = (TextView) convertView.findViewById(R.id.word);
			holder.item_header_line = convertView.findViewById(R.id.item_header_line);
			holder.view_fooder_line = convertView.findViewById(R.id.view_fooder_line);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// An expanded group hides its short meaning and footer line because the child row below
		// shows the full details.
		if(isExpanded) {
			holder.mean.setVisibility(View.GONE);
			holder.view_fooder_line.setVisibility(View.GONE);
		}else {
			holder.mean.setVisibility(View.VISIBLE);
			holder.view_fooder_line.setVisibility(View.VISIBLE);
		}
		
		// Only groups after the first show the header divider.
		if(groupPosition==0) {
			holder.item_header_line.setVisibility(View.GONE);
		}else {
			holder.item_header_line.setVisibility(View.VISIBLE);
		}
		WordBean mBean = mList.get(groupPosition);
		if (mBean != null) {
			
			// Fill in missing word data from the local database
			if(TextUtils.isEmpty(mBean.getWord())) {
				// Only an empty word triggers these queries, and all three run before the null
				// check. When no record exists for the wid, the bean is left unchanged and the
				// placeholder below is shown.
				Eword word	= dao.findByWordId(mBean.getWid());

				List<EwordMeaning> wordmMeanings = meaningDao.findByWordId(mBean.getWid());

				List<EwordInstance> wordInstances = instanceDao.findByWordId(mBean.getWid());

				if(word != null) {
					mBean.setWord(word.word);
					// The phonetic is copied as is and may be empty, which the soundmark handling
					// below turns into a cleared view.
					mBean.setPhonetic(word.en_phonetic);
					mBean.setMeans(ListUtils.transferMeanList(wordmMeanings));
					mBean.setInstances(ListUtils.transferInstanceList(wordInstances));
				}
				
			}
			
			List<Mean> means = mBean.getMeans();
			// The short meaning is cleared when the bean has no meanings, so a recycled row does
			// not keep the previous row's text.
			if(means != null && means.size() >0) {
			// Shows only the first meaning, its part of speech joined directly to its text. For
			// example, "n." and "apple" give "n.apple".
			holder.mean.setText(Html.fromHtml(means.get(0).getPos()+means.get(0).getText()));
			} else {
				holder.mean.setText("");
			}
			// An empty phonetic clears the soundmark view.
			if(!TextUtils.isEmpty(mBean.getPhonetic()))
				holder.soundmark.setText(Html.fromHtml(mBean.getPhonetic()));
			else
				holder.soundmark.setText("");
			
			// A word still empty after the lookup is shown as a fixed placeholder message instead
			// of a blank row.
			if(TextUtils.isEmpty(mBean.getWord())) {
				holder.word.setText("服务器返回空了");
			} else {
				holder.word.setText(Html.fromHtml(mBean.getWord()));
			}
		}
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return false;
	}
	
	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		ChildViewHolder mHolder;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.review_summary_child_item, null);
			mHolder = new ChildViewHolder();
			mHolder.means = (TextView) convertView.findViewById(R.id.tv_means);
			mHolder.soundmark = (TextView) convertView
					.findViewById(R.id.soundmark);

			convertView.setTag(mHolder);
		} else {
			mHolder = (ChildViewHolder) convertView.getTag();
		}
		// The child reads the bean that getGroupView already completed, since a child is only
		// shown under its bound group.
		WordBean mBean = mList.get(groupPosition);
		if (mBean != null) {
			List<Mean> means = mBean.getMeans();
			// Both child views are updated only when the bean has a meaning list.
			if (means != null) {
				mHolder.means.setText(Html.fromHtml(ListUtils.getTransferStrByList(means)));
				// An empty phonetic is shown as an empty string instead of going through
				// Html.fromHtml.
				mHolder.soundmark.setText(TextUtils.isEmpty(mBean.getPhonetic()) ? "" : Html.fromHtml(mBean.getPhonetic()));
			}
		}
		return convertView;
	}

	class ViewHolder {
		TextView word;
		TextView mean;
		TextView soundmark;
		View item_header_line;
		View view_fooder_line;
	}

	/**
	 * Child rows inflate a different layout from groups, so they use their own holder type.
	 */
	class ChildViewHolder {
		TextView means;
		TextView soundmark;
	}

}
