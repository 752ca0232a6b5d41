/*
 * Click handler for one exam-date row. A click on a different row clears every bean's check flag,
 * checks the clicked one, stores it as selectedPosition, passes its exam id to the
 * OnExamSelectedListener and refreshes the list. A click on the already-selected row only sets its
 * flag again and refreshes, without notifying.
 */
package com.velvora.ielts.module_speak.adapter;

import android.view.View;

import com.velvora.ielts.model.RecallExamdatesBean;

final class ExamDateClickListener implements View.OnClickListener {
    final int position;
    final ExamDateAdapter owner;

    ExamDateClickListener(ExamDateAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (owner.selectedPosition != position) {
            for (RecallExamdatesBean examDate : owner.examDates) {
                examDate.setCheck(false);
            }
            owner.selectedPosition = position;
            owner.examDates.get(position).setCheck(true);
            owner.listener.onExamSelected(owner.examDates.get(position).getExam_id(), v);
            owner.notifyDataSetChanged();
        } else {
            owner.examDates.get(position).setCheck(true);
            owner.notifyDataSetChanged();
        }
    }
}
