/*
 * Builds word_offline.db for vocabulary study. It holds per-user completion lists, task groups of
 * new and known words with review dates and statuses, the events that move a group from one status
 * to another, daily progress counts, word bank types and the words assigned to them, and each
 * user's last bank download time. Access goes through one synchronized, lazily created instance.
 * The schema is created only in onCreate on a fresh file, and version 1 has no upgrade steps.
 */
package com.velvora.easyofflinelib.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class WordOfflineDbHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "word_offline.db";
    private static final int DATABASE_VERSION = 1;
    private static WordOfflineDbHelper instance = null;

    public static synchronized WordOfflineDbHelper getInstance(Context context) {
        if (instance == null) {
            instance = new WordOfflineDbHelper(context);
        }
        return instance;
    }

    private WordOfflineDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        System.out.println("创建了！！！！");
        sqlCreateTables(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Columns use MySQL-style type names such as INT(10), TINYINT(3), MEDIUMINT(8) and DATETIME.
     * SQLite accepts these and derives each column's affinity from the name, and it ignores the
     * width numbers. A TINYINT(3) column can therefore store 100000 without error.
     */
    private static void sqlCreateTables(SQLiteDatabase db){

        //用户学习进度
        String sqlCreate_e_word_complete = "CREATE TABLE IF NOT EXISTS e_word_complete( " +
                " user_id  INT(10) PRIMARY KEY NOT NULL, " +
                " word_count  SMALLINT(6), " +
                " word_list  TEXT, " +
                " create_time  DATETIME, " +
                " update_time  TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP " +
                " ); ";
        // user_id is the primary key, so there is one completion row per user, and a later write
        // needs update or replace rather than a plain insert.
        db.execSQL(sqlCreate_e_word_complete);
        //单词任务事件
        String sqlCreate_e_word_event = "CREATE TABLE IF NOT EXISTS e_word_event( " +
                " event_id  INTEGER PRIMARY KEY AUTOINCREMENT, " +
                " wguid  TEXT, " +
                " word_type_id  TINYINT(3) NOT NULL, " +
                " status_from  TINYINT(3) NOT NULL, " +
                " status_to  TINYINT(3) NOT NULL, " +
                " practice_sequence  TEXT NOT NULL, " +
                " create_time  TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP " +
                " ); ";
        // AUTOINCREMENT keeps event_id rising and never reuses the id of a deleted row, so
        // ordering by event_id gives insertion order.
        db.execSQL(sqlCreate_e_word_event);
        //任务表
        String sqlCreate_e_word_group = "CREATE TABLE IF NOT EXISTS e_word_group ( " +
                " wgroup_guid  TEXT PRIMARY KEY NOT NULL, " +
                " word_type_id  TINYINT(3) NOT NULL, " +
                " user_id  INT(10) NOT NULL, " +
                " new_word_count  SMALLINT(5) NOT NULL, " +
                " temp_passed_count  MALLINT(5) NOT NULL DEFAULT '0', " +
                " new_word_list  TEXT NOT NULL, " +
                " known_word_list  TEXT NOT NULL, " +
                " temp_passed_list  TEXT NOT NULL, " +
                " status  TINYINT(3) NOT NULL DEFAULT '2', " +
                " temp_status  TINYINT(3) NOT NULL DEFAULT '0', " +
                " is_expired  TINYINT(1) NOT NULL DEFAULT '0', " +
                " timezone  TINYINT(4) NOT NULL DEFAULT '8', " +
                " review_date  DATE NOT NULL, " +
                " create_time  TIMESTAMP, " +
                " update_time  TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP " +
                " ); ";
        // The quoted defaults such as '2' and '0' are converted to integers by the
        // integer-affinity columns. A group inserted without these fields therefore gets status 2,
        // temp_status 0, is_expired 0 and timezone 8.
        db.execSQL(sqlCreate_e_word_group);


        // These CREATE INDEX statements lack IF NOT EXISTS. They succeed only because onCreate
        // runs once on a new file, and running them again would throw. Index names share one
        // namespace with every table and index in the file, so each name here must stay unique.
        db.execSQL("CREATE INDEX  word_type_id  ON e_word_group (word_type_id);");
        db.execSQL("CREATE INDEX  user_id  ON e_word_group (user_id);");
        db.execSQL("CREATE INDEX  group_status  ON e_word_group (status);");
        db.execSQL("CREATE INDEX  review_date  ON e_word_group (review_date);");
        db.execSQL("CREATE INDEX  group_expired  ON e_word_group (is_expired);");
        db.execSQL("CREATE INDEX  timezone  ON e_word_group (timezone);");
        db.execSQL("CREATE INDEX  temp_status  ON e_word_group (temp_status);");


        //用户每日完成情况
        String sqlCreate_e_word_progress = "CREATE TABLE IF NOT EXISTS e_word_progress( " +
                " user_id  INT(10) NOT NULL, " +
                " word_type_id  TINYINT(3) NOT NULL, " +
                " studied_days  MEDIUMINT(8), " +
                " word_new  MEDIUMINT(8), " +
                " word_known  MEDIUMINT(8), " +
                " word_complete  MEDIUMINT(8), " +
                " word_studying  MEDIUMINT(8), " +
                " wgroups  MEDIUMINT(8), " +
                " create_time  DATETIME NOT NULL, " +
                " update_time  TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP, " +
                " PRIMARY KEY(user_id,create_time) " +
                " ); ";
        // The key (user_id, create_time) allows one row per user per timestamp regardless of
        // word_type_id. Two word types recorded for the same user with the same create_time
        // therefore collide.
        db.execSQL(sqlCreate_e_word_progress);


        db.execSQL("CREATE INDEX  word_type_progress  ON e_word_progress (word_type_id);");
        db.execSQL("CREATE INDEX  word_type_user  ON e_word_progress (user_id);");
        db.execSQL("CREATE INDEX  word_type_create_time  ON e_word_progress (create_time);");


        //词库类型
        String sqlCreate_e_word_type = "CREATE TABLE IF NOT EXISTS e_word_type( " +
                " word_type_id  INTEGER PRIMARY KEY AUTOINCREMENT, " +
                " type_name  VARCHAR(100), " +
                " create_time  DATETIME, " +
                " update_time  TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP " +
                " ); ";
        db.execSQL(sqlCreate_e_word_type);


        //单词词库引用表
        String sqlCreate_e_word_type_ref = "CREATE TABLE IF NOT EXISTS e_word_type_ref( " +
                " word_id  MEDIUMINT(8) NOT NULL, " +
                " word_type_id  SMALLINT(3) NOT NULL, " +
                " is_active  TINYINT(1) DEFAULT '1', " +
                " create_time  DATETIME, " +
                " update_time  TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP, " +
                " PRIMARY KEY(word_type_id,word_id) " +
                " ); ";
        // Keyed by (word_type_id, word_id), so a word appears at most once in a given bank.
        // is_active defaults to 1 when not supplied.
        db.execSQL(sqlCreate_e_word_type_ref);


        // The composite key starts with word_type_id and cannot serve lookups by word alone, so
        // this separate index covers queries that filter only on word_id.
        db.execSQL("CREATE INDEX  word_id  ON e_word_type_ref (word_id);");



        //最后一次下载词库的时间
        String sqlCreate_e_word_update_time = "CREATE TABLE IF NOT EXISTS e_word_update_time( " +
                " user_id  INT(10) PRIMARY KEY NOT NULL, " +
                " last_update_time  TEXT, " +
                " temp1  TEXT, " +
                " temp2  TEXT " +
                " ); ";
        // One row per user. last_update_time is plain text, so the program decides its format and
        // compares it as a string.
        db.execSQL(sqlCreate_e_word_update_time);

    }

}
