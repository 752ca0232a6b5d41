/*
 * Stores EasyPageService.serverAds in the database, then sends handler message 24; a destroyed
 * service returns early and skips both the cleanup and the message.
 */
package com.velvora.adlib.service;

import com.velvora.adlib.model.AdInfo;

/**
 * 将服务器返回的广告数据存入数据库的线程
 */
public final class AdInfoUploadThread extends Thread {
	
	@Override
	public final void run() {
		EasyPageService.loaded = false;

		if (EasyPageService.serverAds != null) {
			int lastSize = EasyPageService.adInfoDao.count();
			
			for (int i = 0; i < EasyPageService.serverAds.size(); i++) {
				if (EasyPageService.destroyed) {
					return;
				}
				EasyPageService.adInfoDao.insert(EasyPageService.serverAds.get(i));
			}
			// lastSize is counted before inserting: 5 old rows and 3 new ads leave 8 rows, then
			// deleteOldest(5) runs.
			EasyPageService.adInfoDao.deleteOldest(lastSize);
			EasyPageService.handler.sendEmptyMessage(24);
		}
	}
}
