/*
 * Fetches the word meanings JSON from the offline word service, using the study mode, the word
 * database path and the timezone offset. It hands the string to the fragment's handler as a
 * message with code 1 and the string as its object. The handler then parses and shows it on its
 * own thread, and a null or empty result is passed on as well.
 */
package com.velvora.easywordlib;

import android.os.Message;

import com.velvora.baselib.util.DateUtils;
import com.velvora.easyofflinelib.service.OfflineWordService;
import com.velvora.easywordlib.application.WordApplication;
import com.velvora.easywordlib.utils.WordDbHelper;

final class ReviewLoadRunnable implements Runnable{
	final ReviewDetailFragment fragment;
	

	ReviewLoadRunnable(ReviewDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void run() {
		String result = OfflineWordService.getInstance(fragment.getActivity(), WordApplication.getStudyMode(), WordDbHelper.getWordDbPath(fragment.getActivity())).getWordMeaningsJson(Integer.valueOf(DateUtils.getTimezoneOffset()));
		Message msg = fragment.handler.obtainMessage();
		msg.obj = result;
		msg.what = 1;
		fragment.handler.sendMessage(msg);
	}
}
