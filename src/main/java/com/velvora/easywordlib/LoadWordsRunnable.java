/*
 * Fills the test fragment with the current user's review words, prepares the questions, sizes the
 * progress bar, then signals the fragment's handler with message 0.
 */
package com.velvora.easywordlib;

import com.velvora.baselib.model.UserInfo;
import com.velvora.easyofflinelib.dao.NewWordDao;

import java.util.Collections;

final class LoadWordsRunnable
		implements Runnable {
	final NewWordTestFragment fragment;

	LoadWordsRunnable(NewWordTestFragment testFragment) {
		fragment = testFragment;
	}

	@Override
	public final void run() {
		fragment.words = NewWordDao.getInstance(fragment.getActivity())
				.getWordsToReview(UserInfo.getInstance(fragment.getActivity()).userId);
		// The words are shuffled before buildQuestions runs, so the questions follow the random
		// order.
		Collections.shuffle(fragment.words);
		NewWordTestFragment.buildQuestions(fragment);
		fragment.totalCount = fragment.words.size();
		fragment.progressBar.setMax(fragment.totalCount);
		fragment.handler.sendEmptyMessage(0);
	}
}
