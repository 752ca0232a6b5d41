/*
 * Loads the active e_word_meaning rows of one word from easy_word.db into EwordMeaning objects. It
 * opens the file in the same way as the other readers of that file: initWordDb runs when the file
 * is missing, and the file is opened only if it then exists, so a missing file leaves queries
 * returning empty lists.
 */
package com.velvora.easywordlib.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.velvora.easywordlib.model.EwordMeaning;
import com.velvora.easywordlib.utils.WordDbHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class EwordMeaningDb {
	private SQLiteDatabase database;

	public EwordMeaningDb(Context context) {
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

	public final List<EwordMeaning> getMeaningsByWordId(int wordId) {
		ArrayList<EwordMeaning> list = new ArrayList<EwordMeaning>();
		if (this.database != null) {
			// Both arguments are bound, the active flag as the string "1"; rows with other flags
			// are filtered out by SQLite, not in Java.
			Cursor cursor = this.database.query("e_word_meaning", null,
					"word_id=? and is_active=?",
					new String[] { String.valueOf(wordId), "1" }, null, null,
					null);
			while (cursor.moveToNext()) {
				EwordMeaning meaning = new EwordMeaning();
				meaning.setWord_id(cursor.getInt(cursor
						.getColumnIndex("word_id")));
				meaning.setLang(cursor.getString(cursor
						.getColumnIndex("lang")));
				meaning.setMeaning_id(cursor.getInt(cursor
						.getColumnIndex("meaning_id")));
				meaning.setPos(cursor.getString(cursor
						.getColumnIndex("pos")));
				meaning.setText(cursor.getString(cursor
						.getColumnIndex("text")));
				meaning.setCreate_time(cursor
						.getString(cursor.getColumnIndex("create_time")));
				meaning.setUpdate_time(cursor
						.getString(cursor.getColumnIndex("update_time")));
				meaning.setIs_active(cursor.getInt(cursor
						.getColumnIndex("is_active")));
				// Each row becomes a new object; zero rows give an empty, non-null list.
				list.add(meaning);
			}
			cursor.close();
		}
		return list;
	}
}
