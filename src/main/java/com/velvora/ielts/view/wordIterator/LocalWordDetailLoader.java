/*
 * Fills textView.mNewWordDetail from the on-device databases when run. It finds the vocabulary
 * entry for textView.mWord, then loads that entry's meanings by its id, and sets an empty instance
 * list. Finally it marks the detail as ready and local and signals the view's handler with message
 * 0.
 */
package com.velvora.ielts.view.wordIterator;

import com.velvora.easyofflinelib.model.NewWordDetail;
import com.velvora.easywordlib.db.NewWordMeaningDb;
import com.velvora.easywordlib.db.NewWordVocabularyDb;

import java.util.ArrayList;

final class LocalWordDetailLoader implements Runnable {

	final WordIteratorTextView textView;

	LocalWordDetailLoader(WordIteratorTextView textView) {
		this.textView = textView;
	}

	@Override
	public final void run() {
		this.textView.mNewWordDetail = new NewWordDetail();
		NewWordVocabularyDb vocabularyDb = new NewWordVocabularyDb(this.textView.getContext());
		textView.mNewWordDetail.key = vocabularyDb.findByWord(textView.mWord);
		NewWordMeaningDb meaningDb = new NewWordMeaningDb(textView.getContext());
		textView.mNewWordDetail.meanings = meaningDb.getMeaningsByVocabularyId(textView.mNewWordDetail.key.vocabulary_id);
		textView.mNewWordDetail.instances = new ArrayList<>();
		textView.isPre = true;
		textView.is_local = 1;
		textView.mHandler.sendEmptyMessage(0);
	}

}
