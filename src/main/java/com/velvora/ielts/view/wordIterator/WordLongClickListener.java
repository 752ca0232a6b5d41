/*
 * Long-click handler that first logs a lookup event, then hands the click to the text view's
 * onLongClickEvent and returns its result, so the view decides whether the click is consumed.
 */
package com.velvora.ielts.view.wordIterator;

import android.view.View;

import com.velvora.easyofflinelib.service.EventTracker;

final class WordLongClickListener implements View.OnLongClickListener {

	final WordIteratorTextView textView;

	WordLongClickListener(WordIteratorTextView textView) {
		this.textView = textView;
	}

	@Override
	public final boolean onLongClick(View v) {
		EventTracker.logEvent(this.textView.getContext(),
				"word_paragraph_lookUp");
		return this.textView.onLongClickEvent(v);
	}

}
