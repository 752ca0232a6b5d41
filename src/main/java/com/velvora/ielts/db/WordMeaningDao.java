/*
 * Reads and writes word meaning rows in the e_word_meaning table of easy_word.db, copying columns
 * onto EwordMeaning. Unlike the instance and question DAOs in this package, every instance reuses
 * one static SQLiteDatabase handle, opened under a class lock. Lookups by word_id keep only active
 * rows, while lookups by meaning_id return any matching row. updateList upserts a batch by probing
 * each meaning_id with findByMeaningIdOrNull before calling insert or update. If the file cannot
 * be found or copied, reads return an empty list, a blank object or null, and writes do nothing.
 */
package com.velvora.ielts.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.velvora.easywordlib.model.EwordMeaning;
import com.velvora.easywordlib.utils.WordDbHelper;
import com.velvora.ielts.util.DebugLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 单词数据库管理
 * 
 */
public class WordMeaningDao {

	private static final String TABLE_NAME = "e_word_meaning";

	/**
	 * These names must match the e_word_meaning schema of the copied file, because both cursor
	 * reads and ContentValues writes use them.
	 */
	private static final String COLUMN_MEANING_ID = "meaning_id";
	private static final String COLUMN_WORD_ID = "word_id";
	private static final String COLUMN_POS = "pos";
	private static final String COLUMN_LANG = "lang";
	private static final String COLUMN_TEXT = "text";
	private static final String COLUMN_CREATE_TIME = "create_time";
	private static final String COLUMN_UPDATE_TIME = "update_time";
	/**
	 * is_active is read and written as an int, and findByWordId compares it with the string "1".
	 */
	private static final String COLUMN_IS_ACTIVE = "is_active";

	/**
	 * This instance's reference to sharedDatabase, taken at construction. It stays null if the
	 * file is missing.
	 */
	private SQLiteDatabase database;

	/**
	 * Written only under the class lock in the constructor. Every WordMeaningDao constructed while
	 * this handle is open reads and writes through it.
	 */
	private static SQLiteDatabase sharedDatabase;

	/**
	 * This opens the same easy_word.db as the other word DAOs, with a separate handle that all
	 * instances of this class share.
	 */
	public WordMeaningDao(Context context) {

		// The path below is built from WordDbHelper.dbDir, so this call has to come first.
		WordDbHelper.resolveDbDir(context);

		String path = WordDbHelper.dbDir
				+ "/" + "easy_word.db";

		File dbFile = new File(path);
		// The copy runs only when the file is absent, so an existing database with rows written
		// here is not touched.
		if (!dbFile.exists())
			WordDbHelper.getInstance().copyWordDb(context);

		// The file is checked again because the copy may fail. Opening a missing path would create
		// an empty database without e_word_meaning.
		if (dbFile.exists()) {
			// The class lock stops two constructors on different threads from both opening a
			// handle, with one then overwriting the other's.
			synchronized (WordMeaningDao.class) {
				// The handle is replaced if it was never opened, has been closed, or points at a
				// different path. Instances created earlier keep the handle they received.
				if (sharedDatabase == null || !sharedDatabase.isOpen()
						|| !path.equals(sharedDatabase.getPath()))
					sharedDatabase = SQLiteDatabase.openOrCreateDatabase(path, null);
				database = sharedDatabase;
			}
		}

	}

