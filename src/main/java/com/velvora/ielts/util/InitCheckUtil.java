/*
 * Checks that MyApplication.instance2 is set and is the application of the given context, and that
 * WordDbHelper.dbDir has been set.
 */
package com.velvora.ielts.util;

import android.content.Context;

import com.velvora.easywordlib.utils.WordDbHelper;
import com.velvora.ielts.application.MyApplication;

/**
 * 启动检查：应用是否已完成初始化
 */
public final class InitCheckUtil {

	/**
	 * MyApplication.onCreate 执行完毕（应用实例已设置、单词库目录已确定）时返回true
	 */
	public static boolean isInitialized(Context context) {
		return MyApplication.instance2 != null
				&& context.getApplicationContext() == MyApplication.instance2
				&& WordDbHelper.dbDir != null;
	}
}
