/*
 * Binds example sentences to list rows: each row shows a sentence's translation and its original
 * text, with the keyword highlighted by SentenceHighlighter. setData replaces the list and keyword
 * together but does not refresh the list view itself.
 */
package com.velvora.easywordlib;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvora.easywordlib.model.Instance;
import com.velvora.easywordlib.utils.SentenceHighlighter;
import com.velvora.easywordlib.utils.SpeakAnimationUtils;

import java.util.List;

public final class ExampleSentenceAdapter extends BaseAdapter {
	private Context context;
	/**
	 * Passed to SentenceHighlighter for every row; it is always set together with the list in
	 * setData.
	 */
	private String keyword;
	private List<Instance> instances;
	private AnimationDrawable playAnimation;
	
	public ExampleSentenceAdapter(Context context) {
		this.context = context;
	}
	
	/**
	 * 给adapter设置数据
	 * @param instances
	 */
	public final void setData(List<Instance> instances, String keyword) {
		// Keeps the caller's list reference; the view shows the new rows only once the caller
		// triggers a refresh.
		this.instances = instances;
		this.keyword = keyword;
	}
	
	@Override
	public final int getCount() {
		// Before setData the list is null, which counts as zero rows, so the list shows nothing
		// instead of failing.
		return instances == null ? 0 : instances.size();
	}

	@Override
	public final Object getItem(int position) {
		// No null check here, unlike getCount; it relies on positions staying below getCount.
		return instances.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}
	
	@Override
	public final View getView(final int position, View convertView, ViewGroup parent) {
		playAnimation = SpeakAnimationUtils.createSpeakAnimation(context);
		ReviewListItemHolder holder;
		// Only a freshly inflated row looks up its views and stores them in a holder as the view
		// tag; a recycled convertView reuses that holder and skips findViewById.
		if(convertView == null){
			convertView = LayoutInflater.from(context).inflate(R.layout.example_sentence_item, null);
			holder = new ReviewListItemHolder();
			holder.translationView = (TextView)convertView.findViewById(R.id.translate);
			holder.originView = (TextView)convertView.findViewById(R.id.sentence);
			holder.speakView = (ImageView) convertView.findViewById(R.id.play_img);
			holder.layout = (RelativeLayout) convertView.findViewById(R.id.list_item_rl);
			convertView.setTag(holder);
		} else {
			holder = (ReviewListItemHolder) convertView.getTag();
		}
		// An empty or missing list leaves the recycled row's old text in place.
		if (instances != null && instances.size() != 0) {
			String chinese = instances.get(position).getTranslation();
			String origin = instances.get(position).getOrigin();
			holder.translationView.setText(chinese);
			holder.originView.setText(SentenceHighlighter.highlight(context, keyword, origin));
		}
		return convertView;
	}
		
	/**
	 * Caches one row's views so getView can rebind them without searching the layout again.
	 */
	private class ReviewListItemHolder{
		TextView translationView;
		TextView originView;
		ImageView speakView;
		RelativeLayout layout;
	}

}
