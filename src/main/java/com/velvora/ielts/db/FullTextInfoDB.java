/*
 * Reads and writes the fulltext_info table of article text and image fields, keyed by category.
 * query runs one select per requested category id and joins the results into one list. The write
 * methods open the writable database, run their statements and close it.
 */
package com.velvora.ielts.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.velvora.ielts.core.helper.AppDataBaseHelper;
import com.velvora.ielts.model.FullTextInfo;

import java.util.ArrayList;
import java.util.List;

public class FullTextInfoDB {
	private static AppDataBaseHelper dbHelper;
	private SQLiteDatabase db;

	public FullTextInfoDB(Context context) {
		dbHelper = AppDataBaseHelper.getInstance(context);
	}
	/**
	 * 按 category_id 查询全文信息
	 */
	public synchronized ArrayList<FullTextInfo> query(List<String> id) {
		db = dbHelper.getReadableDatabase();
		ArrayList<FullTextInfo> lists = new ArrayList<FullTextInfo>();
		// An empty list returns an empty result after opening and closing the database. Results
		// follow the order of the ids, and a repeated id returns its rows twice.
		for (int i = 0; i < id.size(); i++){
			String sql = "select * from fulltext_info where " +
					(id == null ? "" : "category_id=?") ;
			Cursor cursor = db.rawQuery(sql, id == null ? null : new String[] { String.valueOf(id.get(i)) });
			while (cursor.moveToNext()) {
				FullTextInfo info = new FullTextInfo();
				// Columns 1 to 7 follow the insert order category_id, content, title, title_en,
				// android_img, ios_img, con_img.
				info.category_id = cursor.getString(1);
				info.content = cursor.getString(2);
				info.title = cursor.getString(3);
				info.title_en = cursor.getString(4);
				info.android_img = cursor.getString(5);
				info.ios_img = cursor.getString(6);
				info.con_img = cursor.getString(7);
				lists.add(info);
			}
			cursor.close();
		}

		db.close();
		return lists;
	}

	/**
	 * 删除所有全文数据
	 */
	public synchronized void delete() {

		db = dbHelper.getWritableDatabase();
		String sql = "delete from fulltext_info";
		db.execSQL(sql);
		db.close();
	}

	/**
	 * 更新
	 */
	public synchronized void update() {
		db = dbHelper.getWritableDatabase();
		String sql = "update fulltext_info"
				+ " set content= ? ";
		// There is no where clause, so every row's content is set to 1.
		db.execSQL(sql, new Object[] { 1 });
		db.close();
	}


	/**
	 * 插入全文信息
	 */
	public synchronized void insert(FullTextInfo fullTextInfo) {
		db = dbHelper.getWritableDatabase();
		String sql = "insert into fulltext_info"
				+ " (category_id,content,title,title_en,android_img,ios_img,con_img) values(?,?,?,?,?,?,?)";
		db.execSQL(sql, new Object[] { fullTextInfo.category_id,
				fullTextInfo.content, fullTextInfo.title, fullTextInfo.title_en,
				fullTextInfo.android_img, fullTextInfo.ios_img, fullTextInfo.con_img });
		db.close();
	}

	public synchronized void replaceInto(List<FullTextInfo> fullTextInfos) {
		db = dbHelper.getWritableDatabase();
		// Statements run one by one without a transaction, so a failure leaves the earlier rows
		// written and the handle open.
		for (int i = 0; i < fullTextInfos.size(); i++) {
			String sql = "replace into fulltext_info"
					+ " (category_id,content,title,title_en,android_img,ios_img,con_img) values(?,?,?,?,?,?,?)";
			db.execSQL(sql, new Object[] { fullTextInfos.get(i).category_id,
					fullTextInfos.get(i).content, fullTextInfos.get(i).title,
					fullTextInfos.get(i).title_en, fullTextInfos.get(i).android_img,
					fullTextInfos.get(i).ios_img, fullTextInfos.get(i).con_img });
		}
		db.close();
	}


}
