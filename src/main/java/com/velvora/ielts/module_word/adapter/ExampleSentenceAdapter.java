/*
 * Binds example sentences to list rows. Each Instance supplies an original sentence and its
 * translation. The caller passes the list and a keyword together through setList. getView renders
 * each sentence through TextUtil.transferBoldWhiteWord with that keyword so the keyword is styled
 * inside it, and puts the translation in its own view. Inflated rows are reused through a
 * ViewHolder stored in the row's tag.
 */
package com.velvora.ielts.module_word.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvora.ielts.R;
import com.velvora.ielts.model.Instance;
import com.velvora.ielts.util.PlayAnimationUtils;
import com.velvora.ielts.util.TextUtil;

import java.util.List;

public class ExampleSentenceAdapter extends BaseAdapter {

	private Context mContext;
	private List<Instance> list;
	private String keyWord;
	private AnimationDrawable animation;


	public ExampleSentenceAdapter(Context context) {
		mContext = context;
	}

	/**
	 * Both values are stored as given, and getView reads them on each bind, so a new list only
	 * shows once the list view asks for its rows again.
	 */
	public void setList(List<Instance> list, String keyWord) {
		this.list = list;
		this.keyWord = keyWord;
	}

	@Override
	public int getCount() {
		// A null list counts as zero rows, so getView is never asked for a row before setList
		// supplies data.
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder hv = null;
		// A new animation is obtained on every bind and stored in the shared field, replacing the
		// one from the previous call.
		animation = PlayAnimationUtils.PlayWordAnimation(mContext);
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.example_sentence_item, null);
			hv = new ViewHolder();
			hv.translate = (TextView) convertView.findViewById(R.id.translate);
			hv.sentence = (TextView) convertView.findViewById(R.id.sentence);
			hv.playImg = (ImageView) convertView.findViewById(R.id.play_img);
			hv.itemLayout = (RelativeLayout) convertView
					.findViewById(R.id.list_item_rl);
			// Storing the holder in the tag lets a recycled convertView skip the findViewById
			// lookups on later binds.
			convertView.setTag(hv);
		} else {
			hv = (ViewHolder) convertView.getTag();
		}
		if (list != null && list.size() != 0) {
			String translate = list.get(position).getTranslation();
			String sentence = list.get(position).getOrigin();
			
			hv.translate.setText(translate);
			// The keyword set with the list is passed on each bind, so every row is styled against
			// the same word.
			hv.sentence.setText(TextUtil.transferBoldWhiteWord(keyWord,sentence));
		}
		return convertView;
	}

	class ViewHolder {
		TextView translate;
		TextView sentence;
		ImageView playImg;
		RelativeLayout itemLayout;
	}


}
