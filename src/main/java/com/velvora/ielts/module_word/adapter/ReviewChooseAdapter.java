/*
 * Shows the answer options of a review question as list rows. Each Question carries an option
 * number, a list of Mean entries and an is_right flag. The flag picks a right or wrong background.
 * Separators are toggled so only the first row shows the top line and the last row has no bottom
 * line.
 */
package com.velvora.ielts.module_word.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvora.ielts.R;
import com.velvora.ielts.model.Mean;
import com.velvora.ielts.model.Question;

import java.util.List;

public class ReviewChooseAdapter extends BaseAdapter {

	private Context mContext;
	private List<Question> list;

	public ReviewChooseAdapter(Context context) {
		mContext = context;
	}

	public void setList(List<Question> list) {
		this.list = list;
	}

	@Override
	public int getCount() {
		// A null list counts as zero rows, so getView only runs after setList has supplied a
		// non-null list.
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
		
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.review_choose_item, null);
			hv = new ViewHolder();
			hv.instance = (TextView) convertView.findViewById(R.id.instance);
			hv.line = convertView.findViewById(R.id.list_line);
			hv.tv_ll = (LinearLayout) convertView.findViewById(R.id.tv_ll);
			hv.select_num = (TextView) convertView.findViewById(R.id.select_num);
			hv.fooder_line = convertView.findViewById(R.id.fooder_list_line);
			convertView.setTag(hv);
		} else {
			hv = (ViewHolder) convertView.getTag();
		}
		if(list.get(position).isIs_right()) {
			// Both branches set a background, so a recycled row never keeps the previous row's
			// right or wrong styling.
			hv.tv_ll.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.item_type_right));
		}else{
			hv.tv_ll.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.item_type_wrong));
		}
		
		// The top line is shown only on the first row.
		if (position == 0) {
			hv.line.setVisibility(View.VISIBLE);
		}else {
			hv.line.setVisibility(View.GONE);
		}
		
		// The bottom line is hidden on the last row, so the list ends without a trailing
		// separator.
		if (position == list.size()-1) {
			hv.fooder_line.setVisibility(View.GONE);
		}else {
			hv.fooder_line.setVisibility(View.VISIBLE);
		}
		
		
		
		// Each pass of the loop overwrites both text views, so a row ends up showing the last Mean
		// in its list. For example, select number 2 and a final Mean with pos "n." and text
		// "apple" show "2." and "n.apple".
		List<Mean> means = list.get(position).getSelection_text();
		if(means != null) {
			for(int i=0;i<means.size();i++) {
				hv.select_num.setText(list.get(position).getSelect_num()+".");
				hv.instance.setText(means.get(i).getPos() + means.get(i).getText());
			}
		}
		return convertView;
	}

	class ViewHolder {
		TextView instance;
		TextView select_num;
		View line;
		View fooder_line;
		LinearLayout tv_ll;
	}

}
