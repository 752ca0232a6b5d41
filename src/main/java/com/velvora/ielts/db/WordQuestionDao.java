/*
 * Reads and writes per-word question rows of the e_word_question table in easy_word.db, copying
 * columns onto EwordQuestion, with the questions column carried as a single string. Each instance
 * opens its own handle after WordDbHelper has located the file and copied it in when absent. If
 * the file still does not exist, the handle stays null: reads return an empty list, a blank object
 * or null, and writes do nothing. This DAO maps no is_active column, so lookups return every
 * matching row. updateList upserts each question by probing its id with findByQuestionIdOrNull.
 */
package com.velvora.ielts.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.velvora.easywordlib.model.EwordQuestion;
import com.velvora.easywordlib.utils.WordDbHelper;
import com.velvora.ielts.util.DebugLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 单词数据库管理
 * 
 */
public class WordQuestionDao {

	private static final String TABLE_NAME = "e_word_question";

	/**
	 * These names must match the e_word_question schema of the copied file, since cursor reads and
	 * ContentValues writes both depend on them.
	 */
	private static final String COLUMN_QUESTION_ID = "question_id";
	private static final String COLUMN_WORD_ID = "word_id";
	/**
	 * COLUMN_TYPE names the question_type column, which is read and written as an int.
	 */
	private static final String COLUMN_TYPE = "question_type";
	private static final String COLUMN_QUESTIONS = "questions";
	private static final String COLUMN_CREATE_TIME = "create_time";
	private static final String COLUMN_UPDATE_TIME = "update_time";

	/**
	 * Stays null when the file could not be found or copied, and every method checks it first.
	 */
	private SQLiteDatabase database;

	public WordQuestionDao(Context context) {

		WordDbHelper.resolveDbDir(context);

		// The path is built from WordDbHelper.dbDir, which is why resolveDbDir runs just before
		// it.
		String path = WordDbHelper.dbDir
				+ "/" + "easy_word.db";

		File dbFile = new File(path);
		// The copy runs only when the file is missing, so an existing file with rows written by
		// this DAO is not touched here.
		if (!dbFile.exists())
			WordDbHelper.getInstance().copyWordDb(context);

		// The file is checked again because the copy may not have produced it.
		// openOrCreateDatabase on a missing path would create an empty database without this
		// table.
		if (dbFile.exists())
			database = SQLiteDatabase.openOrCreateDatabase(path, null);

	}

	/**
	 * 根据word_id查询词的题目
	 * 
	 * @param word_id
	 * @return
	 */
	public List<EwordQuestion> findByWordId(int word_id) {

		// The list starts empty, so a missing database or a word with no questions gives an empty
		// list, not null.
		List<EwordQuestion> mQuestions = new ArrayList<EwordQuestion>();
		if (database != null) {

			// Unlike the meaning and instance lookups, there is no active filter, so every row for
			// the word, such as "42", is returned.
			Cursor cursor = database.query(TABLE_NAME, null, COLUMN_WORD_ID
					+ "=?", new String[] { word_id + "" }, null, null, null);

			while (cursor.moveToNext()) {

				EwordQuestion eword = new EwordQuestion();
				eword.setWord_id(cursor.getInt(cursor
						.getColumnIndex(COLUMN_WORD_ID)));
				eword.setQuestion_type(cursor.getInt(cursor
						.getColumnIndex(COLUMN_TYPE)));
				eword.setQuestion_id(cursor.getInt(cursor
						.getColumnIndex(COLUMN_QUESTION_ID)));
				eword.setQuestions(cursor.getString(cursor
						.getColumnIndex(COLUMN_QUESTIONS)));
				eword.setCreate_time(cursor.getString(cursor
						.getColumnIndex(COLUMN_CREATE_TIME)));
				eword.setUpdate_time(cursor.getString(cursor
						.getColumnIndex(COLUMN_UPDATE_TIME)));

				mQuestions.add(eword);
			}

			cursor.close();
		}
		return mQuestions;
	}

	/**
	 * 根据questionId查询词的题目
	 * 
	 * @param questionId
	 * @return
	 */
	public EwordQuestion findByQuestionId(int questionId) {

		// A miss returns this blank object rather than null, so callers cannot detect a miss by
		// checking for null.
		EwordQuestion eword = new EwordQuestion();
		if (database != null) {

			Cursor cursor = database.query(TABLE_NAME, null, COLUMN_QUESTION_ID
					+ "=?", new String[] { questionId + "" }, null, null, null);

			// Each row overwrites the same object, so with duplicate ids the last row's values
			// remain.
			while (cursor.moveToNext()) {

				eword.setQuestion_id(cursor.getInt(cursor
						.getColumnIndex(COLUMN_QUESTION_ID)));
				eword.setWord_id(cursor.getInt(cursor
						.getColumnIndex(COLUMN_WORD_ID)));
				eword.setQuestion_type(cursor.getInt(cursor
						.getColumnIndex(COLUMN_TYPE)));
				eword.setQuestions(cursor.getString(cursor
						.getColumnIndex(COLUMN_QUESTIONS)));
				eword.setCreate_time(cursor.getString(cursor
						.getColumnIndex(COLUMN_CREATE_TIME)));
				eword.setUpdate_time(cursor.getString(cursor
						.getColumnIndex(COLUMN_UPDATE_TIME)));

			}
			cursor.close();
		}
		return eword;
	}

