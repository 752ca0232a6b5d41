/*
 * Grid adapter for per-category reading progress. setDatas replaces the ReadClassifyDetail list
 * and refreshes the grid. getView binds each cell's circular progress, a detail line and the
 * category title through a recycled ViewHolder.
 */
package com.velvora.ielts.module_read.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velvora.ielts.R;
import com.velvora.ielts.model.ReadClassifyDetail;
import com.velvora.ielts.view.CircleProgressView;

import java.util.ArrayList;
import java.util.List;

public class ReadClassisyAdapter extends BaseAdapter {

	private Context mContext;
	private List<ReadClassifyDetail> lists = new ArrayList<ReadClassifyDetail>();

	public ReadClassisyAdapter(Context context) {
		mContext = context;
	}
	
	/**
	 * The list is held by reference, not copied, and must not be null because getCount calls size
	 * on it.
	 */
	public void setDatas(List<ReadClassifyDetail> list){
		lists = list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return lists.size();
	}

	@Override
	public ReadClassifyDetail getItem(int position) {
		return lists.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = View.inflate(mContext, R.layout.layout_read_classify_grid_item, null);
			holder.progressView = (CircleProgressView) convertView.findViewById(R.id.cv_read_classify_rate);
			holder.titleView = (TextView) convertView.findViewById(R.id.tv_read_classify_title);
			holder.detailView = (TextView) convertView.findViewById(R.id.tv_read_classify_detail);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		ReadClassifyDetail info = getItem(position);
		// Progress is answered questions over total questions, both turned into float values.
		holder.progressView.setProgressValues(Float.valueOf(info.answer_question_num), Float.valueOf(info.total_question));
		// The format string takes two integer arguments: the right-answer count first and the
		// total second.
		holder.detailView.setText(
				String.format(mContext.getResources().getString(R.string.read_classify_item_detail), Integer.valueOf(info.right_question_num), Integer.valueOf(info.total_question)));
		holder.titleView.setText(info.cn);
		return convertView;
	}

	class ViewHolder {
		CircleProgressView progressView;
		TextView titleView;
		TextView detailView;
	}

}
