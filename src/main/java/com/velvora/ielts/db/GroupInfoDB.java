/*
 * Reads and writes group_info, where each group row holds its content, image and audio fields and
 * owns a list of questions stored through QuestionInfoDB. Reads build GroupInfo objects from
 * column positions 1 to 14 and attach the questions from the same open database before closing it.
 * queryListener differs: it works on a database the caller opened and uses AudioFileDB to find
 * which categories have audio. replaceInto writes groups and their questions in one transaction
 * that keeps any stored audiofile value.
 */
package com.velvora.ielts.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.velvora.ielts.core.helper.AppDataBaseHelper;
import com.velvora.ielts.model.AudioFile;
import com.velvora.ielts.model.GroupInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GroupInfoDB {
	/**
	 * Static, and reassigned by every constructor call across all instances.
	 */
	private static AppDataBaseHelper dbHelper;
	private SQLiteDatabase db;
	/**
	 * Questions are read and written through this helper using the handle this class has open.
	 */
	private QuestionInfoDB questionDB;
	private	AudioFileDB audioFileDb;
	public GroupInfoDB(Context context) {
		dbHelper = AppDataBaseHelper.getInstance(context);
		questionDB = new QuestionInfoDB(context);
		audioFileDb = new AudioFileDB(context);
	}

	/**
	 * 查询大组信息，作为查询条件
	 */
	public synchronized ArrayList<GroupInfo> query(int id, String type,
			String category_id,int getType) {
		// id is a starting offset into the ordered result, not a column value. getType 0 keeps
		// only groups whose audio is an empty string.
		db = dbHelper.getReadableDatabase();
		ArrayList<GroupInfo> lists = new ArrayList<GroupInfo>();
		// Placeholders and args are added in the same order, type first and then category_id.
		// Example: type "x", category_id null, getType 0 gives "where 1=1 and group_cate=? and audio=''
		// order by _id asc". Sorting by _id keeps the id offset stable.
		String sql = "select * from group_info where 1=1"
				+ (type == null ? "" : " and group_cate=?") + (category_id == null ? "" : " and category_id=?") +(getType == 0?" and audio=''":"")
			+ " order by _id asc";
		List<String> args = new ArrayList<String>();
		if (type != null) {
			args.add(type);
		}
		if (category_id != null) {
			args.add(category_id);
		}
		Cursor cursor = db.rawQuery(sql, args.toArray(new String[args.size()]));
		// An offset at or past the row count falls back to 0. With 5 rows, id 3 returns positions
		// 3 and 4, while id 5 returns all five.
		if (cursor.getCount() <= id) {
			id = 0;
		}
		while (cursor.moveToNext()) {

			if (cursor.getPosition() >= id) {
				GroupInfo info = new GroupInfo();
				info.g_id = cursor.getString(1);
				info.category_id = cursor.getString(2);
				info.group_name = cursor.getString(3);
				info.group_cate = cursor.getString(4);
				info.group_type = cursor.getString(5);
				info.content = cursor.getString(6);
				info.img_1 = cursor.getString(7);
				info.img_2 = cursor.getString(8);
				info.audio = cursor.getString(9);
				info.audiofile = cursor.getString(10);
				info.is_right = cursor.getString(11);
				info.updateTime = cursor.getString(12);
				info.book_name = cursor.getString(13);
				info.task = cursor.getString(14);
				// Questions are loaded on the same open db, before it is closed below.
				info.questions_list = questionDB.groupQuery(db, info.g_id);
				lists.add(info);
			}

		}
		cursor.close();
		db.close();
		return lists;
	}
	/**
	 * 查询大组信息，作为查询条件       这里是听力该加载的数据，通过查询
	 */
	public synchronized Set<String> queryListener(SQLiteDatabase db) {

		StringBuilder sb = new StringBuilder();
		// 从表里面读出category_id
		Set<String> category_id_list = new HashSet<String>();
		// Reuses the caller's db, so neither this call nor queryList closes it. Several audio
		// files in one category add the same argument more than once, which the IN list accepts.
		Set<AudioFile> set = audioFileDb.queryList(db);
		String[] args = new String[set.size()];
		int count = 0 ;
		for (AudioFile item :set){
			sb.append("?");
			args[count] = String.valueOf(item.category_id);
			if (count < set.size()-1){
				sb.append(",");
			}
			count++;
		}

		Set<String> categoryIds = new HashSet<String>();
		String sql = "select * from group_info where category_id in ( " + sb + " )";
		Cursor cursor = db.rawQuery(sql, args);
		while (cursor.moveToNext()) {
			GroupInfo info = new GroupInfo();
			info.g_id = cursor.getString(1);
			info.category_id = cursor.getString(2);
			info.group_name = cursor.getString(3);
			info.group_cate = cursor.getString(4);
			info.group_type = cursor.getString(5);
			info.content = cursor.getString(6);
			info.img_1 = cursor.getString(7);
			info.img_2 = cursor.getString(8);
			info.audio = cursor.getString(9);
			info.audiofile = cursor.getString(10);
			info.is_right = cursor.getString(11);
			info.updateTime = cursor.getString(12);
			info.book_name = cursor.getString(13);
			info.task = cursor.getString(14);
			// Only the category id is kept, so the result holds each matching category once.
			categoryIds.add(info.category_id);
		}
		cursor.close();
		// The caller still owns db and must close it.
		return categoryIds;
	}

	/**
	 * 删除所有大组数据
	 */
	public synchronized void delete() {
		db = dbHelper.getWritableDatabase();
		String sql = "delete from group_info";
		db.execSQL(sql);
		db.close();
	}

	/**
	 * 更新
	 */
	public synchronized void update() {
		db = dbHelper.getWritableDatabase();
		String sql = "update group_info set updateTime= ? ";
		db.execSQL(sql, new Object[] { 1 });
		db.close();
	}

	/**
	 * Changes only the audiofile of the row with this g_id; replaceInto later keeps this value.
	 */
	public synchronized void updateAudioFile(String g_id,String audioFile) {
		db = dbHelper.getWritableDatabase();
		String sql = "update group_info set audiofile = ? where g_id = ?";
		// String.valueOf turns a null argument into the text "null", which is then stored or
		// matched.
		db.execSQL(sql, new Object[] { String.valueOf(audioFile), String.valueOf(g_id) });
		db.close();
	}
	public synchronized GroupInfo queryById(String g_id) {
		db = dbHelper.getReadableDatabase();
		String sql = "select * from group_info where g_id = ? ";
		// Returned even when no row matches, with its fields unset; when several rows match, the
		// last one read wins.
		GroupInfo info = new GroupInfo();
		Cursor cursor = db.rawQuery(sql, new String[] { String.valueOf(g_id) });
		while (cursor.moveToNext()) {
			info.g_id = cursor.getString(1);
			info.category_id = cursor.getString(2);
			info.group_name = cursor.getString(3);
			info.group_cate = cursor.getString(4);
			info.group_type = cursor.getString(5);
			info.content = cursor.getString(6);
			info.img_1 = cursor.getString(7);
			info.img_2 = cursor.getString(8);
			info.audio = cursor.getString(9);
			info.audiofile = cursor.getString(10);
			info.is_right = cursor.getString(11);
			info.updateTime = cursor.getString(12);
			info.book_name = cursor.getString(13);
			info.task = cursor.getString(14);
			info.questions_list = questionDB.groupQuery(db, info.g_id);
		}
		cursor.close();
		db.close();
		return info;
	}
	
	/**
	 * 插入大组信息
	 */
	public synchronized void insert(GroupInfo groupInfo) {
		db = dbHelper.getWritableDatabase();
		String sql = "insert into group_info"
				+ " (g_id,category_id,group_name,group_cate,group_type,content,img_1,img_2,audio,audiofile,is_right,updateTime,book_name,task) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		db.execSQL(sql, new Object[] { groupInfo.g_id, groupInfo.category_id,
				groupInfo.group_name, groupInfo.group_cate,
				groupInfo.group_type, groupInfo.content, groupInfo.img_1,
				groupInfo.img_2, groupInfo.audio,groupInfo.audiofile, groupInfo.is_right,
				groupInfo.updateTime,groupInfo.book_name,groupInfo.task });
		db.close();
	}
	public synchronized void replaceInto(List<GroupInfo> groupInfos) {
		db = dbHelper.getWritableDatabase();
		try {
			// Groups and their questions commit together or not at all.
			db.beginTransaction();
			for (int i = 0; i < groupInfos.size(); i++) {
				// audiofile comes from a subquery on the existing row with the same g_id, which is
				// bound a second time as the tenth argument. A replace therefore keeps the stored
				// audiofile, and a new g_id gets NULL.
				String sql = "replace into group_info"
						+ " (g_id,category_id,group_name,group_cate,group_type,content,img_1,img_2,audio,audiofile,is_right,updateTime,book_name,task) values(?,?,?,?,?,?,?,?,?,(select audiofile from group_info where g_id = ?),?,?,?,?)";
				db.execSQL(sql, new Object[] { groupInfos.get(i).g_id,
						groupInfos.get(i).category_id,
						groupInfos.get(i).group_name,
						groupInfos.get(i).group_cate,
						groupInfos.get(i).group_type, groupInfos.get(i).content,
						groupInfos.get(i).img_1, groupInfos.get(i).img_2,
						groupInfos.get(i).audio, groupInfos.get(i).g_id, groupInfos.get(i).is_right,
						groupInfos.get(i).updateTime, groupInfos.get(i).book_name, groupInfos.get(i).task});
				// Writes the group's questions on the same db so that they join this transaction.
				questionDB.groupReplaceInto(groupInfos.get(i).questions_list,groupInfos.get(i).g_id, db);
			}
			// Reached only when every group was written. Any exception skips it, so endTransaction
			// below rolls back every row of this call.
			db.setTransactionSuccessful();
		}catch (Exception e){
			// The exception is printed and swallowed, so callers cannot tell that the write
			// failed.
			e.printStackTrace();
		}finally {
			db.endTransaction();
			db.close();
		}

	}


}
