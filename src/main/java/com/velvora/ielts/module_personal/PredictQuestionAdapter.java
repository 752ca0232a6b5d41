/*
 * Supplies rows for the list of predicted questions, showing each bean's exam date, question text
 * and part. It keeps the list reference it is given, so addItems appends into that same list.
 * getView reuses a view holder stored in each row's tag.
 */
package com.velvora.ielts.module_personal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velvora.ielts.R;
import com.velvora.ielts.model.PredictQuesitionBean;

import java.util.List;

public final class PredictQuestionAdapter extends BaseAdapter {

    private Context context;

    private List<PredictQuesitionBean> mList;

    public PredictQuestionAdapter(Context context, List<PredictQuesitionBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    /**
     * setItems only swaps the list. The caller must refresh the view, as MySpeakListCallback does
     * by setting the adapter again.
     */
    public void setItems(List<PredictQuesitionBean> mList){
        this.mList = mList;
    }

    /**
     * The list is changed in place and then the view is notified, so it must be non-null and
     * modifiable.
     */
    public void addItems(List<PredictQuesitionBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the item id, so an item's id changes when rows are inserted
        // before it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PredictQuestionViewHolder holder;
        // A null convertView means there is no recycled row. The three text views are looked up
        // once and kept in the holder, so recycled rows skip findViewById.
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_forecast_questions, null);
            holder = new PredictQuestionViewHolder(this);
            holder.questionView = (TextView) convertView.findViewById(R.id.textview_question);
            holder.partView = (TextView) convertView.findViewById(R.id.textview_part);
            holder.dateView = (TextView) convertView.findViewById(R.id.textview_date);
            convertView.setTag(holder);
        } else {
            holder = (PredictQuestionViewHolder) convertView.getTag();
        }
        PredictQuesitionBean bean = mList.get(position);
        if (bean != null) {
            // Concatenating with "" turns a null date or question into the text "null" rather than
            // throwing.
            holder.dateView.setText(bean.getExam_date() + "");
            holder.questionView.setText(bean.getQuestion() + "");
        }

        if (bean != null) {
            // For part 2 the label reads "Part2", with no space.
            holder.partView.setText("Part" + bean.getPart());
        }
        return convertView;
    }
}
