/*
 * Binds a list of ReadClassifyDetail items to grid cells. Each cell shows the category title, a
 * circular progress view and a count line. setClassifyList swaps in a new list and notifies the
 * view, which then calls getCount and getView. Cells are recycled, and their child views are
 * cached in a ClassifyViewHolder stored as the cell's tag.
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

public final class ClassifyAdapter extends BaseAdapter {

    private Context context;

    /**
     * Starts empty, so getCount returns 0 until setClassifyList is first called.
     */
    private List<ReadClassifyDetail> classifyList = new ArrayList<ReadClassifyDetail>();



    public ClassifyAdapter(Context context) {
        this.context = context;
    }

    public final void setClassifyList(List<ReadClassifyDetail> classifyList) {
        // The list is kept by reference, not copied.
        this.classifyList = classifyList;
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return classifyList.size();
    }

    @Override
    public final Object getItem(int position) {
        return getDetail(position);
    }

    public final ReadClassifyDetail getDetail(int position) {
        return classifyList.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ClassifyViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ClassifyViewHolder();
            convertView = View.inflate(context, R.layout.layout_read_classify_grid_item, null);
            viewHolder.progressView = (CircleProgressView) convertView.findViewById(R.id.view_circleProgress);
            viewHolder.titleText = (TextView) convertView.findViewById(R.id.tv_title);
            viewHolder.countText = (TextView) convertView.findViewById(R.id.tv_count);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ClassifyViewHolder) convertView.getTag();
        }
        ReadClassifyDetail readClassifyDetail = getDetail(position);
        // The answered count and the total question count go to the progress view as Float values.
        viewHolder.progressView.setProgressValues(Float.valueOf(readClassifyDetail.answer_question_num),Float.valueOf(readClassifyDetail.total_question));
        // The answer_count_text format receives right_question_num, then total_question. For 7
        // right out of 10, its two placeholders are filled with 7 and 10 in that order.
        viewHolder.countText.setText(String.format(context.getResources().getString(R.string.answer_count_text), Integer.valueOf(readClassifyDetail.right_question_num),Integer.valueOf(readClassifyDetail.total_question)));
        viewHolder.titleText.setText(readClassifyDetail.cn);
        return convertView;
    }

}
