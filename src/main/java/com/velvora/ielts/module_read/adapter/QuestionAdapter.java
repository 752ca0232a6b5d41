/*
 * Grid adapter for one group's questions in the report; ReportGroupAdapter builds a new one for
 * each row. Each cell shows the question number with a trailing period and a tick or cross icon
 * taken from is_right. Cells are recycled with a QuestionViewHolder, and inflation uses the owning
 * adapter's context.
 */
package com.velvora.ielts.module_read.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvora.ielts.R;
import com.velvora.ielts.model.QuestionInfo;

import java.util.ArrayList;

final class QuestionAdapter extends BaseAdapter {


    /**
     * The group's questions_list, held by reference.
     */
    private ArrayList<QuestionInfo> questions;

    final ReportGroupAdapter owner;


    public QuestionAdapter(ReportGroupAdapter adapter, ArrayList<QuestionInfo> arraylist) {
        super();
        owner = adapter;
        questions = arraylist;
    }

    public final int getCount() {
        return questions.size();
    }

    private QuestionInfo getQuestion(int i) {
        return questions.get(i);
    }

    @Override
    public final Object getItem(int position) {
        return getQuestion(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        QuestionViewHolder holder;
        final QuestionInfo questionInfo = getQuestion(position);
        if (convertView==null) {
            holder = new QuestionViewHolder(this);
            convertView = View.inflate(owner.context, R.layout.layout_instant_report_grid_view_item, null);
            holder.numberText = (TextView) convertView.findViewById(R.id.tv_no);
            holder.resultIcon = (ImageView) convertView.findViewById(R.id.img_analysis_result);
            convertView.setTag(holder);
        }else{
            holder = (QuestionViewHolder) convertView.getTag();
        }
        // Question number 3 shows as 3.
        holder.numberText.setText(questionInfo.no+".");
        // Boolean.valueOf takes a boolean or a string. For a string, only true in any letter case
        // counts as right, so 1, null or any other text shows the cross.
        Boolean isRight=Boolean.valueOf(questionInfo.is_right);
        if (isRight) {
            holder.resultIcon.setImageResource(R.drawable.tests_activity_dialog);
        }else{
            holder.resultIcon.setImageResource(R.drawable.tests_activity_dialog_cross);
        }
        return convertView;
    }

}
