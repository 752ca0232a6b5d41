/*
 * Caches the part, date and question text views of one predicted-question row, so
 * PredictQuestionAdapter can refill recycled rows without looking them up again.
 */
package com.velvora.ielts.module_personal;

import android.widget.TextView;

final class PredictQuestionViewHolder {
    final PredictQuestionAdapter adapter;
    TextView partView;
    TextView dateView;
    TextView questionView;

    PredictQuestionViewHolder(PredictQuestionAdapter adapter) {
        this.adapter = adapter;
    }
}
