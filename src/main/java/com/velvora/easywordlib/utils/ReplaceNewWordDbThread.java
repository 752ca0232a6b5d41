/*
 * Rewrites dbDir/easy_new_words.db from a bundled raw resource on a background thread, discarding
 * any existing file, then sets the new_word_is_exist flag. Unlike the copy-if-missing thread, it
 * leaves the stored update-time string untouched.
 */
package com.velvora.easywordlib.utils;

import android.content.Context;

import com.velvora.baselib.util.DebugLog;
import com.velvora.baselib.util.PreferenceUtil;
import com.velvora.baselib.util.DateUtils;
import com.velvora.easywordlib.application.WordApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

final class ReplaceNewWordDbThread extends Thread {
    final WordDbHelper wordDbHelper;
	final Context cxt;
	
	ReplaceNewWordDbThread(WordDbHelper wordDbHelper, Context cxt) {
		this.wordDbHelper = wordDbHelper;
		this.cxt = cxt;
	}

	@Override
	public final void run() {
		System.out.println("开始时间：" + DateUtils.now());
		try {
			String basePath;
			basePath = WordDbHelper.dbDir + "/easy_new_words.db";
			File tmp = new File(WordDbHelper.dbDir);
			if (!tmp.exists()) {
				tmp.mkdir();
			}
			File f = new File(basePath);
			if (f.exists()) {
				// Even if delete fails, opening FileOutputStream truncates the existing file, so
				// the copy still replaces its contents.
				boolean isDiscard = f.delete();
				if (isDiscard) {
					System.out.println("存在，就删除了。");
				}
			}
			try (InputStream ins = cxt.getResources().openRawResource(
					WordApplication.getDialogThemeRes());
					FileOutputStream fos = new FileOutputStream(basePath)) {
				byte[] buffer = new byte[8192];
				int count = 0;
				while ((count = ins.read(buffer)) > 0) {
					fos.write(buffer, 0, count);
				}
			}
			// Reached only after a full copy; an exception skips it, so the flag stays false and
			// initNewWordDb starts this thread again.
			PreferenceUtil.putBoolean2(cxt, "new_word_is_exist", true);
		} catch (Exception e) {
			DebugLog.debug("初始化单词数据库失败");
			DebugLog.logException(e);
		}
		System.out.println("结束时间：" + DateUtils.now());
	}
}
