/*
 * Shows a user's new words as swipeable flip cards in a ViewPager. The constructor and setWords
 * flatten a map of letter groups into one list, in the map's iteration order. buildCards then
 * makes one card per word plus a final arrow page, so the page count is the word count plus one.
 * The caller keeps the current page index in position through setPosition. The delete and speak
 * handlers act on that index. Deleting a word removes it from the DAO and the list, rebuilds every
 * card and sets the dirty flag for the caller to read and clear.
 */
package com.velvora.easywordlib;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvora.baselib.model.UserInfo;
import com.velvora.easyofflinelib.dao.NewWordDao;
import com.velvora.easyofflinelib.model.NewWord;
import com.velvora.easyofflinelib.model.NewWordDetail;
import com.velvora.easyofflinelib.model.NewWordInstance;
import com.velvora.easyofflinelib.model.NewWordMeaning;
import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.easywordlib.anim.Flip3dAnimation;
import com.velvora.easywordlib.utils.SentenceHighlighter;
import com.velvora.easywordlib.utils.SpeakAnimationUtils;
import com.velvora.easywordlib.utils.SpeechPlayer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MyNewWordCardAdapter extends PagerAdapter  implements View.OnClickListener{
	
	private List<View> pageViews;
	private List<NewWordDetail> wordDetails; 
	Context context;
	private int position = 0;
	AnimationDrawable speakDrawable;
	private boolean dirty;
	private WordRemoveListener listener;
	
	// 翻转卡片动画
	static void turnOverCard(MyNewWordCardAdapter adapter, View view) {
		EventTracker.logEvent(adapter.context, "word_cardMode_turnOver");
		// The halves use integer division before widening to float, so a 301-pixel-wide view gives
		// centerX 150.0. The first leg rotates from 360 to 270 degrees over 300 ms. Fill-after
		// holds the edge-on pose until CardFlipListener takes over.
		float centerX = view.getWidth() / 2;
		float centerY = view.getHeight() / 2;
		Flip3dAnimation rotation = new Flip3dAnimation(360.0F, 270.0F, centerX, centerY, true);
		rotation.setDuration(300L);
		rotation.setFillAfter(true);
		rotation.setInterpolator(new AccelerateInterpolator());
		rotation.setAnimationListener(new CardFlipListener(adapter, view, centerX, centerY));
		view.startAnimation(rotation);
	}
	
	public void setOnWordDeletedListener(WordRemoveListener listener) {
		this.listener = listener;
	}
	
	public boolean isDirty() {
		return dirty;
	}
	public void clearDirty() {
		this.dirty = false;
	}
	
	public int getPosition() {
		return position;
	}
	
	public String getCurrentWord(){
		int currentPos = position;
		if(wordDetails.size() == 0){
			return "";
		}
		if(position > wordDetails.size()-1){
			currentPos = wordDetails.size()-1;
		}
		if(currentPos < 0){
			currentPos = 0;
		}
		
		return wordDetails.get(currentPos).key.word;
	}
	
	/**
	 * Matching ignores case. A word that is not found gives 0, the same as a match on the first
	 * card, and word must be non-null.
	 */
	public int indexOfWord(String word){
		if(wordDetails != null){
			for(int i = 0; i < wordDetails.size(); i++){
				NewWord result = wordDetails.get(i).key;
				if(result != null && word.equalsIgnoreCase(result.word)){
					return i;
				}
			}
		}
		return 0;
	}
	

	public void setPosition(int position) {
		this.position = position;
	}
	public MyNewWordCardAdapter(Context c, Map<Character,List<NewWordDetail>> list){
		context = c;
		speakDrawable = SpeakAnimationUtils.createSpeakAnimation(c);
		wordDetails = new ArrayList<NewWordDetail>();
		for (Iterator<Character> it = list.keySet().iterator(); it.hasNext();) {
			char key = it.next();
			wordDetails.addAll(list.get(key));
		}		
		
		buildCards();
	
	}
	/**
	 * Replaces all page views at once. The arrow page is always last, at index wordDetails.size().
	 */
	private void buildCards(){
		pageViews = new ArrayList<View>();
		for(int i = 0; i< wordDetails.size(); i++){			
			pageViews.add(createCardView(i));
		}
		View arrowView =  LayoutInflater.from(context).inflate(R.layout.layout_new_word_card_arrow_view, null);
		pageViews.add(arrowView);
	}
		
	public void stopSpeaking(){
		SpeechPlayer.getInstance(context).stop();
		if(speakDrawable!= null && speakDrawable.isRunning()){
			speakDrawable.selectDrawable(2);
			speakDrawable.stop();
		}
	}
	
	@Override
	public int getCount() {
		return pageViews.size();
	}
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		((ViewPager) container).removeView((View) object);
		// A fresh card replaces a destroyed word page, so the next instantiateItem shows it
		// unflipped. The arrow page at the last index is kept as is.
		if (position < wordDetails.size()) {
			View refreshedView = createCardView(position);
			pageViews.set(position, refreshedView);
		}

	}
	

	@Override
	public Object instantiateItem(View container, int position) {	
		((ViewPager) container).addView(pageViews.get(position));
		return pageViews.get(position);
	}
	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
	
	public View getCardView(int postion){
		return pageViews.get(postion);
	}
	
	/**
	 * Builds a card that shows the same word and phonetic on both faces, and the meanings as
	 * part-of-speech plus text joined by CRLF.
	 */
	private View createCardView(int pos) {
		View v = LayoutInflater.from(context).inflate(R.layout.layout_new_word_card_item, null);
		TextView tvPosition = (TextView) v.findViewById(R.id.tv_position);
		TextView tvWord = (TextView) v.findViewById(R.id.tv_word);
		TextView tvPhonetic = (TextView) v.findViewById(R.id.tv_phonetic);
		TextView tvBackWord = (TextView) v.findViewById(R.id.tv_back_word);
		TextView tvBackPhonetic = (TextView) v.findViewById(R.id.tv_back_phonetic);
		TextView tvMeaning = (TextView) v.findViewById(R.id.tv_meaning);
		
		LinearLayout exampleSentence = (LinearLayout) v.findViewById(R.id.example_sentence);
		NewWordDetail detail = wordDetails.get(pos);
		NewWord key = detail.key;
		tvPosition.setText(context.getString(R.string.my_new_words_position,(pos+1),wordDetails.size()));
		tvWord.setText(key.word);
		tvBackWord.setText(key.word);
		StringBuffer builder = new StringBuffer();
		for(int i = 0; i < detail.meanings.size(); i++){
			NewWordMeaning m = detail.meanings.get(i);
			builder.append(m.pos).append(m.text);
			if(i < detail.meanings.size() -1 ){
				builder.append("\r\n");
			}
		}
		tvMeaning.setText(builder);
		tvPhonetic.setText(key.getPh_xx());
		tvBackPhonetic.setText(key.getPh_xx());
		int count;
	
		exampleSentence.removeAllViews();
		// At most two example sentences are shown. With none, the example title is hidden.
		if(detail.instances.size()>2){
			count=2;
		}else{
			count=detail.instances.size();
		}
		if(count==0){
			v.findViewById(R.id.tv_instance_title).setVisibility(View.GONE);
		}
		for(int i = 0; i< count; i++){
			NewWordInstance instance = detail.instances.get(i);
			View instanceView = LayoutInflater.from(context).inflate(R.layout.example_sentence_item, null);
			TextView tvSentence = (TextView) instanceView.findViewById(R.id.sentence);
			TextView tvTranslate = (TextView) instanceView.findViewById(R.id.translate);
			ImageView ivSpeak = (ImageView) instanceView.findViewById(R.id.play_img);
			tvSentence.setTextColor(context.getResources().getColor(R.color.color_4a4a4a));
			tvSentence.setText(SentenceHighlighter.highlight(context, key.word,instance.origin));
			tvTranslate.setTextColor(context.getResources().getColor(R.color.color_4a4a4a));
			tvTranslate.setText(instance.translation);
			exampleSentence.addView(instanceView);			
			// Each sentence gets its own listener holding that instance, so its speak button plays
			// its own sentence.
			ivSpeak.setOnClickListener(new SentenceSoundClickListener(this, instance));
			
		}
		v.findViewById(R.id.ll_meaning).setOnClickListener(new CardFlipClickListener(this,v));		
		v.setOnClickListener(new CardToggleClickListener(this, v));	
		v.findViewById(R.id.iv_delete).setOnClickListener(this);
		v.findViewById(R.id.iv_speak).setOnClickListener(this);
		v.findViewById(R.id.iv_back_speak).setOnClickListener(this);
//		 音标为空时不显示
		if(TextUtils.isEmpty(key.getPh_xx())){
			
			tvPhonetic.setVisibility(View.GONE);
			v.findViewById(R.id.iv_speak).setVisibility(View.GONE);
			tvBackPhonetic.setVisibility(View.GONE);
			v.findViewById(R.id.iv_back_speak).setVisibility(View.GONE);
		}
		return v;
	}
	@Override
    public void onClick(View v) {
        // The deleted word is taken from position, not from the clicked card, so setPosition must
        // match the visible page. A listener must be registered before delete is clicked, because
        // it is called with no null check.
        if(v.getId() == R.id.iv_delete){// 删除生词
			String word = wordDetails.get(position).key.word;
			NewWordDao.getInstance(context).deleteNewWord(wordDetails.get(position).key.vocabulary_id, UserInfo.getInstance(context).userId);
			// The list shrinks before buildCards, so the rebuilt cards get renumbered position
			// labels.
			wordDetails.remove(position);
			buildCards();
			notifyDataSetChanged();
			dirty = true;
    		listener.onWordRemoved(word,position);

		}else if(v.getId()==R.id.iv_speak) {// 单词发音按钮（单词正面）
			EventTracker.logEvent(context, "word_cardMode_pronounce");
			// Any running animation is stopped on frame 2 before a new one is created. The new one
			// is attached to the clicked icon, so only one speak icon animates at a time.
			if(speakDrawable!=null&&speakDrawable.isRunning()){
				speakDrawable.selectDrawable(2);
				speakDrawable.stop();
			}
			speakDrawable = SpeakAnimationUtils.createSpeakAnimation(context);
			((ImageView)v).setImageDrawable(speakDrawable);
			speakDrawable.start();		
			if(!TextUtils.isEmpty(wordDetails.get(position).key.word)){			
				SpeechPlayer.getInstance(context).speak(wordDetails.get(position).key.word, speakDrawable,false);		
			}
			
		} else if (v.getId() == R.id.iv_back_speak) {
			EventTracker.logEvent(context, "word_cardMode_wordSound");
			if(speakDrawable!=null&&speakDrawable.isRunning()){
				speakDrawable.selectDrawable(2);
				speakDrawable.stop();
			}
			speakDrawable = SpeakAnimationUtils.createSpeakAnimation(context);
			((ImageView)v).setImageDrawable(speakDrawable);
			speakDrawable.start();		
			if(!TextUtils.isEmpty(wordDetails.get(position).key.word)){			
				SpeechPlayer.getInstance(context).speak(wordDetails.get(position).key.word, speakDrawable,false);		
			}
		}
    }
	/**
	 * POSITION_NONE makes the ViewPager recreate every page on notifyDataSetChanged, which the
	 * rebuild after a delete or setWords needs.
	 */
	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}
	/**
	 * Unlike the constructor, this notifies the pager because the adapter may already be attached.
	 * The position field is left as it was.
	 */
	public void setWords(LinkedHashMap<Character,List<NewWordDetail>> wordsMap) {
		wordDetails = new ArrayList<NewWordDetail>();
		
		for (Iterator<Character> it = wordsMap.keySet().iterator(); it.hasNext();) {
			char key = it.next();
			wordDetails.addAll(wordsMap.get(key));
		}		
		buildCards();
        notifyDataSetChanged();

	}
	
}
