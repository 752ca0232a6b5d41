/*
 * Grades one answer in the review quiz, using the tapped option's Question to tell whether it is
 * right. The row is coloured green or red, and a StudyRecord with the elapsed seconds is appended.
 * The fragment's word list, records and current word are then published to WordApplication. A
 * right answer moves on through showNextOrFinish; a wrong one sends the word to the end of the
 * list, stores a ReviewToWordData snapshot and opens the paraphrase view.
 */
package com.velvora.easywordlib;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.velvora.baselib.util.DialogUtils;
import com.velvora.easywordlib.application.WordApplication;
import com.velvora.easywordlib.model.Question;
import com.velvora.easywordlib.model.ReviewToWordData;
import com.velvora.easywordlib.model.StudyRecord;
import com.velvora.easywordlib.model.WordBean;

/** 点击列表项——加载新单词（回调） */
final class ReviewItemClickListener implements AdapterView.OnItemClickListener {
    final ReviewSummaryFragment fragment;

    ReviewItemClickListener(ReviewSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View itemView,
            int position, long id) {
        // Taps that DialogUtils.isFastClick reports as too quick are ignored entirely.
        if(!DialogUtils.isFastClick()) {
            Question question = fragment.questions.get(position);
            boolean isRight = question.isIs_right();
            itemView.setSelected(true);
            // The two text views are kept on the fragment so that WhiteTextResetRunnable can later
            // set them back to white.
            fragment.leftTab = ((TextView)itemView.findViewById(R.id.select_num));
            fragment.rightTab = ((TextView)itemView.findViewById(R.id.instance));
            if(isRight) {
                fragment.leftTab.setTextColor(fragment.getActivity().getResources().getColor(R.color.color_99D45E));
                fragment.rightTab.setTextColor(fragment.getActivity().getResources().getColor(R.color.color_99D45E));

                if (fragment.getActivity() != null && fragment.words != null
                        && fragment.currentIndex < fragment.words.size()) {
                    WordBean word = fragment.words.get(fragment.currentIndex);
                    word.setIs_passed(true);
                    fragment.passedCount++;
                    // Counts whole seconds since pageStartTime, plus one. For example, 2500 ms
                    // gives 2 + 1 = 3, and anything under a second still records 1.
                    int seconds = (int) ((System.currentTimeMillis() - fragment.pageStartTime) / 1000L) + 1;
                    StudyRecord record = new StudyRecord();
                    record.setWid(word.getWid());
                    record.setIs_passed(true);
                    record.setSec(seconds);
                    fragment.studyRecords.add(record);
                    WordApplication.setStudyRecords(fragment.studyRecords);
                    WordApplication.setWords(fragment.words);
                    WordApplication.setCurrentWord(word);
                }

                // This call runs even when the guard above skipped recording, so the quiz still
                // advances.
                fragment.showNextOrFinish();
            } else {
                fragment.leftTab.setTextColor(fragment.getActivity().getResources().getColor(R.color.color_FD8982));
                fragment.rightTab.setTextColor(fragment.getActivity().getResources().getColor(R.color.color_FD8982));

                if (fragment.getActivity() != null && fragment.words != null
                        && fragment.currentIndex < fragment.words.size()) {
                    WordBean word = fragment.words.get(fragment.currentIndex);
                    word.setIs_passed(false);
                    // The missed word is moved to the back to be asked again. With words [a, b, c]
                    // and currentIndex 0, the list becomes [b, c, a], so index 0 now holds b.
                    fragment.words.remove(fragment.currentIndex);
                    fragment.words.add(word);
                    int seconds = (int) ((System.currentTimeMillis() - fragment.pageStartTime) / 1000L) + 1;
                    StudyRecord record = new StudyRecord();
                    record.setWid(word.getWid());
                    record.setIs_passed(false);
                    record.setSec(seconds);
                    fragment.studyRecords.add(record);
                    // Snapshots the displayed word and soundmark, together with the group id,
                    // status, review flag and both counts, into WordApplication for the paraphrase
                    // view.
                    String wordString = fragment.wordText.getText().toString();
                    String soundmarkString = fragment.soundmarkText.getText().toString();
                    ReviewToWordData data = new ReviewToWordData(wordString, soundmarkString, fragment.currentIndex, fragment.wordGroupBean.getWguid(), fragment.wordGroupBean.getStatus(), fragment.isReview, fragment.totalCount, fragment.passedCount);
                    WordApplication.setStudyRecords(fragment.studyRecords);
                    WordApplication.setWords(fragment.words);
                    WordApplication.setCurrentWord(word);
                    WordApplication.setReviewToWordData(data);
                    ReviewSummaryFragment.showParaphrase(fragment);
                }
            }
        }
    }
}
