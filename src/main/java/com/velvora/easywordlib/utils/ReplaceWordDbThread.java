/*
 * Rewrites dbDir/easy_word.db from a bundled raw resource on a background thread, discarding any
 * existing file, then sets the word_is_exist5 flag. Unlike the copy-if-missing thread, it leaves
 * the stored update-time string untouched.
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

final class ReplaceWordDbThread extends Thread {
    final WordDbHelper wordDbHelper;
	final Context cxt;

	ReplaceWordDbThread(WordDbHelper wordDbHelper, Context cxt) {
		this.wordDbHelper = wordDbHelper;
		this.cxt = cxt;
	}

	@Override
	public final void run() {
		System.out.println("开始时间：" + DateUtils.now());
		try {
			String basePath;
			basePath = WordDbHelper.dbDir + "/easy_word.db";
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
			InputStream ins = cxt.getResources().openRawResource(
					WordApplication.getThemeRes());
			try {
				FileOutputStream fos = new FileOutputStream(basePath);
				try {
					byte[] buffer = new byte[8192];
					int count = 0;
					while ((count = ins.read(buffer)) > 0) {
						fos.write(buffer, 0, count);
					}
				} finally {
					fos.close();
				}
			} finally {
				ins.close();
			}
			// Reached only after a full copy, with both streams closed; an exception skips it, so
			// the flag stays false and initWordDb starts this thread again on its next call.
			PreferenceUtil.putBoolean2(cxt, "word_is_exist5", true);
		} catch (Exception e) {
			DebugLog.debug("初始化单词数据库失败");
			DebugLog.logException(e);
		}
		System.out.println("结束时间：" + DateUtils.now());
	}
}
