/*
 * Records which ads the current user has clicked, in user_click_info, so a clicked overlay ad can
 * be left out later. Each row pairs an ad id with the user id read from UserInfo at call time.
 */
package com.velvora.adlib.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.velvora.adlib.sqlite.AdDatabaseHelper;
import com.velvora.baselib.model.UserInfo;
import com.velvora.baselib.util.DebugLog;

/**
 * 对用户点击操作信息进行存取操作
 */
public final class UserClickDao {

	private static AdDatabaseHelper dbHelper;

	private SQLiteDatabase database;

	private Context context;

	public UserClickDao(Context context) {
		dbHelper = AdDatabaseHelper.getInstance(context);
		this.context = context;
	}

	/**
	 * 插入一条用户点击操作信息
	 */
	public synchronized void insert(String adId) {
		database = dbHelper.getWritableDatabase();
		String sql = "insert into user_click_info (ad_id,user_id) " + " values(?,?)";
		// The user id is looked up again on every insert, so a user switch takes effect right
		// away.
		Object[] bindArgs = new Object[] { adId, UserInfo.getInstance(context).userId };
		database.execSQL(sql, bindArgs);
		database.close();
	}

	/**
	 * 判断某个用户是否点击过指定广告
	 */
	public synchronized boolean hasClicked(String adId) {
		database = dbHelper.getReadableDatabase();
		String sql = "select ad_id from user_click_info where ad_id = ? and user_id = ?";
		// userId is turned into a String so it can be bound as a selection argument.
		String[] selectionArgs = new String[] { adId, String.valueOf(UserInfo.getInstance(context).userId) };

		boolean clickFlag = false;

		try {
			Cursor cursor = database.rawQuery(sql, selectionArgs);

			// Any matching row counts, so duplicate rows inserted for the same pair change nothing
			// here.
			if (cursor.getCount() > 0) {
				clickFlag = true;
			}

			cursor.close();
		} catch (Exception e) {
			// A failed query is logged and reported as "not clicked".
			DebugLog.debug("db exception");
		}

		return clickFlag;
	}
}
