/*
 * Stores learning records in the t_osr table and hands them back for reporting. insert adds one
 * row. query reads the current user's rows as LearningRecordEntity objects, together with the _id
 * of the last row read, and deleteUpTo then takes that _id to remove what was read. Each method
 * gets its database from OfflineDbHelper on every call.
 */
package com.velvora.easyofflinelib.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.alibaba.fastjson.JSONObject;
import com.velvora.baselib.model.UserInfo;
import com.velvora.baselib.util.DebugLog;
import com.velvora.easyofflinelib.database.OfflineDbHelper;
import com.velvora.easyofflinelib.model.OsrBean;
import com.velvora.easyofflinelib.service.LocalData.LearningRecordEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class OsrDao {
	private static OfflineDbHelper helper;
	private SQLiteDatabase db;
	
	public OsrDao(Context ctx){
		// helper is static, so each new OsrDao replaces it for all instances.
		helper = OfflineDbHelper.getInstance(ctx);
	}
	
	public synchronized void insert(OsrBean osr){
		// Any failure is logged and swallowed. endTransaction in finally commits only if
		// setTransactionSuccessful was reached; otherwise the insert is rolled back.
		try {
			db = helper.getWritableDatabase();
			db.beginTransaction(); // 手动设置开始事务
			StringBuilder statement = new StringBuilder();
			statement.append("insert into t_osr (");
			statement.append("finish_time, ");
			statement.append("parameters, ");
			statement.append("start_time, ");
			statement.append("type, ");
			statement.append("uid");
			statement.append(") values (?,?,?,?,?)");
			db.execSQL(statement.toString(),new Object[] { osr.finish_time, osr.parameters, osr.start_time, osr.type, osr.uid });
			db.setTransactionSuccessful();
		} catch (Exception ex) {
			DebugLog.logException(ex);
		} finally {
			db.endTransaction();
		}
	}
	
	public synchronized Map<String, Object> query(Context ctx, boolean isReportAll){
		int uid = UserInfo.getInstance(ctx).userId;
		db = helper.getReadableDatabase();
		String selection = "uid=?";
		String[] selectionArgs = {String.valueOf(uid)};
		String limit = "10";
		Cursor cursor;
		// Without isReportAll at most 10 rows are read, and no ordering is requested.
		if(isReportAll)
			cursor=db.query("t_osr", null, selection, selectionArgs, null, null, null);
		else
			cursor=db.query("t_osr", null, selection, selectionArgs, null, null, null, limit);
		String maxID = null;
		Map<String, Object> datas = null;
		// The result is a map with maxID and learningRecord when rows exist, and an empty map when
		// the cursor has none.
		if(cursor!=null){
			datas = new HashMap<String, Object>();
			if (cursor.moveToFirst()) {
				List<LearningRecordEntity> learningRecords=new ArrayList<LearningRecordEntity>();
				do {
					LearningRecordEntity record = new LearningRecordEntity();
					// Overwritten on each row, so maxID ends as the _id of the last row visited.
					maxID = cursor.getString(cursor.getColumnIndex("_id"));
					record.uid = cursor.getString(cursor.getColumnIndex("uid"));
					record.type = cursor.getString(cursor.getColumnIndex("type"));
					record.start_time = cursor.getString(cursor.getColumnIndex("start_time"));
					record.parameters = JSONObject.parseObject(cursor.getString(cursor.getColumnIndex("parameters")));
					record.finish_time = cursor.getString(cursor.getColumnIndex("finish_time"));
					learningRecords.add(record);
				} while (cursor.moveToNext());
				datas.put("maxID", maxID);
				datas.put("learningRecord", learningRecords);
			}
		}
		cursor.close();
		return datas;
	}
	
	/**
	 * Deletes every row with _id up to and including id, for the user who owns row id. Pair it
	 * with the maxID returned by query.
	 */
	public synchronized void deleteUpTo(String id) {
		db = helper.getWritableDatabase();
		// Both placeholders take id. If no row has that _id, the subquery gives NULL, uid = NULL
		// matches nothing, and no row is deleted.
		String sql = "_id <= ? and uid = (select uid from t_osr where _id = ?)";
		String[] args = { id, id };
		db.delete("t_osr", sql, args);
		DebugLog.info("删除数据<="+id);
	}
}
