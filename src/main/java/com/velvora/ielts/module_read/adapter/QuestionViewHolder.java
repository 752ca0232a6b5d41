/*
 * Holds a question cell's number text and result icon, plus the adapter that created it.
 */
package com.velvora.ielts.module_read.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class QuestionViewHolder {

    TextView numberText;
    ImageView resultIcon;

    final QuestionAdapter owner;

    QuestionViewHolder(QuestionAdapter adapter) {
        owner = adapter;

    }

}
