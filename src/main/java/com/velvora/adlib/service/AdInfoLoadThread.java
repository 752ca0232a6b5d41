/*
 * Loads every saved ad from the database into EasyPageService.localAds on a background thread,
 * then notifies EasyPageService.handler with message 20.
 */
package com.velvora.adlib.service;

import android.database.Cursor;

import com.velvora.adlib.database.AdInfoDao;
import com.velvora.adlib.model.AdInfo;
import com.velvora.baselib.util.DebugLog;

/**
 * 线程，将数据库广告数据加载到内存
 */
final class AdInfoLoadThread extends Thread {

	@Override
	public final void run() {
		// The DAO is created lazily from EasyPageService.context when no earlier code has set it.
		if (EasyPageService.adInfoDao == null) {
			EasyPageService.adInfoDao = new AdInfoDao(EasyPageService.context);
		}
		
		Cursor cursor = EasyPageService.adInfoDao.queryAll();
		
		// The list is cleared first, so it holds only rows read on this run.
		EasyPageService.localAds.clear();
		
		while (cursor.moveToNext() && !EasyPageService.destroyed) {
			//新建广告信息model
			AdInfo info = new AdInfo();
			//赋值
			info.ad_id = cursor.getString(1);
			info.title = cursor.getString(2);
			info.page_code = cursor.getString(3);
			info.position_code = cursor.getString(4);
			info.start_time = cursor.getString(5);
			info.end_time = cursor.getString(6);
			info.display_duration = cursor.getString(7);
			info.jump_url = cursor.getString(8);
			info.jump_page = cursor.getString(9);
			info.jump_params = cursor.getString(10);
			info.image_url = cursor.getString(11);
			//添加
			EasyPageService.localAds.add(info);
		}
		
		// Message 20 is sent even when destroyed cut the loop short, so the list may then be
		// partial.
		EasyPageService.handler.sendEmptyMessage(20);
		
		try {
			cursor.close();
		} catch (Exception e) {
			DebugLog.debug("db close exception.");
		}
	}
}
