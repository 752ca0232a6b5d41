/*
 * Copies a bundled raw resource to dbDir/easy_word.db on a background thread, only when that file
 * is missing, then sets the word_is_exist5 flag and a fixed update-time string. Failures are
 * logged and swallowed, so the flag stays unset and a later call can try again.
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

final class CopyWordDbThread extends Thread {
    final WordDbHelper wordDbHelper;
	final Context cxt;
	
	CopyWordDbThread(WordDbHelper wordDbHelper, Context cxt) {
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
				return;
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
					// The nested finally blocks close the output before the input, and they still
					// close the input if opening the output file throws.
					fos.close();
				}
			} finally {
				ins.close();
			}
			PreferenceUtil.putBoolean2(cxt, "word_is_exist5", true);
			PreferenceUtil.putDefaultString(cxt, "word_update_time5",
                    "1453343144");
		} catch (Exception e) {
			DebugLog.debug("初始化单词数据库失败");
			DebugLog.logException(e);
		}
		System.out.println("结束时间：" + DateUtils.now());
	}
}
