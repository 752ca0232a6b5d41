/*
 * Reads and writes the audio_file table, which ties a group id and a category id to an audio file
 * value. Most methods open the database from the shared helper and close it before returning.
 * queryList instead runs on a database the caller opened and leaves it open, so it can be used
 * inside another query such as GroupInfoDB.queryListener.
 */
package com.velvora.ielts.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.velvora.ielts.core.helper.AppDataBaseHelper;
import com.velvora.ielts.model.AudioFile;

import java.util.HashSet;
import java.util.Set;

public class AudioFileDB {
	/**
	 * Static, and reassigned by every constructor call.
	 */
	private static AppDataBaseHelper dbHelper;
	/**
	 * The last database handle opened by any method of this instance.
	 */
	private SQLiteDatabase db;

	public AudioFileDB(Context context) {
		dbHelper = AppDataBaseHelper.getInstance(context);
	}
	/**
	 * 按 g_id 查询音频文件信息
	 */
	public synchronized AudioFile query(String g_id) {
		db = dbHelper.getReadableDatabase();
		// Returned even when no row matches, with its fields unset; when several rows match, the
		// last one read wins.
		AudioFile info = new AudioFile();
		String sql = "select * from audio_file where g_id = ?";
		Cursor cursor = db.rawQuery(sql, new String[] { String.valueOf(g_id) });
		while (cursor.moveToNext()) {
			// Column 0 is not read; columns 1 to 3 follow the insert order g_id, category_id,
			// audiofile.
			info.g_id = cursor.getString(1);
			info.category_id = cursor.getString(2);
			info.audiofile = cursor.getString(3);
		}
		cursor.close();
		db.close();
		return info;
	}
	/**
	 * 清空所有audio_file数据
	 */
	public synchronized void claerData() {

		// Runs a delete through a readable handle and leaves it open, unlike delete().
		db = dbHelper.getReadableDatabase();
		String sql = "delete from audio_file";
		db.execSQL(sql);

	}
	/**
	 * 查询所有音频文件信息
	 */
	public synchronized Set<AudioFile> queryList(SQLiteDatabase db) {

		Set<AudioFile> set = new HashSet<AudioFile>();

		String sql = "select * from audio_file";
		Cursor cursor = db.rawQuery(sql, null);
		while (cursor.moveToNext()) {
			AudioFile info = new AudioFile();
			info.g_id = cursor.getString(1);
			info.category_id = cursor.getString(2);
			info.audiofile = cursor.getString(3);
			set.add(info);
		}
		// Only the cursor is closed; db belongs to the caller and stays open.
		cursor.close();
		return set;
	}
	/**
	 * 删除所有音频文件数据
	 */
	public synchronized void delete() {

		db = dbHelper.getWritableDatabase();
		String sql = "delete from audio_file";
		db.execSQL(sql);
		db.close();
	}

	/**
	 * 更新
	 */
	public synchronized void update() {
		db = dbHelper.getWritableDatabase();
		String sql = "update audio_file"
				+ " set audiofile= ? ";
		// There is no where clause, so every row's audiofile is set to 1.
		db.execSQL(sql, new Object[] { 1 });
		db.close();
	}


	/**
	 * 插入音频文件信息
	 */
	public synchronized void insert(AudioFile audioInfo) {
		db = dbHelper.getWritableDatabase();
		String sql = "insert into audio_file"
				+ " (g_id,category_id,audiofile) values(?,?,?)";
		db.execSQL(sql, new Object[] { audioInfo.g_id, audioInfo.category_id,
				audioInfo.audiofile });
		db.close();
	}

	public synchronized void replaceInto(AudioFile audioInfo) {
		db = dbHelper.getWritableDatabase();
		// SQLite's replace deletes any row that conflicts on a unique constraint before inserting;
		// with no conflict it acts as a plain insert.
		String sql = "replace into audio_file"
				+ " (g_id,category_id,audiofile) values(?,?,?)";
		db.execSQL(sql, new Object[] { audioInfo.g_id, audioInfo.category_id,
				audioInfo.audiofile });
		db.close();
	}


}
