/*
 * Lists the example sentences of a word during first study. Each Instance is shown as its original
 * sentence, with the keyword styled through TextUtil.transferBoldWhiteWord, plus its translation.
 * The list and the keyword are set through separate methods, and both should be set before rows
 * are drawn.
 */
package com.velvora.ielts.module_word.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvora.ielts.R;
import com.velvora.ielts.model.Instance;
import com.velvora.ielts.util.TextUtil;

import java.util.List;

public class WordFirstStudyDetailAdapter extends BaseAdapter {

	private Context mContext;
	private LayoutInflater mInflater;
	private List<Instance> list;
	private String keyword;
	
	public WordFirstStudyDetailAdapter(Context context) {
		mContext = context;
		mInflater = LayoutInflater.from(context);
	}


	public void setList(List<Instance> list) {
		this.list = list;
	}
	
	

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}


	@Override
	public int getCount() {
		// A null list counts as zero rows, so getView is only reached after setList.
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself as the item, not the Instance at that position.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_word_first_study_detail_item, null);
			holder = new ViewHolder();
			holder.tv_origin = (TextView) convertView.findViewById(R.id.tv_origin);
			holder.tv_translation = (TextView) convertView.findViewById(R.id.tv_translation);
			holder.iv_speak = (ImageView) convertView.findViewById(R.id.iv_speak);
			convertView.setTag(holder);
		}
		else
		{
			holder = (ViewHolder) convertView.getTag();
		}
		
		Instance instance = list.get(position);
		// The speak icon is tagged with the row position on every bind, so a recycled icon always
		// carries its current row index.
		holder.iv_speak.setTag(position);
		if (instance != null) {
			String origin = instance.getOrigin();
			holder.tv_origin.setText(TextUtil.transferBoldWhiteWord(keyword, origin));
			// Appending an empty string turns a null translation into the text "null" instead of
			// passing null to setText.
			holder.tv_translation.setText(instance.getTranslation()+"");
		}
		
		return convertView;
	}
	
	

	class ViewHolder{
		TextView tv_origin;
		TextView tv_translation;
		ImageView iv_speak;
	}
}
