/*
 * Records the chosen option of a single-choice question. The checked radio button's text becomes a
 * one-item list stored under the question key, and then the answered indexes are rebuilt.
 */
package com.velvora.ielts.module_read;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.ArrayList;

/**
 * 每个选项对钩之后增加键值对 key:item_id，value:checked.text
 *
 */
final class SingleChoiceCheckListener implements RadioGroup.OnCheckedChangeListener {

    private Integer key;//题号

    final AllExercisesFragment fragment;

    public SingleChoiceCheckListener(AllExercisesFragment fragment, Integer key) {
        this.fragment = fragment;
        this.key = key;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int id = group.getCheckedRadioButtonId();
        RadioButton checkedRadio = (RadioButton) fragment.rootView.findViewById(id);
        // A new list is made each time, so answers already stored under other keys keep their own
        // lists.
        fragment.currentAnswers = new ArrayList<String>();
        fragment.currentAnswers.add(checkedRadio.getText().toString());
        fragment.userAnswers.put(key, fragment.currentAnswers);
        fragment.answeredIndexes.clear();

        // Indexes 0 to userAnswers.size()-1 are marked answered whatever the keys are; with three
        // stored answers that gives 0, 1 and 2.
        for (int i = 0; i < fragment.userAnswers.size(); i++) {
            fragment.answeredIndexes.add(i);
            fragment.updateSubmitButtons();
        }
    }

}
