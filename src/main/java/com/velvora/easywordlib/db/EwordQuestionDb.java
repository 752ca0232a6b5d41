/*
 * Fetches every e_word_question row for a word from easy_word.db, opening the file as the other
 * easy_word.db readers do and returning an empty list when it cannot be opened.
 */
package com.velvora.easywordlib.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.velvora.easywordlib.model.EwordQuestion;
import com.velvora.easywordlib.utils.WordDbHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class EwordQuestionDb {
	private SQLiteDatabase database;

	public EwordQuestionDb(Context context) {
		WordDbHelper.resolveDbDir(context);
		String path = WordDbHelper.dbDir + "/easy_word.db";
		File file = new File(path);
		if (!file.exists()) {
			WordDbHelper.getInstance().initWordDb(context);
		}
		if (file.exists()) {
			database = SQLiteDatabase.openOrCreateDatabase(path, null);
		}
	}

	public final List<EwordQuestion> getQuestionsByWordId(int wordId) {
		// Each call returns a new ArrayList, which is empty when no rows match.
		ArrayList<EwordQuestion> list = new ArrayList<EwordQuestion>();
		if (database != null) {
			// The query filters on word_id alone; unlike the instance and meaning queries there is
			// no is_active condition, so inactive rows are returned too.
			Cursor cursor = database.query("e_word_question", null,
					"word_id=?", new String[] { String.valueOf(wordId) },
					null, null, null);
			while (cursor.moveToNext()) {
				EwordQuestion question = new EwordQuestion();
				question.setWord_id(cursor.getInt(cursor
						.getColumnIndex("word_id")));
				question.setQuestion_type(cursor
						.getInt(cursor.getColumnIndex("question_type")));
				question.setQuestion_id(cursor.getInt(cursor
						.getColumnIndex("question_id")));
				// questions is copied as the raw string from its column; no parsing happens here.
				question.setQuestions(cursor.getString(cursor
						.getColumnIndex("questions")));
				question.setCreate_time(cursor
						.getString(cursor.getColumnIndex("create_time")));
				question.setUpdate_time(cursor
						.getString(cursor.getColumnIndex("update_time")));
				list.add(question);
			}
			cursor.close();
		}
		return list;
	}
}
