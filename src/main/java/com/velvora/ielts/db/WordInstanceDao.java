/*
 * Reads and writes the rows of the e_word_instance table in the bundled easy_word.db SQLite file,
 * copying each column into an EwordInstance field by field. The constructor finds the file through
 * WordDbHelper, copies it into place when it is absent, and opens its own handle only if the file
 * then exists. Every other method checks that handle first and does nothing when it is null.
 * Lookups by word return only active rows, while lookups by instance id ignore the active flag.
 * updateList merges a batch by probing each id with findByInstanceIdOrNull and then choosing
 * insert or update.
 */
package com.velvora.ielts.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.velvora.easywordlib.model.EwordInstance;
import com.velvora.easywordlib.utils.WordDbHelper;
import com.velvora.ielts.util.DebugLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 单词数据库管理
 * 
 */
public class WordInstanceDao {

	private static final String TABLE_NAME = "e_word_instance";

	/**
	 * These names must match the schema of the copied easy_word.db, because reads go through
	 * getColumnIndex and writes go through ContentValues keys built from them.
	 */
	private static final String COLUMN_INSTANCE_ID = "instance_id";
	private static final String COLUMN_WORD_ID = "word_id";
	private static final String COLUMN_SOURCE_ID = "source_id";
	private static final String COLUMN_LANG = "lang";
	private static final String COLUMN_ORIGIN = "origin";
	private static final String COLUMN_TRANSLATION = "translation";
	private static final String COLUMN_IS_ACTIVE = "is_active";
	private static final String COLUMN_CREATE_TIME = "create_time";
	private static final String COLUMN_UPDATE_TIME = "update_time";

	/**
	 * Stays null when the database file could not be found or copied, which turns every method
	 * below into a no-op.
	 */
	private SQLiteDatabase database;

	public WordInstanceDao(Context context) {

		// The path below is built from WordDbHelper.dbDir, so this call has to come first.
		WordDbHelper.resolveDbDir(context);

		String path = WordDbHelper.dbDir
				+ "/" + "easy_word.db";

		File dbFile = new File(path);
		// The copy runs only when the file is missing, so an existing file, including rows written
		// by insert or update, is not touched here.
		if (!dbFile.exists())
			WordDbHelper.getInstance().copyWordDb(context);

		// The file is checked again because the copy may not have produced it. Without this check,
		// openOrCreateDatabase would create an empty database that lacks e_word_instance.
		if (dbFile.exists())
			database = SQLiteDatabase.openOrCreateDatabase(path, null);

	}

	/**
	 * 根据word_id查询词的例句解释
	 * 
	 * @param word_id
	 * @return
	 */
	public List<EwordInstance> findByWordId(int word_id) {

		// The list starts empty, so a missing database or a word with no rows yields an empty list
		// rather than null.
		List<EwordInstance> mInstance = new ArrayList<EwordInstance>();
		if (database != null) {

			// Only rows with is_active equal to 1 are returned. Selection arguments are strings,
			// so a word_id of 42 is passed as "42".
			Cursor cursor = database.query(TABLE_NAME, null, COLUMN_WORD_ID
					+ "=? and " + COLUMN_IS_ACTIVE + "=?",
					new String[] { word_id + "", "1" }, null, null, null);

			// One EwordInstance is built per row, in whatever order the query yields, since no
			// ORDER BY is given.
			while (cursor.moveToNext()) {

				EwordInstance instance = new EwordInstance();
				instance.setInstance_id(cursor.getInt(cursor
						.getColumnIndex(COLUMN_INSTANCE_ID)));
				instance.setWord_id(cursor.getInt(cursor
						.getColumnIndex(COLUMN_WORD_ID)));
				instance.setSource_id(cursor.getInt(cursor
						.getColumnIndex(COLUMN_SOURCE_ID)));
				instance.setLang(cursor.getString(cursor
						.getColumnIndex(COLUMN_LANG)));
				instance.setOrigin(cursor.getString(cursor
						.getColumnIndex(COLUMN_ORIGIN)));
				instance.setTranslation(cursor.getString(cursor
						.getColumnIndex(COLUMN_TRANSLATION)));
				instance.setIs_active(cursor.getInt(cursor
						.getColumnIndex(COLUMN_IS_ACTIVE)));
				instance.setCreate_time(cursor.getString(cursor
						.getColumnIndex(COLUMN_CREATE_TIME)));
				instance.setUpdate_time(cursor.getString(cursor
						.getColumnIndex(COLUMN_UPDATE_TIME)));

				mInstance.add(instance);
			}
			cursor.close();
		}
		return mInstance;
	}

