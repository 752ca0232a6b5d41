/*
 * Handles a tap on the popup's heart icon. It logs the tap and tries to save the word's details.
 * On success it shows the filled heart and records a study row.
 */
package com.velvora.ielts.view.wordIterator;

import android.view.View;
import android.widget.ImageView;

import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.ielts.R;

final class AddWordClickListener implements View.OnClickListener {

    final WordIteratorTextView textView;

    AddWordClickListener(WordIteratorTextView textView) {
        this.textView = textView;
    }

    @Override
    public final void onClick(View v) {
        EventTracker.logEvent(textView.getContext(), "word_paragraph_addNewWord");
        boolean isCanInsert = textView.addNewWordToDB();
        if (isCanInsert) {
            ImageView iv = (ImageView) v;
            iv.setImageResource(R.drawable.word_heart_added);
            textView.insertAddWordToDB();
        }
        // Removed whether or not the save worked, so each popup allows only one add attempt.
        v.setOnClickListener(null);
    }
}
