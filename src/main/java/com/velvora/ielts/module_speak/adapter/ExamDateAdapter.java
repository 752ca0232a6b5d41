/*
 * Backs a list of exam-date checkboxes. Each row parses its bean's yyyy-MM-dd date into a
 * month-and-day label and checks the box when the bean's check flag is set. Checked rows get white
 * text, and unchecked rows get black or the night-mode color, depending on AppPrefs. Clicks go to
 * ExamDateClickListener, which reads and writes this adapter's examDates and selectedPosition
 * fields directly and reports the chosen exam id through OnExamSelectedListener.
 */
package com.velvora.ielts.module_speak.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.velvora.ielts.R;
import com.velvora.ielts.core.c.AppPrefs;
import com.velvora.ielts.model.RecallExamdatesBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Exam Date List Adapter
 *
 *
 */
public final class ExamDateAdapter extends BaseAdapter {

    private Context context;
    /**
     * Package-visible so ExamDateClickListener can clear and set the check flags. setExamDates
     * replaces this with the caller's list rather than copying it.
     */
    List<RecallExamdatesBean> examDates = new ArrayList<RecallExamdatesBean>();
    private SimpleDateFormat dateParser;
    private SimpleDateFormat dateFormatter;
    /**
     * Index of the row last known to be checked. It is written both by getView, when it binds a
     * checked row, and by the click listener.
     */
    int selectedPosition = 0;
    OnExamSelectedListener listener;


    public ExamDateAdapter(Context context, OnExamSelectedListener listener) {
        this.context = context;
        this.listener = listener;
        dateParser = new SimpleDateFormat("yyyy-MM-dd");
        // Turns the parsed date into a month-and-day label and drops the year.
        dateFormatter = new SimpleDateFormat("MM月dd日");
    }

    /**
     * A null or empty list is ignored, so the previous dates stay displayed and no refresh
     * happens.
     */
    public void setExamDates(List<RecallExamdatesBean> examDates) {
        if (examDates != null && examDates.size() > 0) {
            this.examDates = examDates;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return examDates.size();
    }

    @Override
    public Object getItem(int position) {
        return examDates.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ExamDateViewHolder holder;
        if (convertView == null) {
            holder = new ExamDateViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_exam_date, null);
            holder.checkBox = (CheckBox) view.findViewById(R.id.exer_date);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ExamDateViewHolder) view.getTag();
        }

        Date examDate = null;
        try {
            // If parsing fails, the exception is only printed, and the checkbox keeps whatever
            // text the recycled view already had.
            examDate = dateParser.parse(examDates.get(position).getExam_date());
            String formattedDate = dateFormatter.format(examDate);
            holder.checkBox.setText(formattedDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        boolean isNight = AppPrefs.getInstance().isNight();

        if (examDates.get(position).isCheck()) {
            holder.checkBox.setChecked(true);
            holder.checkBox.setTextColor(Color.WHITE);
            // Binding a checked row records it as selected, so the click listener treats a later
            // click on that row as a repeat and does not notify.
            selectedPosition = position;
        } else {
            if (isNight) {
                holder.checkBox.setTextColor(context.getResources().getColor(R.color.recall_night_primary));
            } else {
                holder.checkBox.setTextColor(Color.BLACK);
            }
            holder.checkBox.setChecked(false);
        }
        // A new listener is attached on every bind, because a recycled checkbox would otherwise
        // still carry the position of the row it showed before.
        holder.checkBox.setOnClickListener(new ExamDateClickListener(this, position));
        return view;
    }
}
