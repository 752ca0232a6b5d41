/*
 * Keeps the storage directory for the word databases and starts the background threads that place
 * the files there. resolveDbDir has to run before any copy or replace thread, because those
 * threads build their paths from dbDir, which is null until then; setEasyjieDir only affects
 * resolutions made after it. The init methods start a replace thread only while their preference
 * flag is false, and the copy methods start a copy thread on every call, which then skips an
 * existing file.
 */
package com.velvora.easywordlib.utils;

import android.content.Context;
import android.os.Environment;

import com.velvora.baselib.util.PreferenceUtil;

import java.io.File;

public final class WordDbHelper {

    private static final String sdcardRoot = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
    public static String easyjieDir = sdcardRoot + "easyjie";
    public static String dbDir;

    public static final String easyjieListenDir = Environment.getExternalStorageDirectory().getAbsolutePath()
            + "/easyjieListen";

    public static void setEasyjieDir(String dirName) {
        easyjieDir = sdcardRoot + dirName;
    }

    private static WordDbHelper instance = null;

    private WordDbHelper() {
    }

    public static WordDbHelper getInstance() {
        if (instance == null) {
            instance = new WordDbHelper();
        }
        return instance;
    }

    /**
     * 单词数据库初始化
     */
    public final void initWordDb(Context cxt) {
        boolean exist = PreferenceUtil.getBoolean2(cxt, "word_is_exist5");
        if (!exist) {
            new ReplaceWordDbThread(this, cxt).start();
        }
    }

    /**
     * 拷贝单词数据库，已存在则跳过
     */
    public final void copyWordDb(Context cxt) {
        new CopyWordDbThread(this, cxt).start();
    }

    /**
     * External storage is used when it is mounted or not removable. Otherwise the app's files dir
     * is used, falling back to the system data dir when getFilesDir returns null.
     */
    public static void resolveDbDir(Context ctx) {
        if (Environment.MEDIA_MOUNTED.equals(Environment
                .getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            File tmp = new File(easyjieDir);
            if (!tmp.exists()) {
                tmp.mkdir();
            }
            dbDir = tmp.getPath();
        } else {
            File filesDir = ctx.getFilesDir();
            if (filesDir != null) {
                dbDir = filesDir.getPath();
            } else {
                dbDir = Environment.getDataDirectory().getPath();
            }
        }
    }

    /**
     * 初始化生词本
     */
    public final void initNewWordDb(Context cxt) {

        boolean exist = PreferenceUtil.getBoolean2(cxt, "new_word_is_exist");
        if (!exist) {
            new ReplaceNewWordDbThread(this, cxt).start();
        }
    }

    public final void copyNewWordDb(Context cxt) {
        new CopyNewWordDbThread(this, cxt).start();
    }

    /**
     * 获取单词数据库存放的路径
     */
    public static String getWordDbPath(Context ctx) {
        resolveDbDir(ctx);
        String basePath;
        basePath = dbDir + "/easy_word.db";
        File dbFile = new File(basePath);
        // The path is returned at once even when a copy has just started, so the file may not
        // exist yet when the caller opens it.
        if (!dbFile.exists()) {
            WordDbHelper.getInstance().copyWordDb(ctx);
        }
        return basePath;
    }


}
