/*
 * Reads word meanings from e_word_meaning in easy_new_words.db, a different file from
 * easy_word.db, keyed by vocabulary_id. One method lists the meanings of one word; the other draws
 * a random sample of meanings that belong to other words. Both append a period to pos.
 */
package com.velvora.easywordlib.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.velvora.easyofflinelib.model.NewWordMeaning;
import com.velvora.easywordlib.utils.WordDbHelper;

import java.io.File;
import java.util.ArrayList;

public final class NewWordMeaningDb {
	private SQLiteDatabase database;

	public NewWordMeaningDb(Context context) {
		WordDbHelper.resolveDbDir(context);
		String path = WordDbHelper.dbDir + "/easy_new_words.db";
		File file = new File(path);
		if (!file.exists()) {
			// A missing file triggers initNewWordDb; if the file still does not exist, database
			// stays null and both queries return empty lists.
			WordDbHelper.getInstance().initNewWordDb(context);
		}
		if (file.exists()) {
			database = SQLiteDatabase.openOrCreateDatabase(path, null);
		}
	}

	public final ArrayList<NewWordMeaning> getMeaningsByVocabularyId(
			int vocabularyId) {
		ArrayList<NewWordMeaning> list = new ArrayList<NewWordMeaning>();
		if (database != null) {
			Cursor cursor = database.query("e_word_meaning", null,
					"vocabulary_id=?",
					new String[] { String.valueOf(vocabularyId) }, null, null, null);
			while (cursor.moveToNext()) {
				NewWordMeaning meaning = new NewWordMeaning();
				meaning.id = cursor.getInt(cursor
						.getColumnIndex("id"));
				meaning.vocabulary_id = cursor
						.getInt(cursor.getColumnIndex("vocabulary_id"));
				// A period is appended, so a stored "n" comes back as "n.".
				meaning.pos = (cursor.getString(cursor
						.getColumnIndex("pos")) + ".");
				meaning.text = cursor.getString(cursor
						.getColumnIndex("text"));
				list.add(meaning);
			}
			cursor.close();
		}
		return list;
	}

	public final ArrayList<NewWordMeaning> getRandomMeanings(int excludedVocabularyId,
			int limit) {
		ArrayList<NewWordMeaning> list = new ArrayList<NewWordMeaning>();
		if (database != null) {
			// Both ints are concatenated into the SQL, so 7 and 3 give "where (vocabulary_id <> 7)
			// ORDER BY RANDOM() limit 3": at most limit rows come back, in random order.
			Cursor cursor = database
					.rawQuery(
							"select * from e_word_meaning where (vocabulary_id <> "
									+ excludedVocabularyId
									+ ") ORDER BY RANDOM() limit "
									+ limit, null);
			while (cursor.moveToNext()) {
				NewWordMeaning meaning = new NewWordMeaning();
				meaning.id = cursor.getInt(cursor
						.getColumnIndex("id"));
				meaning.vocabulary_id = cursor
						.getInt(cursor.getColumnIndex("vocabulary_id"));
				meaning.pos = (cursor.getString(cursor
						.getColumnIndex("pos")) + ".");
				meaning.text = cursor.getString(cursor
						.getColumnIndex("text"));
				// The first row with empty text ends the loop, so the rows after it are dropped
				// and the list can be shorter than limit.
				if ((TextUtils.isEmpty(meaning.pos))
						|| (TextUtils.isEmpty(meaning.text)))
					break;
				list.add(meaning);
			}
			cursor.close();
		}
		return list;
	}
}
