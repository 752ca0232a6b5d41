/*
 * Owns the offline database toelfzj_offline.db, reached through one synchronized, lazily created
 * instance. It holds per-user t_osr rows with a type, parameters and start and finish times, plus
 * wrong questions, reading-category progress, behavior events and exceptions. Version 2 added
 * t_exception. onCreate builds it for fresh installs, and onUpgrade adds it for files still at
 * version 1.
 */
package com.velvora.easyofflinelib.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class OfflineDbHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "toelfzj_offline.db";
    private static final int DATABASE_VERSION = 2;
    private static OfflineDbHelper instance = null;

    public static synchronized OfflineDbHelper getInstance(Context context) {
        if (instance == null) {
            instance = new OfflineDbHelper(context);
        }
        return instance;
    }

    private OfflineDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        System.out.println("创建了！！！！");


        // Every column except parameters is VARCHAR, which SQLite stores with text affinity. In
        // t_reading_category that includes the totals, counts and position, so callers read them
        // back as strings and must parse them.
        db.execSQL("CREATE TABLE IF NOT EXISTS t_osr (_id INTEGER PRIMARY KEY," +
                "uid VARCHAR(20),type VARCHAR(50),parameters TEXT,start_time VARCHAR(50),finish_time VARCHAR(50));");

        db.execSQL("CREATE TABLE IF NOT EXISTS t_wrong_question (_id INTEGER PRIMARY KEY," +
                "uid VARCHAR(20),addTime VARCHAR(50),question_id VARCHAR(50));");

        db.execSQL("CREATE TABLE IF NOT EXISTS t_reading_category (_id INTEGER PRIMARY KEY," +
                "uid VARCHAR(20),type_id VARCHAR(50),question_total VARCHAR(20),right_num VARCHAR(20),finish_num VARCHAR(20),position VARCHAR(20),name TEXT,name_en TEXT);");

        db.execSQL("CREATE TABLE IF NOT EXISTS t_behavior (_id INTEGER PRIMARY KEY,uid VARCHAR(20),event_code VARCHAR(80),parameters TEXT,happen_time VARCHAR(50));");


        // A fresh install goes straight to version 2 and onUpgrade never runs for it, so the
        // exception table has to be created here too.
        createExceptionTable(db);
    }
    
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        System.out.println("升级了！！！！");
        // Only the 1-to-2 step exists. For example, oldVersion 1 with newVersion 2 adds
        // t_exception. A future version 3 needs its own branch, or files at version 2 would get no
        // changes.
        if (oldVersion == 1 && newVersion >= 2) {
        	createExceptionTable(db);
        }
    }
    
    /**
     * Called from both onCreate and onUpgrade. IF NOT EXISTS makes a second call on the same file
     * do nothing.
     */
    private static void createExceptionTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS t_exception (_id INTEGER PRIMARY KEY,uid VARCHAR(20),error_code VARCHAR(80),message TEXT,happen_time VARCHAR(50));");
    }
}
