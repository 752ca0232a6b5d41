/*
 * Applies an option picked from the dialog opened by EditTouchListener to an EditText. The field
 * shows the option text, with the number prefix removed for question types 13 and 14. The stored
 * answer for the question id is always the unmodified option text. It then marks the id answered
 * once, updates the icon, cancels the dialog and refreshes the fragment's buttons.
 */
package com.velvora.ielts.module_read;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.velvora.ielts.R;
import com.velvora.ielts.util.AnswerUtils;

import java.util.ArrayList;

final class EditChoiceItemClickListener implements AdapterView.OnItemClickListener {
	final EditTouchListener parent;
	final EditText editText;
	
	EditChoiceItemClickListener(EditTouchListener parent, EditText editText) {
		this.parent = parent;
		this.editText = editText;
	}

	@Override
	public final void onItemClick(final AdapterView<?> adapterView, final View view, final int currentIndex, final long id) {
		final String answer = this.parent.fragment.optionItems.get(currentIndex).first;	// 答案
	    
		/*
		 * 题型13、14去掉答案前边的序号
		 */
		if("13".equals(parent.fragment.questionType) || "14".equals(parent.fragment.questionType)) {
			// Only the displayed text is stripped; userAnswers below receives the raw answer.
			this.editText.setText(AnswerUtils.stripNumberPrefix(answer).trim());
		} else {
	        this.editText.setText(answer);
		}
		// Moves the cursor to the end of the new text.
		this.editText.setSelection(this.editText.getText().length());

        ArrayList<String> answers = new ArrayList<String>();
        answers.add(answer);
        parent.fragment.userAnswers.put(Integer.valueOf(parent.questionInfo.question_id), answers);
        if (!parent.fragment.answeredIndexes.contains(Integer.valueOf(parent.questionInfo.question_id))){
            parent.fragment.answeredIndexes.add(Integer.valueOf(parent.questionInfo.question_id));
        }
        
        // 设置图标
        if(editText.getText().toString().length() == 0) {
        	// setCompoundDrawables draws nothing without bounds, so the intrinsic size is set
        	// first.
        	Drawable icon = parent.fragment.getResources().getDrawable(R.drawable.btn_dian_h);
        	icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        	editText.setCompoundDrawables(icon, null, null, null);
        } else {
        	// Clears all four drawables once the field has text.
        	editText.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0);
        }

        parent.fragment.dialog.cancel();
        
        parent.fragment.updateButtonStates();
	}
}
