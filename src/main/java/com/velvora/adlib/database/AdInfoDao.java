/*
 * Stores, counts, lists and trims the cached ads in the ad_info table. Writes and count() close
 * the database when they finish. queryAll leaves it open for the returned cursor, and close() is
 * what releases it afterwards.
 */
package com.velvora.adlib.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.velvora.adlib.model.AdInfo;
import com.velvora.adlib.sqlite.AdDatabaseHelper;

/**
 * 对广告信息进行存取操作
 */
public final class AdInfoDao {

	private static AdDatabaseHelper dbHelper;

	private SQLiteDatabase database;

	public AdInfoDao(Context context) {
		dbHelper = AdDatabaseHelper.getInstance(context);
	}

	/**
	 * 删除较早的数据记录
	 * 
	 * @param num
	 */
	public synchronized void deleteOldest(int num) {
		database = dbHelper.getWritableDatabase();
		// The ids in ad_info only grow, so "order by _id limit 0,num" picks the num oldest rows.
		// With ids 1 to 10 and num 3, rows 1, 2 and 3 are deleted. A num of zero deletes nothing.
		String sql = "delete from ad_info where _id in (select _id from ad_info order by _id limit 0," + num + ")";
		database.execSQL(sql);
		database.close();
	}

	public synchronized int count() {

		database = dbHelper.getReadableDatabase();

		// The count is taken by fetching every row and reading the cursor size.
		Cursor cursor = database.rawQuery("select * from ad_info", null);

		int count = cursor.getCount();

		// 关闭游标
		cursor.close();

		database.close();

		return count;
	}

	/**
	 * 检索所有广告信息
	 */
	public synchronized Cursor queryAll() {
		database = dbHelper.getReadableDatabase();
		// The cursor is left open, and the database stays open until close() is called.
		return database.rawQuery("select * from ad_info", null);
	}

	public synchronized void close() {
		if (database != null) {
			database.close();
		}
	}

	/**
	 * 插入一条广告信息
	 */
	public synchronized void insert(AdInfo adInfo) {
		database = dbHelper.getWritableDatabase();
		String sql = "insert into ad_info (ad_id,title,page_code,position_code,start_time, end_time, display_duration, jump_url, jump_page, jump_params, image_url) "
				+ "values(?,?,?,?,?,?,?,?,?,?,?)";
		// The order of these bound values has to match the column list above, one for one.
		Object[] bindArgs = new Object[] { adInfo.ad_id, adInfo.title, adInfo.page_code, adInfo.position_code,
				adInfo.start_time, adInfo.end_time, adInfo.display_duration, adInfo.jump_url, adInfo.jump_page,
				adInfo.jump_params, adInfo.image_url };
		database.execSQL(sql, bindArgs);
		database.close();
	}
}