	/**
	 * 根据instance_Id查询词的例句解释
	 * 
	 * @param instance_Id
	 * @return
	 */
	public EwordInstance findByInstanceId(int instance_Id) {

		// A miss returns this fresh object with nothing set from the table, so callers cannot
		// detect a miss by checking for null.
		EwordInstance wordInstance = new EwordInstance();
		if (database != null) {

			// There is no is_active condition here, so inactive rows are found as well.
			Cursor cursor = database.query(TABLE_NAME, null, COLUMN_INSTANCE_ID
					+ "=?",
					new String[] { instance_Id + "" }, null, null, null);

			// Every row writes into the same object, so if several rows share an id, the last
			// row's values remain.
			while (cursor.moveToNext()) {

				wordInstance.setInstance_id(cursor.getInt(cursor
						.getColumnIndex(COLUMN_INSTANCE_ID)));
				wordInstance.setWord_id(cursor.getInt(cursor
						.getColumnIndex(COLUMN_WORD_ID)));
				wordInstance.setSource_id(cursor.getInt(cursor
						.getColumnIndex(COLUMN_SOURCE_ID)));
				wordInstance.setLang(cursor.getString(cursor
						.getColumnIndex(COLUMN_LANG)));
				wordInstance.setOrigin(cursor.getString(cursor
						.getColumnIndex(COLUMN_ORIGIN)));
				wordInstance.setTranslation(cursor.getString(cursor
						.getColumnIndex(COLUMN_TRANSLATION)));
				wordInstance.setIs_active(cursor.getInt(cursor
						.getColumnIndex(COLUMN_IS_ACTIVE)));
				wordInstance.setCreate_time(cursor.getString(cursor
						.getColumnIndex(COLUMN_CREATE_TIME)));
				wordInstance.setUpdate_time(cursor.getString(cursor
						.getColumnIndex(COLUMN_UPDATE_TIME)));

			}
			cursor.close();
		}
		return wordInstance;
	}

	/**
	 * 单词在数据库中的存在实例
	 * 
	 * @param instance_Id
	 * @return
	 */
	public EwordInstance findByInstanceIdOrNull(int instance_Id) {

		// Null is the miss signal that updateList uses to choose between insert and update. Null
		// also comes back when the database is not open.
		EwordInstance wordInstance = null;
		if (database != null) {

			Cursor cursor = database.query(TABLE_NAME, null, COLUMN_INSTANCE_ID
					+ "=?",
					new String[] { instance_Id + "" }, null, null, null);

			while (cursor.moveToNext()) {

				// A new object is built per row, so with duplicate ids the last row's object is
				// the one returned.
				wordInstance = new EwordInstance();
				wordInstance.setInstance_id(cursor.getInt(cursor
						.getColumnIndex(COLUMN_INSTANCE_ID)));
				wordInstance.setWord_id(cursor.getInt(cursor
						.getColumnIndex(COLUMN_WORD_ID)));
				wordInstance.setSource_id(cursor.getInt(cursor
						.getColumnIndex(COLUMN_SOURCE_ID)));
				wordInstance.setLang(cursor.getString(cursor
						.getColumnIndex(COLUMN_LANG)));
				wordInstance.setOrigin(cursor.getString(cursor
						.getColumnIndex(COLUMN_ORIGIN)));
				wordInstance.setTranslation(cursor.getString(cursor
						.getColumnIndex(COLUMN_TRANSLATION)));
				wordInstance.setIs_active(cursor.getInt(cursor
						.getColumnIndex(COLUMN_IS_ACTIVE)));
				wordInstance.setCreate_time(cursor.getString(cursor
						.getColumnIndex(COLUMN_CREATE_TIME)));
				wordInstance.setUpdate_time(cursor.getString(cursor
						.getColumnIndex(COLUMN_UPDATE_TIME)));

			}
			cursor.close();
		}
		return wordInstance;
	}

