/*
 * Reads entries from the e_word table of easy_word.db in WordDbHelper's database directory. The
 * constructor tries copyWordDb when the file is missing and opens the file only if it then exists;
 * otherwise database stays null and the queries return empty defaults.
 */
package com.velvora.easywordlib.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.velvora.easywordlib.model.Eword;
import com.velvora.easywordlib.utils.WordDbHelper;

import java.io.File;

public final class EwordDb {
	private SQLiteDatabase database;

	public EwordDb(Context context) {
		// resolveDbDir runs first so that dbDir is set before the path is built.
		WordDbHelper.resolveDbDir(context);
		String path = WordDbHelper.dbDir + "/easy_word.db";
		File file = new File(path);
		if (!file.exists()) {
			WordDbHelper.getInstance().copyWordDb(context);
		}
		if (file.exists()) {
			database = SQLiteDatabase.openOrCreateDatabase(path, null);
		}
	}

	public final Eword getWordById(int wordId) {
		Eword eword = new Eword();
		if (database != null) {
			Cursor cursor = database.query("e_word", null, "word_id=?",
					new String[] { String.valueOf(wordId) }, null, null, null);
			// If several rows share the id, the values of the last row win.
			while (cursor.moveToNext()) {
				eword.setWord_id(cursor.getInt(cursor
						.getColumnIndex("word_id")));
				eword.setWord(cursor.getString(cursor
						.getColumnIndex("word")));
				eword.setPhonetic(cursor.getString(cursor
						.getColumnIndex("phonetic")));
				eword.setEn_phonetic(cursor.getString(cursor
						.getColumnIndex("en_phonetic")));
				eword.setLevel(cursor.getInt(cursor
						.getColumnIndex("level")));
				eword.setIs_active(cursor.getInt(cursor
						.getColumnIndex("is_active")));
				eword.setCreate_time(cursor.getString(cursor
						.getColumnIndex("create_time")));
				eword.setUpdate_time(cursor.getString(cursor
						.getColumnIndex("update_time")));
			}
			// Word and phonetic become empty strings when null, so an unknown id yields an Eword
			// whose word and phonetic are both empty.
			if (eword.getWord() == null)
				eword.setWord("");
			if (eword.getPhonetic() == null)
				eword.setPhonetic("");
			cursor.close();
		}
		return eword;
	}

	public final int countActiveWords() {
		int i = 0;
		if (database != null) {
			// Any exception is swallowed and the count stays 0, as it also does when there is no
			// database.
			try {
				Cursor cursor = database
						.rawQuery(
								"select count(*) from e_word where is_active=1",
								null);
				while (cursor.moveToNext()) {
					int count = cursor.getInt(0);
					i = count;
				}
				cursor.close();
			} catch (Exception e) {
			}
		}
		return i;
	}
}
