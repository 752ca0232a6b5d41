/*
 * Lists words with their test outcome. Each row shows a short form with the word and its first
 * meaning, and the one selected row instead shows an expanded form with the phonetic, all
 * meanings, up to two example sentences and speaker icons. The selected row is set from outside
 * through setSelectedPosition, and the caller then refreshes the list. Speaker taps are handled by
 * two listener classes that read the context and the shared speakDrawable fields here, so a new
 * tap stops the animation that was running.
 */
package com.velvora.easywordlib;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvora.easyofflinelib.model.NewWord;
import com.velvora.easyofflinelib.model.NewWordDetail;
import com.velvora.easyofflinelib.model.NewWordInstance;
import com.velvora.easyofflinelib.model.NewWordMeaning;
import com.velvora.easywordlib.utils.SentenceHighlighter;
import com.velvora.easywordlib.utils.SpeakAnimationUtils;

import java.util.ArrayList;

public final class NewWordDetailAdapter extends BaseAdapter {
	
	/**
	 * Index of the expanded row; -1 means every row is shown in the short form.
	 */
	private int selectedPosition = -1;
	
	private ArrayList<NewWordDetail> details;
	Context context;
	
	/**
	 * Animation currently shown on a speaker icon. The listeners replace it on each tap and stop
	 * the old one first.
	 */
	AnimationDrawable speakDrawable;

	public NewWordDetailAdapter(Context context, ArrayList<NewWordDetail> details) {
		// The field starts with a fresh animation that has not been started, rather than null.
		speakDrawable = SpeakAnimationUtils.createSpeakAnimation(context);
		this.details = details;
		this.context = context;
	}

	/**
	 * Takes effect on the next getView pass. The result click listener calls notifyDataSetChanged
	 * right after setting it.
	 */
	public final void setSelectedPosition(int newWordCommonSelectedPosition) {
		selectedPosition = newWordCommonSelectedPosition;
	}

	@Override
	public final int getCount() {
		return details.size();
	}

