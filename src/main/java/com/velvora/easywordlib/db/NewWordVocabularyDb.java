/*
 * Looks up a word in the e_vocabulary table of easy_new_words.db, calling copyNewWordDb first when
 * the file is missing.
 */
package com.velvora.easywordlib.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.velvora.easyofflinelib.model.NewWord;
import com.velvora.easywordlib.utils.WordDbHelper;

import java.io.File;

public final class NewWordVocabularyDb {
	private SQLiteDatabase database;

	public NewWordVocabularyDb(Context context) {
		WordDbHelper.resolveDbDir(context);
		String path = WordDbHelper.dbDir + "/easy_new_words.db";
		File file = new File(path);
		if (!file.exists()) {
			WordDbHelper.getInstance().copyNewWordDb(context);
		}
		if (file.exists()) {
			database = SQLiteDatabase.openOrCreateDatabase(path, null);
		}
	}

	public final NewWord findByWord(String word) {
		NewWord newWord = new NewWord();
		if (this.database != null) {
			// lower() on both sides makes the match case-insensitive, so "Apple" finds "apple".
			Cursor cursor = this.database.query("e_vocabulary", null,
					"lower(word)=lower(?)", new String[] { word }, null,
					null, null);
			// Only the first matching row is used; with no match, or with no database, a new
			// NewWord is returned with its fields left at their defaults.
			if (cursor.moveToNext()) {
				newWord.vocabulary_id = cursor.getInt(cursor
						.getColumnIndex("id"));
				newWord.word = cursor.getString(cursor
						.getColumnIndex("word"));
				newWord.ph_am = cursor.getString(cursor
						.getColumnIndex("phonetic"));
				newWord.ph_en = cursor.getString(cursor
						.getColumnIndex("en_phonetic"));
			}
			cursor.close();
		}
		return newWord;
	}
}