	/**
	 * 根据word_id查询词的释义
	 * 
	 * @param word_id
	 * @return
	 */
	public List<EwordMeaning> findByWordId(int word_id) {

		// The list starts empty, so a missing database or a word with no rows gives an empty list
		// rather than null.
		List<EwordMeaning> mMeaning = new ArrayList<EwordMeaning>();
		if (database != null) {

			// Only active rows are returned. Here word_id 42 becomes the argument "42" and
			// is_active must equal "1".
			Cursor cursor = database.query(TABLE_NAME, null, COLUMN_WORD_ID
					+ "=? and " + COLUMN_IS_ACTIVE + "=?",
					new String[] { word_id + "", "1" }, null, null, null);

			// One EwordMeaning is built per row, in query order, since no ORDER BY is given.
			while (cursor.moveToNext()) {

				EwordMeaning wordMeaning = new EwordMeaning();
				wordMeaning.setWord_id(cursor.getInt(cursor
						.getColumnIndex(COLUMN_WORD_ID)));
				wordMeaning.setLang(cursor.getString(cursor
						.getColumnIndex(COLUMN_LANG)));
				wordMeaning.setMeaning_id(cursor.getInt(cursor
						.getColumnIndex(COLUMN_MEANING_ID)));
				wordMeaning.setPos(cursor.getString(cursor
						.getColumnIndex(COLUMN_POS)));
				wordMeaning.setText(cursor.getString(cursor
						.getColumnIndex(COLUMN_TEXT)));
				wordMeaning.setCreate_time(cursor.getString(cursor
						.getColumnIndex(COLUMN_CREATE_TIME)));
				wordMeaning.setUpdate_time(cursor.getString(cursor
						.getColumnIndex(COLUMN_UPDATE_TIME)));
				wordMeaning.setIs_active(cursor.getInt(cursor
						.getColumnIndex(COLUMN_IS_ACTIVE)));

				mMeaning.add(wordMeaning);
			}

			cursor.close();
		}
		return mMeaning;
	}

	/**
	 * 根据meaningId查询词的释义
	 * 
	 * @param meaningId
	 * @return
	 */
	public EwordMeaning findByMeaningId(int meaningId) {

		// A miss returns this blank object instead of null, so it looks like a found row whose
		// fields were never set.
		EwordMeaning mMeaning = new EwordMeaning();
		if (database != null) {

			// There is no is_active condition here, so an inactive meaning is still found.
			Cursor cursor = database.query(TABLE_NAME, null, COLUMN_MEANING_ID
					+ "=?", new String[] { meaningId + "" }, null, null, null);

			// All rows write into one object, so with duplicate ids the last row's values win.
			while (cursor.moveToNext()) {

				mMeaning.setMeaning_id(cursor.getInt(cursor
						.getColumnIndex(COLUMN_MEANING_ID)));
				mMeaning.setWord_id(cursor.getInt(cursor
						.getColumnIndex(COLUMN_WORD_ID)));
				mMeaning.setPos(cursor.getString(cursor
						.getColumnIndex(COLUMN_POS)));
				mMeaning.setLang(cursor.getString(cursor
						.getColumnIndex(COLUMN_LANG)));
				mMeaning.setText(cursor.getString(cursor
						.getColumnIndex(COLUMN_TEXT)));
				mMeaning.setCreate_time(cursor.getString(cursor
						.getColumnIndex(COLUMN_CREATE_TIME)));
				mMeaning.setUpdate_time(cursor.getString(cursor
						.getColumnIndex(COLUMN_UPDATE_TIME)));
				mMeaning.setIs_active(cursor.getInt(cursor
						.getColumnIndex(COLUMN_IS_ACTIVE)));

			}

			cursor.close();
		}
		return mMeaning;
	}