	/**
	 * 单词在数据库中的存在实例
	 * 
	 * @param questionId
	 * @return
	 */
	public EwordQuestion findByQuestionIdOrNull(int questionId) {

		// Null signals either no row or no open database, and updateList reads it as a cue to
		// insert.
		EwordQuestion eword = null;
		if (database != null) {

			Cursor cursor = database.query(TABLE_NAME, null, COLUMN_QUESTION_ID
					+ "=?", new String[] { questionId + "" }, null, null, null);

			while (cursor.moveToNext()) {

				eword = new EwordQuestion();
				eword.setQuestion_id(cursor.getInt(cursor
						.getColumnIndex(COLUMN_QUESTION_ID)));
				eword.setWord_id(cursor.getInt(cursor
						.getColumnIndex(COLUMN_WORD_ID)));
				eword.setQuestion_type(cursor.getInt(cursor
						.getColumnIndex(COLUMN_TYPE)));
				eword.setQuestions(cursor.getString(cursor
						.getColumnIndex(COLUMN_QUESTIONS)));
				eword.setCreate_time(cursor.getString(cursor
						.getColumnIndex(COLUMN_CREATE_TIME)));
				eword.setUpdate_time(cursor.getString(cursor
						.getColumnIndex(COLUMN_UPDATE_TIME)));

			}
			cursor.close();
		}
		return eword;
	}

	/**
	 * 插入单词题目
	 * 
	 * @param eword
	 */
	public void insert(EwordQuestion eword) {

		// Nothing happens, and nothing is logged, when the database or the argument is null.
		if (database != null && eword != null) {

			ContentValues values = new ContentValues();
			values.put(COLUMN_QUESTION_ID, eword.getQuestion_id());
			values.put(COLUMN_WORD_ID, eword.getWord_id());
			values.put(COLUMN_TYPE, eword.getQuestion_type());
			values.put(COLUMN_QUESTIONS, eword.getQuestions());
			values.put(COLUMN_CREATE_TIME, eword.getCreate_time());
			values.put(COLUMN_UPDATE_TIME, eword.getUpdate_time());

			// insert returns -1 when the row cannot be stored, for example on a constraint
			// violation. The result is only logged.
			if (database.insert(TABLE_NAME, null, values) != -1) {
				DebugLog.logDebug("插入wordQuestion成功");
			} else {
				DebugLog.logDebug("插入wordQuestion失败");
			}
		}

	}

	/**
	 * 更新单词题目
	 * 
	 * @param eword
	 */
	public void update(EwordQuestion eword) {

		if (database != null && eword != null) {

			ContentValues values = new ContentValues();
			// Every column is replaced, including question_id with its own value, so a null
			// questions string clears the stored text.
			values.put(COLUMN_QUESTION_ID, eword.getQuestion_id());
			values.put(COLUMN_WORD_ID, eword.getWord_id());
			values.put(COLUMN_TYPE, eword.getQuestion_type());
			values.put(COLUMN_QUESTIONS, eword.getQuestions());
			values.put(COLUMN_CREATE_TIME, eword.getCreate_time());
			values.put(COLUMN_UPDATE_TIME, eword.getUpdate_time());

			// The row is matched by question_id. If none matches, nothing changes and the zero
			// count is ignored.
			database.update(TABLE_NAME, values, COLUMN_QUESTION_ID + "=?",
					new String[] { eword.getQuestion_id() + "" });
		}

	}

	/**
	 * 批量更新词的题目
	 * 
	 * @param ewords
	 */
	public void updateList(List<EwordQuestion> ewords) {

		// Each element triggers one lookup and one write, without a transaction. A null list or
		// null element throws NullPointerException.
		for (EwordQuestion word : ewords) {

			// For example, with question 5 stored and question 6 absent, a list of both updates
			// row 5 and inserts row 6.
			EwordQuestion eword = findByQuestionIdOrNull(word.getQuestion_id());
			if (eword == null) {
				insert(word);
			} else {
				update(word);
			}

		}
	}
}
