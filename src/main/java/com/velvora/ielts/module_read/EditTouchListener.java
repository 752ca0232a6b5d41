/*
 * Opens the options dialog when an answer EditText is tapped. The constructor already parses the
 * question's options into the fragment's shared optionItems. Each accepted tap parses them again,
 * cancels any open dialog and shows a new list whose picks go to EditChoiceItemClickListener for
 * this field and question.
 */
package com.velvora.ielts.module_read;

import android.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.velvora.ielts.model.QuestionInfo;
import com.velvora.ielts.util.AnswerUtils;
import com.velvora.ielts.util.DialogUtils;
import com.velvora.ielts.util.Pair;

/**
 * 输词框的Touch事件
 */
final class EditTouchListener implements View.OnTouchListener {
	final AllExercisesFragment2 fragment;
    QuestionInfo questionInfo;

	public EditTouchListener(AllExercisesFragment2 fragment, QuestionInfo questionInfo) {
		this.fragment = fragment;
        this.questionInfo = questionInfo;

        // 解析options
        fragment.optionItems = AnswerUtils.parseAnswerPairs(questionInfo.answer);
	}

    @Override
	public boolean onTouch(View v, MotionEvent event) {
        switch(event.getAction()) {
            case MotionEvent.ACTION_UP:
                // Only a finger lift that isTouchInside accepts opens the dialog. Down and
                // move events are ignored.
                if(AllExercisesFragment2.isTouchInside(v, event)) {
	                final EditText editText = (EditText) v;

	                // 解析options
	                fragment.optionItems = AnswerUtils.parseAnswerPairs(questionInfo.answer);
	
	                // optionItems is shared across the fragment's listeners, so it was re-parsed
	                // above for this question before the dialog indexes into it. Any previous
	                // dialog is cancelled so only one is open.
	                if (fragment.dialog != null)
	                    fragment.dialog.cancel();
	
	                final Pair<AlertDialog, ListView> optionPair = 
	                		DialogUtils.showListDialog(fragment.context, fragment.optionItems, new EditChoiceItemClickListener(this, editText));
	                // Stored so EditChoiceItemClickListener can cancel it after a pick.
	                fragment.dialog = optionPair.first;
	                fragment.optionList = optionPair.second;
                }
                break;

            default:
                break;
        }
        // Returning false leaves the event to the EditText, so its normal focus and cursor
        // handling still run.
        return false;
	}
}
