/*
 * Keeps a multiple-choice question's answer state in line with its option boxes. Each change
 * updates the count and answer list, recolors the option, marks the question answered or not,
 * stores the list under the key and refreshes the submit buttons.
 */
package com.velvora.ielts.module_read;

import android.widget.CompoundButton;

import com.velvora.ielts.R;

/**
 * 选项打对钩之后
 *
 */
final class MultiChoiceCheckListener implements CompoundButton.OnCheckedChangeListener {

    private Integer key;//题号

    final AllExercisesFragment fragment;

    public MultiChoiceCheckListener(AllExercisesFragment fragment, Integer key) {
        this.fragment = fragment;
        this.key = key;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // Checks past answerCount are colored but not recorded. With answerCount 2 and A and B
            // chosen, checking C leaves the count at 2 and the list at [A, B].
            if (fragment.selectedCount < fragment.answerCount) {
                fragment.selectedCount++;
                fragment.currentAnswers.add(buttonView.getText().toString());
            }
            buttonView.setTextColor(fragment.getResources().getColor(R.color.reading_answer_bg));
        } else {
            // Unchecking C afterwards removes nothing, so the count drops only when the text was
            // really in the list.
            if (fragment.selectedCount > 0 && fragment.currentAnswers.remove(buttonView
                        .getText().toString())) {
                fragment.selectedCount--;
            }
            buttonView.setTextColor(fragment.getResources().getColor(R.color.reading_text_color));
        }

        if (fragment.selectedCount > 0) {
            if (!fragment.answeredIndexes.contains(key)) {
                fragment.answeredIndexes.add(key);
            }
        } else {
            fragment.answeredIndexes.remove(key);
        }

        // The value stored is the currentAnswers list object itself, so later changes to that list
        // show up through userAnswers.
        fragment.userAnswers.put(key, fragment.currentAnswers);
        fragment.updateSubmitButtons();
    }

}