	/**
	 * 单词数据库中的存在实例
	 * 
	 * @param meaningId
	 * @return
	 */
	public EwordMeaning findByMeaningIdOrNull(int meaningId) {

		// Null means no row or no database, and updateList relies on that null to choose insert.
		EwordMeaning mMeaning = null;
		if (database != null) {

			Cursor cursor = database.query(TABLE_NAME, null, COLUMN_MEANING_ID
					+ "=?", new String[] { meaningId + "" }, null, null, null);

			while (cursor.moveToNext()) {

				mMeaning = new EwordMeaning();
				mMeaning.setMeaning_id(cursor.getInt(cursor
						.getColumnIndex(COLUMN_MEANING_ID)));
				mMeaning.setWord_id(cursor.getInt(cursor
						.getColumnIndex(COLUMN_WORD_ID)));
				mMeaning.setPos(cursor.getString(cursor
						.getColumnIndex(COLUMN_POS)));
				mMeaning.setLang(cursor.getString(cursor
						.getColumnIndex(COLUMN_LANG)));
				mMeaning.setText(cursor.getString(cursor
						.getColumnIndex(COLUMN_TEXT)));
				mMeaning.setCreate_time(cursor.getString(cursor
						.getColumnIndex(COLUMN_CREATE_TIME)));
				mMeaning.setUpdate_time(cursor.getString(cursor
						.getColumnIndex(COLUMN_UPDATE_TIME)));
				mMeaning.setIs_active(cursor.getInt(cursor
						.getColumnIndex(COLUMN_IS_ACTIVE)));

			}

			cursor.close();
		}
		return mMeaning;
	}

	/**
	 * 插入单词释义
	 * 
	 * @param eword
	 */
	public void insert(EwordMeaning eword) {

		// Nothing happens, and nothing is logged, when the database or the argument is null.
		if (database != null && eword != null) {

			ContentValues values = new ContentValues();
			values.put(COLUMN_MEANING_ID, eword.getMeaning_id());
			values.put(COLUMN_WORD_ID, eword.getWord_id());
			values.put(COLUMN_POS, eword.getPos());
			values.put(COLUMN_LANG, eword.getLang());
			values.put(COLUMN_TEXT, eword.getText());
			values.put(COLUMN_CREATE_TIME, eword.getCreate_time());
			values.put(COLUMN_UPDATE_TIME, eword.getUpdate_time());
			values.put(COLUMN_IS_ACTIVE, eword.getIs_active());

			// insert returns -1 when the row cannot be stored, for example on a constraint
			// violation. The result is only logged.
			if (database.insert(TABLE_NAME, null, values) != -1) {
				DebugLog.logDebug("插入wordMeaning成功");
			} else {
				DebugLog.logDebug("插入wordMeaning失败");
			}
		}

	}

	/**
	 * 更新单词释义
	 * 
	 * @param eword
	 */
	public void update(EwordMeaning eword) {

		if (database != null && eword != null) {

			ContentValues values = new ContentValues();
			// All columns are replaced, including meaning_id with its own value, and null strings
			// overwrite stored text.
			values.put(COLUMN_MEANING_ID, eword.getMeaning_id());
			values.put(COLUMN_WORD_ID, eword.getWord_id());
			values.put(COLUMN_POS, eword.getPos());
			values.put(COLUMN_LANG, eword.getLang());
			values.put(COLUMN_TEXT, eword.getText());
			values.put(COLUMN_CREATE_TIME, eword.getCreate_time());
			values.put(COLUMN_UPDATE_TIME, eword.getUpdate_time());
			values.put(COLUMN_IS_ACTIVE, eword.getIs_active());

			// The row is matched by meaning_id. When no row matches, nothing changes and the
			// returned count of zero is ignored.
			database.update(TABLE_NAME, values, COLUMN_MEANING_ID + "=?",
					new String[] { eword.getMeaning_id() + "" });
		}

	}

	/**
	 * 批量更新词的释义
	 * 
	 * @param ewordMeanings
	 */
	public void updateList(List<EwordMeaning> ewordMeanings) {

		// Each element is looked up and then written on its own, with no transaction. A null list
		// or null element throws NullPointerException.
		for (EwordMeaning wordMeaning : ewordMeanings) {

			// For example, if meaning 3 exists and meaning 9 does not, a list of both updates row
			// 3 and inserts row 9.
			EwordMeaning meaning = findByMeaningIdOrNull(wordMeaning
					.getMeaning_id());

			if (meaning == null) {
				insert(wordMeaning);
			} else {
				update(wordMeaning);
			}

		}
	}
}