	/**
	 * 插入单词例句解释
	 * 
	 * @param eword
	 */
	public void insert(EwordInstance eword) {

		// A null database or a null argument makes this call do nothing, without logging.
		if (database != null && eword != null) {

			ContentValues values = new ContentValues();
			// The caller's instance_id is stored as given rather than left for SQLite to assign.
			values.put(COLUMN_INSTANCE_ID, eword.getInstance_id());
			values.put(COLUMN_WORD_ID, eword.getWord_id());
			values.put(COLUMN_SOURCE_ID, eword.getSource_id());
			values.put(COLUMN_LANG, eword.getLang());
			values.put(COLUMN_ORIGIN, eword.getOrigin());
			values.put(COLUMN_TRANSLATION, eword.getTranslation());
			values.put(COLUMN_IS_ACTIVE, eword.getIs_active());
			values.put(COLUMN_CREATE_TIME, eword.getCreate_time());
			values.put(COLUMN_UPDATE_TIME, eword.getUpdate_time());

			// SQLiteDatabase.insert returns -1 when the row cannot be written, for example on a
			// constraint violation. The outcome is only logged and is not reported to the caller.
			if (database.insert(TABLE_NAME, null, values) != -1) {
				DebugLog.logDebug("插入wordInstance成功");
			} else {
				DebugLog.logDebug("插入wordInstance失败");
			}
		}

	}

	/**
	 * 更新单词例句解释
	 * 
	 * @param eword
	 */
	public void update(EwordInstance eword) {

		// Like insert, this does nothing when the database or the argument is null.
		if (database != null && eword != null) {

			ContentValues values = new ContentValues();
			// Every column is overwritten, including instance_id with its own value, so null
			// strings on eword replace stored text with NULL.
			values.put(COLUMN_INSTANCE_ID, eword.getInstance_id());
			values.put(COLUMN_WORD_ID, eword.getWord_id());
			values.put(COLUMN_SOURCE_ID, eword.getSource_id());
			values.put(COLUMN_LANG, eword.getLang());
			values.put(COLUMN_ORIGIN, eword.getOrigin());
			values.put(COLUMN_TRANSLATION, eword.getTranslation());
			values.put(COLUMN_IS_ACTIVE, eword.getIs_active());
			values.put(COLUMN_CREATE_TIME, eword.getCreate_time());
			values.put(COLUMN_UPDATE_TIME, eword.getUpdate_time());

			// The row is matched by instance_id. If no row matches, nothing changes, and the zero
			// row count that update returns is ignored.
			database.update(TABLE_NAME, values, COLUMN_INSTANCE_ID
					+ "=?",
					new String[] { eword.getInstance_id() + "" });
		}

	}

	/**
	 * 批量更新词的例句解释
	 * 
	 * @param ewordInstances
	 */
	public void updateList(List<EwordInstance> ewordInstances) {

		// Each element costs one lookup and one write, with no surrounding transaction. A null
		// list or a null element throws NullPointerException.
		for (EwordInstance wordInstance : ewordInstances) {

			// For example, with id 7 stored and id 8 absent, a list holding both ids updates row 7
			// and inserts row 8.
			EwordInstance instance = findByInstanceIdOrNull(wordInstance
					.getInstance_id());

			if (instance == null) {
				insert(wordInstance);
			} else {
				update(wordInstance);
			}

		}
	}
}
