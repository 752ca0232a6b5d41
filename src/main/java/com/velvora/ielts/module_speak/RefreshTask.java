/*
 * Runs one refresh of OralPracticeActivity's list. It increments currentIndex and calls
 * requestOralList on a background thread, then ends the pull-to-refresh indicator on the main
 * thread in onPostExecute.
 */
package com.velvora.ielts.module_speak;

import android.os.AsyncTask;

final class RefreshTask extends AsyncTask {
	final OralPracticeActivity activity;
	
	RefreshTask(OralPracticeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	protected final Object doInBackground(Object[] params) {
		++activity.currentIndex;
		activity.requestOralList(activity.currentId, activity.examId, "" + activity.pageIndex);
		return null;
	}
	
	@Override
	protected final void onPostExecute(Object result) {
		activity.refreshPager.onRefreshComplete();
		super.onPostExecute(result);
	}
}