	@Override
	public final Object getItem(int position) {
		return getDetail(position);
	}
	private NewWordDetail getDetail(int position){
		return details.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {

		NewWordViewHolder holder = null;
		// Rows are recycled. A new view has its child views looked up once and stored in a holder
		// tag, and a reused view takes the holder back from the tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.layout_new_word_content_item, parent, false);
			holder = new NewWordViewHolder(this);
			holder.wordView = (TextView) convertView.findViewById(R.id.tv_word);
			holder.meaningView = (TextView) convertView.findViewById(R.id.tv_word_meaning);
			holder.simpleLayout = (LinearLayout) convertView.findViewById(R.id.ll_new_word_simple);
			holder.detailLayout = (LinearLayout) convertView.findViewById(R.id.ll_new_word_detail);
			
			holder.sentenceLayout = (LinearLayout) convertView.findViewById(R.id.example_sentence);
			holder.detailWordView = (TextView) convertView.findViewById(R.id.tv_word_detail);
			holder.phoneticView = (TextView)convertView.findViewById(R.id.tv_phonetic);
			holder.speakView = (ImageView) convertView.findViewById(R.id.iv_speak);
			holder.detailMeaningView = (TextView)convertView.findViewById(R.id.tv_meaning_detail);
			
			convertView.setTag(holder);
		} else {
			holder = (NewWordViewHolder) convertView.getTag();
		}
		NewWordDetail detail = getDetail(position);
		final NewWord word = detail.key;
		
		// Both branches set both layout visibilities, because a recycled view may come from a row
		// that was in the other state.
		if(selectedPosition == position){
			holder.simpleLayout.setVisibility(View.GONE);
			holder.detailLayout.setVisibility(View.VISIBLE);
			// 单词
			holder.detailWordView.setText(word.word);
			
			// Right answers show the word in white and wrong ones in color_FD8982. The collapsed
			// branch uses the same rule.
			if(detail.isRight){
				holder.detailWordView.setTextColor(context.getResources().getColor(R.color.white));
			}else{
				holder.detailWordView.setTextColor(context.getResources().getColor(R.color.color_FD8982));
			}
			
			// 释义
			StringBuffer buffer = new StringBuffer();
			// Each meaning is written as part of speech plus text, with a CRLF only between
			// entries. For three meanings the text holds two line breaks and no trailing one.
			for(int i = 0, size = detail.meanings.size(); i < size; i++){
				NewWordMeaning meaning = detail.meanings.get(i);
				buffer.append(meaning.pos).append(meaning.text);
				if(i < detail.meanings.size() - 1){
					buffer.append("\r\n");
				}
			}
			holder.detailMeaningView.setText(buffer);

			holder.phoneticView.setText(word.getPh_xx());
			// Sentence rows are rebuilt from scratch because a recycled view may still hold the
			// sentences of another word.
			holder.sentenceLayout.removeAllViews();
			// At most two examples are shown: five instances give 2, one gives 1, and none gives 0
			// and hides the section title.
			int instCount = detail.instances.size() > 2 ? 2 : detail.instances.size();
			if(instCount == 0){
				convertView.findViewById(R.id.tv_instance_title).setVisibility(View.GONE);
			}else{
				convertView.findViewById(R.id.tv_instance_title).setVisibility(View.VISIBLE);
			}
			for(int i = 0; i < instCount; i++){
				final NewWordInstance instance = detail.instances.get(i);
				// Inflated without a parent, then added to the sentence container below.
				View instView = LayoutInflater.from(context).inflate(R.layout.example_sentence_item, null);
				TextView sentenceView = (TextView) instView.findViewById(R.id.sentence);
				TextView transView = (TextView) instView.findViewById(R.id.translate);
				ImageView playIcon = (ImageView)instView.findViewById(R.id.play_img);
				sentenceView.setTextColor(context.getResources().getColor(R.color.color_d5d5d5));
				// The displayed text is built by SentenceHighlighter from the word and the
				// sentence.
				sentenceView.setText(SentenceHighlighter.highlight(context, word.word, instance.origin));
				transView.setTextColor(context.getResources().getColor(R.color.color_d5d5d5));
				transView.setText(instance.translation);
				holder.sentenceLayout.addView(instView);
				
				// Each sentence icon gets its own listener that holds its instance, so a tap plays
				// that sentence.
				playIcon.setOnClickListener(new DetailSpeakClickListener(this, instance));
			}
			
		}else{
			// With no meanings, the short text is cleared rather than left over from a recycled
			// row.
			if(detail.meanings.size() > 0){
				NewWordMeaning meaning = detail.meanings.get(0);
				holder.meaningView.setText(meaning.pos + meaning.text);
			}else{
				holder.meaningView.setText("");
			}
			holder.simpleLayout.setVisibility(View.VISIBLE);
			
			holder.detailLayout.setVisibility(View.GONE);
			//title
			holder.wordView.setText(word.word);
			
			if(detail.isRight){
				holder.wordView.setTextColor(context.getResources().getColor(R.color.white));
			}else{
				holder.wordView.setTextColor(context.getResources().getColor(R.color.color_FD8982));
			}
		}
		
		// Set in both states; the listener reads word.word when it is tapped.
		holder.speakView.setOnClickListener(new WordSpeakClickListener(this, word));
		
		// An empty phonetic hides both the phonetic and the word speaker icon in either state. The
		// phonetic text itself is set only in the expanded branch.
		if(TextUtils.isEmpty(word.getPh_xx())){
			holder.phoneticView.setVisibility(View.GONE);
			holder.speakView.setVisibility(View.GONE);
		}else{
			holder.phoneticView.setVisibility(View.VISIBLE);
			holder.speakView.setVisibility(View.VISIBLE);
		}
		
		return convertView;
	}

}
