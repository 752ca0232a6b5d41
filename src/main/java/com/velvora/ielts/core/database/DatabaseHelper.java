/*
 * Manages the app's SQLite database through one process-wide helper. On first open it creates
 * eight tables, each with one unique index. onUpgrade rebuilds only read_classify_info: it renames
 * the table aside, reruns onCreate so just the missing table is created again, then copies the
 * rows back using the column list that queryColumnNames reads from the new table. The upgrade runs
 * inside one transaction, and any exception is only printed.
 */
package com.velvora.ielts.core.database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.velvora.ielts.application.MyApplication;

/**
 * 数据库辅助类
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
	private static DatabaseHelper instance = null;
	/**
	 * Raising this number makes SQLiteOpenHelper call onUpgrade on devices that already hold an
	 * older ielts.db. onUpgrade ignores oldVersion and newVersion, so every upgrade performs the
	 * same rebuild.
	 */
	private static final int DATABASE_VERSION = 2;

	private DatabaseHelper(Context context) {
		super(context, "ielts.db", null, DATABASE_VERSION);
	}

	/**
	 * One helper for the whole process, created on the first call under the class lock.
	 */
	public static synchronized DatabaseHelper getInstance() {
		if (instance == null) {
			instance = new DatabaseHelper(MyApplication.instance2);
		}
		return instance;
	}

	/**
	 * Runs only when "ielts.db" does not exist yet. Tables and unique indexes use IF NOT
	 * EXISTS.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		
		System.out.println("创建了！！！！");
		// 用户表
		db.execSQL("CREATE TABLE IF NOT EXISTS user_info (_id INTEGER PRIMARY KEY AUTOINCREMENT,uid VARCHAR(30),nick_name VARCHAR(30),mobile VARCHAR(50),email VARCHAR(50),sex VARCHAR(10),head_url VARCHAR(50),login_key VARCHAR(50),islogin INTEGER,temp1 VARCHAR(50),temp2 VARCHAR(50));");
		// The unique index rejects a second row with the same uid.
		db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS user_index ON user_info (uid);");
		// 科目表
		db.execSQL("CREATE TABLE IF NOT EXISTS subjects_info (_id INTEGER PRIMARY KEY AUTOINCREMENT,classify_id VARCHAR(20),class_name VARCHAR(30),class_name_en VARCHAR(30),type INTEGER,class_type VARCHAR(30),num INTEGER,temp1 VARCHAR(50),temp2 VARCHAR(50));");
		db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS subjects_index ON subjects_info (classify_id);");
		// 阅读题目分类
		db.execSQL("CREATE TABLE IF NOT EXISTS read_classify_info (_id INTEGER PRIMARY KEY AUTOINCREMENT,cn VARCHAR(50),en VARCHAR(50) COLLATE NOCASE,total VARCHAR(20),position VARCHAR(20),answer_num VARCHAR(20),right_num VARCHAR(20),temp1 VARCHAR(50),temp2 VARCHAR(50));");
		// Because en is declared COLLATE NOCASE, this index treats "Reading" and "reading" as the
		// same key and accepts only one of them.
		db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS classify_index ON read_classify_info (en);");
		// 套题列表
		db.execSQL("CREATE TABLE IF NOT EXISTS exam_list_info (_id INTEGER PRIMARY KEY AUTOINCREMENT,book VARCHAR(10),task VARCHAR(10),category_id VARCHAR(10),title VARCHAR(50),title_en VARCHAR(50),android_img VARCHAR(50),ios_img VARCHAR(50),type INTEGER,classify_id VARCHAR(10),last_scored VARCHAR(50),class_type VARCHAR(10),temp1 VARCHAR(50),temp2 VARCHAR(50));");
		db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS exam_index ON exam_list_info (category_id);");
		// 全文
		db.execSQL("CREATE TABLE IF NOT EXISTS fulltext_info (_id INTEGER PRIMARY KEY AUTOINCREMENT,category_id VARCHAR(10),content TEXT,title VARCHAR(50),title_en VARCHAR(50),android_img VARCHAR(50),ios_img VARCHAR(50),con_img VARCHAR(50),temp1 VARCHAR(50),temp2 VARCHAR(50));");
		db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS fulltext_index ON fulltext_info (category_id);");
		// 组
		db.execSQL("CREATE TABLE IF NOT EXISTS group_info (_id INTEGER PRIMARY KEY AUTOINCREMENT,g_id VARCHAR(10),category_id VARCHAR(10),group_name VARCHAR(50),group_cate VARCHAR(50) COLLATE NOCASE,group_type VARCHAR(10),content TEXT,img_1 TEXT,img_2 TEXT,audio TEXT,audiofile TEXT,is_right VARCHAR(10),updateTime VARCHAR(50),book_name VARCHAR(50),task VARCHAR(50),temp1 VARCHAR(50),temp2 VARCHAR(50));");
		db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS group_index ON group_info (g_id);");
		// 问题
		db.execSQL("CREATE TABLE IF NOT EXISTS question_info (_id INTEGER PRIMARY KEY AUTOINCREMENT,g_id VARCHAR(10),question_id VARCHAR(10),question TEXT,answer TEXT,describe TEXT,is_right VARCHAR(10),no VARCHAR(10),temp1 VARCHAR(50),temp2 VARCHAR(50));");
		db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS quetion_index ON question_info (question_id);");
		// 听力下载
		db.execSQL("CREATE TABLE IF NOT EXISTS audio_file (_id INTEGER PRIMARY KEY AUTOINCREMENT,g_id VARCHAR(10),category_id VARCHAR(10),audiofile TEXT);");
		db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS audio_index ON audio_file (g_id);");

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		String tableName = "read_classify_info";
		String[] columnNames;
		String sql;
		try {
			db.beginTransaction();

			String temp_tablename = tableName + "_temp";// 创建临时表
			sql = "ALTER TABLE " + tableName + " RENAME TO " + temp_tablename;// 将原表重命名为临时表
			db.execSQL(sql);
			// 索引随原表改名，先删掉，新表才能建上自己的索引
			db.execSQL("DROP INDEX IF EXISTS classify_index");

			// Every statement in onCreate uses IF NOT EXISTS. After the rename, only
			// read_classify_info and its classify_index are missing, so only they are created; the
			// other tables and indexes are left as they are.
			onCreate(db);// 创建新表
			// 并把临时表数据插入
			columnNames = queryColumnNames(db, tableName);
			String columns = TextUtils.join(",", columnNames);
			sql = "INSERT INTO " + tableName + " (" + columns
					+ ")  SELECT " + columns + " FROM "
					+ temp_tablename;
			db.execSQL(sql);
			db.execSQL("DROP TABLE IF EXISTS " + temp_tablename);// 删除临时表
			// Reached only when every step succeeded. Otherwise endTransaction in finally rolls
			// back the rename, the index drop and the copy.
			db.setTransactionSuccessful();
		} catch (SQLException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			db.endTransaction();
		}
	}

	private static String[] queryColumnNames(SQLiteDatabase db, String tableName) {
		String[] names = null;
		Cursor cur = null;
		try {
			cur = db.rawQuery("PRAGMA table_info(" + tableName + ")", null);
			if (cur != null) {
				int nameIdx = cur.getColumnIndex("name");
				if (-1 != nameIdx) {
					// Sized from the row count, so for read_classify_info the array holds its nine
					// column names, _id through temp2, in table order.
					names = new String[cur.getCount()];
					int index = 0;
					cur.moveToFirst();
					while (!cur.isAfterLast()) {
						names[index] = cur.getString(nameIdx);
						index++;
						cur.moveToNext();
					}
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			cur.close();
		}
		// Null when the cursor has no name column or the query threw.
		return names;
	}
}
