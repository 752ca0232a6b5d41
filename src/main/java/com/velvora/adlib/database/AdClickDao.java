/*
 * Reads, inserts and deletes queued ad clicks in the ad_click_info table. Every instance goes
 * through the one AdDatabaseHelper, and each write opens and then closes the database itself.
 */
package com.velvora.adlib.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.velvora.adlib.model.AdClickInfo;
import com.velvora.adlib.sqlite.AdDatabaseHelper;

/**
 * 对广告点击操作信息进行存取操作
 */
public final class AdClickDao {

	/**
	 * This field is static and is reassigned by each constructor, but getInstance hands back the
	 * same helper every time.
	 */
	private static AdDatabaseHelper dbHelper;

	private SQLiteDatabase database;

	public AdClickDao(Context context) {
		dbHelper = AdDatabaseHelper.getInstance(context);
	}

	/**
	 * 检索所有广告点击操作信息
	 */
	public synchronized Cursor queryAll() {
		database = dbHelper.getReadableDatabase();
		// The cursor comes back open and the database is not closed here, so the caller must close
		// the cursor.
		return database.rawQuery("select * from ad_click_info", null);
	}

	/**
	 * 删除某个广告在click_time的那次点击操作信息
	 */
	public synchronized void deleteByAdId(String ad_id, String click_time) {
		database = dbHelper.getWritableDatabase();
		String sql = "delete from ad_click_info where ad_id = ? and click_time = ?";
		database.execSQL(sql, new Object[] { ad_id, click_time });
		// Closing after each write is fine, because the next call reopens the database through the
		// helper.
		database.close();
	}

	/**
	 * 插入一条广告点击操作信息
	 */
	public synchronized void insert(AdClickInfo info) {
		database = dbHelper.getWritableDatabase();
		String sql = "insert into ad_click_info (ad_id,page,position,click_time,user_id) values(?,?,?,?,?)";
		Object[] bindArgs = new Object[] { info.ad_id, info.page, info.position, info.click_time, info.user_id };
		database.execSQL(sql, bindArgs);
		database.close();
	}
}
