/*
 * Opens a list dialog of answer options when a choice answer field is clicked. Options are parsed
 * from the question's answer string into the fragment's shared optionItems, and any open dialog is
 * cancelled first so only one is shown. The new dialog and its ListView are stored on the
 * fragment, where ChoiceItemClickListener later reads the options and cancels the dialog.
 */
package com.velvora.ielts.module_read;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.velvora.ielts.model.QuestionInfo;
import com.velvora.ielts.util.AnswerUtils;
import com.velvora.ielts.util.DialogUtils;
import com.velvora.ielts.util.Pair;

final class ChoiceDialogClickListener implements View.OnClickListener {
	final AllExercisesFragment2 fragment;
    QuestionInfo questionInfo;

	public ChoiceDialogClickListener(AllExercisesFragment2 fragment, QuestionInfo questionInfo) {
		this.fragment = fragment;
        this.questionInfo = questionInfo;
	}

	@Override
	public final void onClick(final View v) {
		final TextView textView = (TextView) v;

        // 解析options
        fragment.optionItems = AnswerUtils.parseAnswerPairs(questionInfo.answer);

        if (fragment.dialog != null)
            fragment.dialog.cancel();

        // The item listener gets this listener and the clicked TextView, so a pick is written to
        // that field and to this question.
        final Pair<AlertDialog, ListView> optionPair = DialogUtils.showListDialog(fragment.getActivity(), fragment.optionItems, new ChoiceItemClickListener(this, textView));
        fragment.dialog = optionPair.first;
        fragment.optionList = optionPair.second;
	}
}
