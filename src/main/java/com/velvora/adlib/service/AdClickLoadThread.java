/*
 * Reads every stored ad click from the database on its own thread and passes each one not marked
 * uploaded to EasyPageService.uploadClick, stopping once the service is destroyed.
 */
package com.velvora.adlib.service;

import android.database.Cursor;

import com.velvora.adlib.model.AdClickInfo;
import com.velvora.baselib.util.DebugLog;

/**
 * 线程，读取数据库的点击数据并上报未上传的记录
 *
 */
final class AdClickLoadThread extends Thread {
	private final EasyPageService service;
	
	AdClickLoadThread(EasyPageService service) {
		this.service = service;
	}
	
	@Override
	public final void run() {
		Cursor cursor = EasyPageService.adClickDao.queryAll();
		// destroyed is checked before each row, so a shutdown stops the walk after the current
		// upload call.
		while (cursor.moveToNext() && !EasyPageService.destroyed) {
			AdClickInfo clickInfo = new AdClickInfo();
			clickInfo.ad_id = cursor.getString(1);
			clickInfo.page = cursor.getString(2);
			clickInfo.position = cursor.getString(3);
			clickInfo.click_time = cursor.getString(4);
			clickInfo.user_id = cursor.getString(5);

			if(!"true".equals(clickInfo.is_upload)) {
				EasyPageService.uploadClick(clickInfo, false);
			}
		}
		
		try {
			cursor.close();
		} catch (Exception e) {
			DebugLog.debug("db close error");
		}
	}
}
