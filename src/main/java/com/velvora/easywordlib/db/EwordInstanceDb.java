/*
 * Loads the active e_word_instance rows for one word from easy_word.db. The constructor calls
 * initWordDb when the file is missing and opens the database only if the file exists afterwards;
 * with no database, every lookup returns an empty list.
 */
package com.velvora.easywordlib.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.velvora.easywordlib.model.EwordInstance;
import com.velvora.easywordlib.utils.WordDbHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class EwordInstanceDb {
	private SQLiteDatabase database;

	public EwordInstanceDb(Context context) {
		WordDbHelper.resolveDbDir(context);
		String path = WordDbHelper.dbDir + "/easy_word.db";
		File file = new File(path);
		if (!file.exists()) {
			// This path calls initWordDb, where EwordDb calls copyWordDb.
			WordDbHelper.getInstance().initWordDb(context);
		}
		if (file.exists()) {
			database = SQLiteDatabase.openOrCreateDatabase(path, null);
		}
	}

	public final List<EwordInstance> getInstancesByWordId(int wordId) {
		ArrayList<EwordInstance> list = new ArrayList<EwordInstance>();
		if (this.database != null) {
			// is_active is bound as the string "1", so only rows matching both the word_id and
			// that flag are read, in the order SQLite returns them.
			Cursor cursor = this.database.query("e_word_instance", null,
					"word_id=? and is_active=?",
					new String[] { String.valueOf(wordId), "1" }, null, null,
					null);
			while (cursor.moveToNext()) {
				// A fresh object is made for each row, so each list entry is independent.
				EwordInstance instance = new EwordInstance();
				instance.setInstance_id(cursor.getInt(cursor
						.getColumnIndex("instance_id")));
				instance.setWord_id(cursor.getInt(cursor
						.getColumnIndex("word_id")));
				instance.setSource_id(cursor.getInt(cursor
						.getColumnIndex("source_id")));
				instance.setLang(cursor.getString(cursor
						.getColumnIndex("lang")));
				instance.setOrigin(cursor.getString(cursor
						.getColumnIndex("origin")));
				instance.setTranslation(cursor
						.getString(cursor.getColumnIndex("translation")));
				instance.setIs_active(cursor.getInt(cursor
						.getColumnIndex("is_active")));
				instance.setCreate_time(cursor
						.getString(cursor.getColumnIndex("create_time")));
				instance.setUpdate_time(cursor
						.getString(cursor.getColumnIndex("update_time")));
				list.add(instance);
			}
			cursor.close();
		}
		return list;
	}
}
