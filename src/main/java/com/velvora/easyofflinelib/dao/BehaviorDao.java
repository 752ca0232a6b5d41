/*
 * Keeps behavior events in the t_behavior table and reads them back in batches of at most 20 rows.
 * A caller passes the returned maxID to deleteBehaviorsUpTo to remove the rows it has handled. All
 * three methods are synchronized on the instance and share the writableDb field. The helper is
 * fetched by each constructor call into a static field.
 */
package com.velvora.easyofflinelib.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.alibaba.fastjson.JSONObject;
import com.velvora.baselib.util.DebugLog;
import com.velvora.easyofflinelib.database.OfflineDbHelper;
import com.velvora.easyofflinelib.model.BehaviorBean;
import com.velvora.easyofflinelib.service.LocalData.BehaviorRecordEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 行为记录数据
 */
public final class BehaviorDao {

	/**
	 * Static, so each new BehaviorDao overwrites it with whatever helper getInstance returns for
	 * that context.
	 */
	private static OfflineDbHelper database;
	private SQLiteDatabase writableDb;

	public BehaviorDao(Context context) {
		database = OfflineDbHelper.getInstance(context);
	}
	
	/**
	 * 插入行为数据
	 * @param behavor
	 */
	public synchronized void insertBehavior(BehaviorBean behavor) {
		try { 
			writableDb = database.getWritableDatabase();
			writableDb.beginTransaction(); // 手动设置开始事务  
			
			StringBuilder storeSql = new StringBuilder();
			storeSql.append("insert into t_behavior (")
					.append("event_code, ")
					.append("parameters, ")
					.append("uid, ")
					.append("happen_time").append(") values (?,?,?,?)");
			
			// 业务
			writableDb.execSQL(storeSql.toString(), new Object[] {
					behavor.event_code, 
					behavor.parameters,
					behavor.uid,
					behavor.happen_time
			});
			
			writableDb.setTransactionSuccessful(); // 设置事务处理成功，不设置会自动回滚不提交  
		} catch (Exception e) {
			DebugLog.logException(e);
		} finally {
			writableDb.endTransaction(); // 处理完成  
		}

	}
	
	/**
	 * 读取行为数据
	 */
	public synchronized Map<String, Object> getBehaviorRecords() {
		writableDb = database.getReadableDatabase();
		// Returns at most 20 rows and sets no sort order. maxID ends up as the _id of the last row
		// the cursor returns.
		Cursor cursor = writableDb.query("t_behavior", null, null, null, null, null, null, "20");
		if (cursor != null) {
			Map<String, Object> data = new HashMap<String, Object>();
			// With no rows the map comes back empty, with neither a maxID nor a behaviorRecord
			// key.
			if(cursor.moveToFirst()){
				List<BehaviorRecordEntity> record = new ArrayList<BehaviorRecordEntity>();
				String maxID = null;
				do {
					BehaviorRecordEntity entity = new BehaviorRecordEntity();
					maxID = cursor.getString(cursor.getColumnIndex("_id"));
					
					entity.uid = cursor.getString(cursor.getColumnIndex("uid"));
					entity.event_code = cursor.getString(cursor.getColumnIndex("event_code"));
					//解析parameter参数
					entity.parameters = JSONObject.parseObject(cursor.getString(cursor.getColumnIndex("parameters")));
					entity.happen_time = cursor.getString(cursor.getColumnIndex("happen_time"));
					record.add(entity);
				} while (cursor.moveToNext());
				
				data.put("maxID", maxID);
				data.put("behaviorRecord", record);
			}
			cursor.close();
			return data;
		}
		cursor.close();
		return null;
	}
	
	/**
	 * 删除行为数据
	 * @param maxID
	 */
	public synchronized void deleteBehaviorsUpTo(String maxID) {
		writableDb = database.getWritableDatabase();
		String[] args = { maxID };
		// Deletes every row whose _id is at most maxID. That covers the batch returned by
		// getBehaviorRecords and any row with a smaller _id.
		writableDb.delete("t_behavior", "_id <= ?", args);
		DebugLog.info("删除数据<="+maxID);
	}

}
