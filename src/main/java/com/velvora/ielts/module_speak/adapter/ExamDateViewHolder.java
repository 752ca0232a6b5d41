/*
 * Caches the checkbox of one exam-date row for ExamDateAdapter's view recycling.
 */
package com.velvora.ielts.module_speak.adapter;

import android.widget.CheckBox;

final class ExamDateViewHolder {
    CheckBox checkBox;
}
