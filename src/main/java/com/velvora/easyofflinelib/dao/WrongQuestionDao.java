/*
 * Keeps t_wrong_question in step with a synced list of wrong answers for one user.
 * replaceWrongQuestions walks the list and, for each question, deletes that user's row for the
 * question id and inserts a new one stamped with DateUtils.now().
 */
package com.velvora.easyofflinelib.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.velvora.baselib.util.DateUtils;
import com.velvora.easyofflinelib.database.OfflineDbHelper;
import com.velvora.easyofflinelib.model.SyncErrorRecordBean;
import com.velvora.easyofflinelib.util.ListUtil;

import java.util.List;

public final class WrongQuestionDao {

	private SQLiteDatabase db;
	private OfflineDbHelper helper;

	public WrongQuestionDao(Context context) {
		helper = OfflineDbHelper.getInstance(context);
	}

	/**
	 * A blank question id or uid makes this and insertWrongQuestion do nothing.
	 */
	private synchronized void deleteWrongQuestion(String questionId, String uid) {
		if (TextUtils.isEmpty(questionId) || TextUtils.isEmpty(uid))
			return;
		db = helper.getWritableDatabase();
		db.delete("t_wrong_question", "uid=? and question_id=?", new String[] {
				uid, questionId });
	}

	private synchronized void insertWrongQuestion(String questionId, String uid) {
		if (TextUtils.isEmpty(questionId) || TextUtils.isEmpty(uid))
			return;
		db = helper.getReadableDatabase();
		ContentValues values = new ContentValues();
		values.put("uid", uid);
		values.put("question_id", questionId);
		values.put("addTime", DateUtils.now());
		db.insert("t_wrong_question", "", values);
	}

	public synchronized void replaceWrongQuestions(
			List<SyncErrorRecordBean> wrongQuestions, String uid) {
		if (ListUtil.isNullOrEmpty(wrongQuestions))
			return;
		// Delete before insert leaves one row per question with a fresh addTime, even when an id
		// repeats in the list.
		for (SyncErrorRecordBean question : wrongQuestions) {
			deleteWrongQuestion(question.question_id + "", uid);
			insertWrongQuestion(question.question_id + "", uid);
		}

	}

}
