/*
 * Applies the option picked in the choice dialog. It shows the option text in the answer field,
 * stores it as the single answer for the question id and marks that id as answered once. It then
 * sets or clears the field's marker icon, closes the dialog and refreshes the fragment's buttons.
 */
package com.velvora.ielts.module_read;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.velvora.ielts.R;

import java.util.ArrayList;

final class ChoiceItemClickListener implements AdapterView.OnItemClickListener {
    final ChoiceDialogClickListener parent;
	final TextView  answerView;

    ChoiceItemClickListener(ChoiceDialogClickListener parent, TextView textView) {
        this.parent = parent;
        answerView = textView;
    }

    @SuppressLint("NewApi")
    @Override
	public final void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long id) {
		// position indexes optionItems as parsed by the parent's last click, which is the list the
		// dialog displays.
		final String answer = this.parent.fragment.optionItems.get(position).first;	// 答案
		answerView.setText(answer);
        ArrayList<String> answers = new ArrayList<String>();
        answers.add(answer);
        parent.fragment.userAnswers.put(Integer.valueOf(parent.questionInfo.question_id), answers);
        // The contains check keeps the id from being added twice when the same question is
        // answered again.
        if (!parent.fragment.answeredIndexes.contains(Integer.valueOf(parent.questionInfo.question_id))){
            parent.fragment.answeredIndexes.add(Integer.valueOf(parent.questionInfo.question_id));
        }

        // 设置点击图标
        if(answerView.getText() == null || answerView.getText().toString().length() <= 0) {
            // The text was just set to the option, so this branch is taken only for an empty
            // option text.
            answerView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.btn_dian_h, 0,0,0);
        } else {
            answerView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        }

        // dialog is the one the parent stored, so it must still be set when an item is chosen.
        parent.fragment.dialog.cancel();

        parent.fragment.updateButtonStates();
	}
}
