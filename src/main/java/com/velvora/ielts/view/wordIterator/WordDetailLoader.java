/*
 * Fetches the detail for textView.mWord through WordDetailFetcher when run and stores it on the
 * view. It then sets isPre and sends message 0 to the view's handler.
 */
package com.velvora.ielts.view.wordIterator;

import com.velvora.easyofflinelib.util.WordDetailFetcher;

final class WordDetailLoader implements Runnable {

	final WordIteratorTextView textView;

	WordDetailLoader(WordIteratorTextView textView) {
		this.textView = textView;
	}

	@Override
	public final void run() {
		String word = this.textView.mWord;
		this.textView.mNewWordDetail = WordDetailFetcher
				.fetchWordDetail(word);
		this.textView.isPre = true;
		this.textView.mHandler.sendEmptyMessage(0);
	}

}
