/*
 * Callback that ExamDateClickListener invokes with the newly selected exam id and the clicked
 * view.
 */
package com.velvora.ielts.module_speak.adapter;

import android.view.View;

public interface OnExamSelectedListener {
    void onExamSelected(String examId, View view);
}
