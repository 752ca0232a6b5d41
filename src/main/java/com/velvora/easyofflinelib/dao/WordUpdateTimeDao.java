/*
 * Keeps one last-update timestamp per user in e_word_update_time; updateLastUpdateTime only writes
 * when the new value is larger, so the stored value only moves forward.
 */
package com.velvora.easyofflinelib.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.velvora.easyofflinelib.database.WordOfflineDbHelper;

public final class WordUpdateTimeDao {
    private static WordOfflineDbHelper helper;
	private SQLiteDatabase db;
	
	public WordUpdateTimeDao(Context ctx){
        helper = WordOfflineDbHelper.getInstance(ctx);
	}
	
	public synchronized void updateLastUpdateTime(int user_id, String lastUpdateTime) {
		
		// The class lock is held as well as the instance lock, so separate instances also
		// serialize the read-compare-write.
		synchronized (WordUpdateTimeDao.class) {
		// A missing row reads as 0. With 500 stored, an incoming "400" writes nothing and "600"
		// replaces the row. A non-numeric string makes Long.valueOf throw.
		if (getLastUpdateTime(user_id) < Long.valueOf(lastUpdateTime)) {
			db = helper.getReadableDatabase();
			StringBuilder statement = new StringBuilder();
			statement.append("replace into e_word_update_time ");
			statement.append("(");
			statement.append("user_id, last_update_time ");
			statement.append(") ");
			statement.append("values");
			statement.append("(");
			statement.append(user_id + ", ");
			statement.append("'" + lastUpdateTime + "'");
			statement.append(")");
			db.execSQL(statement.toString());
			db.close();
		}
		}
	}
	
	public synchronized long getLastUpdateTime(int user_id) {
	    String lastUpdateTime = "0";
		synchronized (WordUpdateTimeDao.class) {
		db = helper.getReadableDatabase();
		String query = "select last_update_time from e_word_update_time " +
				"where user_id = "+user_id;
		Cursor cursor = db.rawQuery(query, null);
		if (cursor.moveToNext()) {
		    lastUpdateTime = cursor.getString(0);
		}
		cursor.close();
		// Closed on each call, so updateLastUpdateTime reopens the database for its write after
		// this check.
		db.close();
		}
		return Long.valueOf(lastUpdateTime);
	}

}
