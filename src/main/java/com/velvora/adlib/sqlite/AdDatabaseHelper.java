/*
 * Creates and opens the ad database, with three tables: cached ads, queued clicks and per-user
 * clicked ads. One shared instance serves all the DAOs.
 */
package com.velvora.adlib.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 帮助类
 */
public final class AdDatabaseHelper extends SQLiteOpenHelper {

	private static AdDatabaseHelper instance = null;
	
	private AdDatabaseHelper(Context context) {
		// The schema is at version 1. onUpgrade does nothing, so raising the version leaves
		// existing tables as they are.
		super(context, "toelfzj_ad.db", null, 1);
	}

	/**
	 * The Context from the first call builds the instance, and later Contexts are ignored. The
	 * method is synchronized, so two threads cannot create two helpers.
	 */
	public synchronized static AdDatabaseHelper getInstance(Context context) {
		if (instance == null) {
			instance = new AdDatabaseHelper(context);
		}
		return instance;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		System.out.println("创建了！！！！");
		StringBuilder sb = new StringBuilder();
		
		/*
		 * 广告信息表结构
		 */
		sb.append("CREATE TABLE IF NOT EXISTS ad_info ( ").append("_id  INTEGER PRIMARY KEY AUTOINCREMENT, ")
				.append("ad_id  VARCHAR(20), ").append("title  VARCHAR(50), ").append("page_code  VARCHAR(30), ")
				.append("position_code  VARCHAR(20), ").append("start_time  VARCHAR(20), ")
				.append("end_time  VARCHAR(20), ").append("display_duration  VARCHAR(20), ")
				.append("jump_url  VARCHAR(50), ").append("jump_page  VARCHAR(50), ")
				.append("jump_params  VARCHAR(50), ").append("image_url  VARCHAR(50), ")
				.append("temp1  VARCHAR(30), ").append("temp2  VARCHAR(30)").append("); ");

		db.execSQL(sb.toString());

		/*
		 * 广告点击信息结构
		 */
		sb = new StringBuilder();
		// Rows added here are deleted by ad_id and click_time together, so two clicks with the
		// same pair would be deleted at once.
		sb.append("CREATE TABLE IF NOT EXISTS ad_click_info ( ").append("_id  INTEGER PRIMARY KEY AUTOINCREMENT, ")
				.append("ad_id  VARCHAR(20), ").append("page  VARCHAR(50), ").append("position  VARCHAR(30), ")
				.append("click_time  VARCHAR(20), ").append("user_id  VARCHAR(20), ")
				.append("temp1  VARCHAR(30), ").append("temp2  VARCHAR(30)").append("); ");

		db.execSQL(sb.toString());

		/*
		 * 用户点击广告信息结构
		 */
		sb = new StringBuilder();
		// Nothing makes (ad_id, user_id) unique; the duplicate guard is the hasClicked check in
		// AdClickListener.
		sb.append("CREATE TABLE IF NOT EXISTS user_click_info ( ").append("_id  INTEGER PRIMARY KEY AUTOINCREMENT, ")
				.append("ad_id  VARCHAR(20), ").append("user_id  VARCHAR(20), ").append("temp1  VARCHAR(30), ")
				.append("temp2  VARCHAR(30)").append("); ");

		db.execSQL(sb.toString());

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
