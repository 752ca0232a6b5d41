/*
 * Reads and writes the exam_list_info table of test entries. query filters by type in Java.
 * queryListener keeps only entries whose category has audio: it asks GroupInfoDB for the
 * categories found in both group_info and audio_file, on the same open database, and closes that
 * database afterwards. Column positions read back match the insert column order, starting at index
 * 1.
 */
package com.velvora.ielts.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.velvora.ielts.core.helper.AppDataBaseHelper;
import com.velvora.ielts.model.ExamListDetail;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 测试列表
 * 
 */
public class ExamListInfoDB {
	private static AppDataBaseHelper dbHelper;
	private SQLiteDatabase db;
	/**
	 * Used only by queryListener, on the database handle this class has already opened.
	 */
	private GroupInfoDB groupInfo;
	public ExamListInfoDB(Context context) {
		dbHelper = AppDataBaseHelper.getInstance(context);
		groupInfo = new GroupInfoDB(context);
	}
	
	/**
	 * 按类型查询测试列表
	 */
	public synchronized List<ExamListDetail> query(int type) {
		db = dbHelper.getReadableDatabase();
		List<ExamListDetail> lists = new ArrayList<ExamListDetail>();
		// Reads every row and filters by type in the loop below rather than in SQL, so the cost
		// grows with the whole table.
		String sql = "select * from exam_list_info";
		Cursor cursor = db.rawQuery(sql, null);
		while (cursor.moveToNext()) {
			ExamListDetail info = new ExamListDetail();
			info.book = cursor.getString(1);
			info.task = cursor.getString(2);
			info.category_id = cursor.getString(3);
			info.title = cursor.getString(4);
			info.title_en = cursor.getString(5);
			info.android_img = cursor.getString(6);
			info.ios_img = cursor.getString(7);
			// Column 8 is read as an int for the type comparison; the other columns are read as
			// strings.
			info.type = cursor.getInt(8);
			info.classify_id = cursor.getString(9);
			info.last_scored = cursor.getString(10);
			info.class_type = cursor.getString(11);
			if (info.type == type) {
				lists.add(info);
			}
		}
		cursor.close();
		db.close();
		return lists;
	}
	/**
	 * 查询有音频的测试列表
	 */
	public synchronized List<ExamListDetail> queryListener() {
		db = dbHelper.getReadableDatabase();
		StringBuilder sb = new StringBuilder();
		// 从audiofile 查询有音频的category_id数据
		Set<String> set = groupInfo.queryListener(db);
		String[] args = new String[set.size()];
        int count = 0 ;
		for (String item : set){
			sb.append("?");
			args[count] = String.valueOf(item);
			// A comma follows every placeholder but the last, so three ids give "?,?,?". args is
			// filled in the same loop, so its values line up with the placeholders.
			if (count < set.size()-1){
				sb.append(",");
			}
			count++;
		}
		List<ExamListDetail> lists = new ArrayList<ExamListDetail>();
		// Only placeholders go into the SQL text; the category ids themselves are bound as
		// arguments.
		String sql = "select * from exam_list_info where category_id in ( " + sb + " )";
		Cursor cursor = db.rawQuery(sql, args);
		while (cursor.moveToNext()) {
			ExamListDetail info = new ExamListDetail();
			info.book = cursor.getString(1);
			info.task = cursor.getString(2);
			info.category_id = cursor.getString(3);
			info.title = cursor.getString(4);
			info.title_en = cursor.getString(5);
			info.android_img = cursor.getString(6);
			info.ios_img = cursor.getString(7);
			info.type = cursor.getInt(8);
			info.classify_id = cursor.getString(9);
			info.last_scored = cursor.getString(10);
			info.class_type = cursor.getString(11);
			lists.add(info);
		}
		cursor.close();
		db.close();
		return lists;
	}

	/**
	 * 删除所有测试列表数据
	 */
	public synchronized void delete() {

		db = dbHelper.getWritableDatabase();
		String sql = "delete from exam_list_info";
		db.execSQL(sql);
		db.close();
	}

	/**
	 * 更新
	 */
	public synchronized void update() {
		db = dbHelper.getWritableDatabase();
		String sql = "update exam_list_info"
				+ " set last_scored= ? ";
		// There is no where clause, so last_scored becomes 1 on every row.
		db.execSQL(sql, new Object[] { 1 });
		db.close();
	}


	/**
	 * 插入测试列表信息
	 */
	public synchronized void insert(ExamListDetail examInfo) {
		db = dbHelper.getWritableDatabase();
		String sql = "insert into exam_list_info"
				+ " (book,task,category_id,title,title_en,android_img,ios_img,type,classify_id,last_scored,class_type) values(?,?,?,?,?,?,?,?,?,?,?)";
		db.execSQL(sql, new Object[] { examInfo.book, examInfo.task,
				examInfo.category_id, examInfo.title, examInfo.title_en,
				examInfo.android_img, examInfo.ios_img, examInfo.type,
				examInfo.classify_id, examInfo.last_scored,examInfo.class_type });
		db.close();
	}

	public synchronized void replaceInto(List<ExamListDetail> examInfos) {
		db = dbHelper.getWritableDatabase();
		// All rows are written on one handle without a transaction, so each statement commits on
		// its own. If one fails, the earlier rows stay written and the handle is not closed.
		for (int i = 0; i < examInfos.size(); i++) {
			String sql = "replace into exam_list_info"
					+ " (book,task,category_id,title,title_en,android_img,ios_img,type,classify_id,last_scored,class_type) values(?,?,?,?,?,?,?,?,?,?,?)";
			db.execSQL(sql, new Object[] { examInfos.get(i).book,
					examInfos.get(i).task, examInfos.get(i).category_id,
					examInfos.get(i).title, examInfos.get(i).title_en,
					examInfos.get(i).android_img, examInfos.get(i).ios_img,
					examInfos.get(i).type, examInfos.get(i).classify_id,
					examInfos.get(i).last_scored,examInfos.get(i).class_type });
		}
		db.close();
	}


}
