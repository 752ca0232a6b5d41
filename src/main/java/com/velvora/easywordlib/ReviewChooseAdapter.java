/*
 * Shows a list of answered review questions. Each row has its choice number, a meaning, and a
 * background that marks it right or wrong. Questions are supplied through setQuestions, and while
 * they are null the list reports no rows.
 */
package com.velvora.easywordlib;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvora.easywordlib.model.Mean;
import com.velvora.easywordlib.model.Question;

import java.util.List;

public final class ReviewChooseAdapter extends BaseAdapter {

	private List<Question> questions;
	private Context context;

	public ReviewChooseAdapter(Context context) {
		this.context = context;
	}

	public final void setQuestions(List<Question> questions) {
		this.questions = questions;
	}

	@Override
	public final int getCount() {
		// A null list counts as empty, so the adapter can be attached before any questions arrive.
		return null == questions ? 0 : questions.size();
	}

	@Override
	public final Object getItem(int position) {
		return questions.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {

		ReviewChooseViewHolder holder = null;
		if (convertView == null) {
			// Inflated with no parent, and a new holder stores the looked-up views in the row's
			// tag for reuse.
			convertView = LayoutInflater.from(context).inflate(R.layout.review_choose_item, null);
			holder = new ReviewChooseViewHolder(this);
			holder.instanceView = (TextView) convertView.findViewById(R.id.instance);
			holder.listLineView = convertView.findViewById(R.id.list_line);
			holder.contentLayout = (LinearLayout) convertView.findViewById(R.id.tv_ll);
			holder.selectNumView = (TextView) convertView.findViewById(R.id.select_num);
			holder.footerLineView = convertView.findViewById(R.id.fooder_list_line);
			convertView.setTag(holder);

		} else {
			holder = (ReviewChooseViewHolder) convertView.getTag();
		}
		
		// The row's own selected state is copied onto the number and text views, so their
		// selectors follow it.
		if(convertView.isSelected()){
			holder.selectNumView.setSelected(true);
			holder.instanceView.setSelected(true);
		} else {
			holder.selectNumView.setSelected(false);
			holder.instanceView.setSelected(false);
		}

		// The background depends on whether the question was answered right.
		if (questions.get(position).isIs_right()) {
			holder.contentLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.item_type_right));
		} else {
			holder.contentLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.item_type_wrong));
		}
		// Only the first row shows the top divider and only the last row hides the bottom one.
		// With four questions, row 0 gets the top line and row 3 drops its footer.
		if (position == 0) {
			holder.listLineView.setVisibility(View.VISIBLE);
		} else {
			holder.listLineView.setVisibility(View.GONE);
		}
		if (position == questions.size() - 1) {
			holder.footerLineView.setVisibility(View.GONE);
		}else{
			holder.footerLineView.setVisibility(View.VISIBLE);
		}
		// Each pass writes to the same two views, so the row ends with the choice number and the
		// part of speech plus text of the last meaning in the list.
		List<Mean> explainList = questions.get(position).getSelection_text();
		if (explainList != null) {
			for (int j = 0; j < explainList.size(); j++) {
				holder.selectNumView.setText(questions.get(position).getSelect_num()+ "." );
				holder.instanceView.setText(explainList.get(j).getPos()+ explainList.get(j).getText());
			}
		}
		return convertView;
	}

}
