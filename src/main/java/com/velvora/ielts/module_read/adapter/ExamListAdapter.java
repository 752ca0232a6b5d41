/*
 * Binds ExamListDetail rows to list items. Each row shows a cover thumbnail, a type badge, a book
 * and test label, the last score, the title and the title_en text. Covers load through one xUtils
 * BitmapUtils shared by all rows. Its default loading and failure images are reconfigured before
 * each row's display call. setExamList replaces the list and notifies the view, and recycled rows
 * reuse the ExamListViewHolder kept in their tag.
 */
package com.velvora.ielts.module_read.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvora.ielts.R;
import com.velvora.ielts.model.ExamListDetail;
import com.lidroid.xutils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

public final class ExamListAdapter extends BaseAdapter {

    private Context context;

    /**
     * One loader for the adapter's whole lifetime, created with the adapter's context.
     */
    private BitmapUtils imageLoader;

    /**
     * Starts empty, so getCount is 0 until setExamList runs; the list passed there is kept by
     * reference.
     */
    private List<ExamListDetail> examList = new ArrayList<ExamListDetail>();



    public ExamListAdapter(Context context) {
        this.context = context;
        imageLoader = new BitmapUtils(this.context);
    }

    public final void setExamList(List<ExamListDetail> examList) {
        this.examList = examList;
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return examList.size();
    }

    @Override
    public final Object getItem(int position) {
        return getExam(position);
    }

    public final ExamListDetail getExam(int position) {
        return examList.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {

        ExamListViewHolder examListViewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.exam_list_item, null);
            examListViewHolder = new ExamListViewHolder();
            examListViewHolder.thumbnail = (ImageView) convertView.findViewById(R.id.icon);
            examListViewHolder.typeIcon = (ImageView) convertView.findViewById(R.id.type_bg);
            examListViewHolder.bookLabel = (TextView) convertView.findViewById(R.id.tv_book_label);
            examListViewHolder.scoreText = (TextView) convertView.findViewById(R.id.tv_score_info);
            examListViewHolder.titleText= (TextView) convertView.findViewById(R.id.title_text);
            examListViewHolder.titleEnText= (TextView) convertView.findViewById(R.id.title_en_text);
            convertView.setTag(examListViewHolder);
        } else {
            examListViewHolder = (ExamListViewHolder) convertView.getTag();
        }
        // Placeholder covers rotate with position modulo 3. Position 0 uses a1, position 4 gives 4
        // % 3 = 1 and uses a2, and position 5 uses a3. They are set on the shared loader just
        // before display, so each row's call picks up its own placeholder.
        if (position%3==0) {
            imageLoader.configDefaultLoadingImage(R.drawable.exam_default_cover_a1);
            imageLoader.configDefaultLoadFailedImage(R.drawable.exam_default_cover_a1);
        }else if (position%3==1) {
            imageLoader.configDefaultLoadingImage(R.drawable.exam_default_cover_a2);
            imageLoader.configDefaultLoadFailedImage(R.drawable.exam_default_cover_a2);
        }else{
            imageLoader.configDefaultLoadingImage(R.drawable.exam_default_cover_a3);
            imageLoader.configDefaultLoadFailedImage(R.drawable.exam_default_cover_a3);
        }
        imageLoader.display(examListViewHolder.thumbnail, examList.get(position).android_img);
        // Only these three exact class_type strings set a badge background; reading and the two
        // listening kinds each map to their own drawable.
        if (examList.get(position).class_type.equals("reading")) {
            examListViewHolder.typeIcon.setBackgroundResource(R.drawable.reading_bg);
        }else if (examList.get(position).class_type.equals("listening_conversation")) {
            examListViewHolder.typeIcon.setBackgroundResource(R.drawable.listening_conversation_bg);
        }else if (examList.get(position).class_type.equals("listening_lecture")) {
            examListViewHolder.typeIcon.setBackgroundResource(R.drawable.listening_bg);
        }
        // The label is built from C, the book, -T and the task, so book 9 and task 2 give C9-T2.
        examListViewHolder.bookLabel.setText("C"+examList.get(position).book+"-T"+examList.get(position).task);
        examListViewHolder.scoreText.setText(examList.get(position).last_scored);
        examListViewHolder.titleText.setText(examList.get(position).title);
        // title_en is parsed as HTML, so its markup renders as styled text.
        examListViewHolder.titleEnText.setText(Html.fromHtml(examList.get(position).title_en));
        return convertView;
    }

}
