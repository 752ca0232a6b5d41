/*
 * Creates and opens the local SQLite file my_new_words.db, which holds a user's new-word list plus
 * vocabulary, word instance and word meaning tables. Callers get one process-wide helper through
 * getInstance. The schema is built only in onCreate, which SQLiteOpenHelper calls the first time
 * the database is opened while the file does not yet exist. Version 1 has no upgrade steps.
 */
package com.velvora.easyofflinelib.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class NewWordsDbHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "my_new_words.db";
    private static final int DATABASE_VERSION = 1;
    private static NewWordsDbHelper instance = null;

    /**
     * Synchronized, so two threads that both see a null instance cannot build two helpers that
     * would open the same file through separate connections.
     */
    public static synchronized NewWordsDbHelper getInstance(Context context) {
        if (instance == null) {
            instance = new NewWordsDbHelper(context);
        }
        return instance;
    }

    private NewWordsDbHelper(Context context) {
        super(context,DATABASE_NAME,null,DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        System.out.println("创建了！！！！");
        sqlCreateTables(db);
    }

    /**
     * Empty because the version is still 1. If DATABASE_VERSION is raised without adding steps
     * here, existing installs keep their old tables while being marked as the new version.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Each statement uses IF NOT EXISTS, so running it against a file that already has the table
     * does nothing. my_new_words is keyed by (uid, vocabulary_id), so a user holds a given word at
     * most once, and inserting the same pair again raises a constraint error unless a conflict
     * strategy is chosen. right_count, wrong_count and is_local default to 0.
     */
    private static void sqlCreateTables(SQLiteDatabase db){


        //生词表
        String sqlCreate_user_main = "CREATE TABLE IF NOT EXISTS my_new_words( " +
                " uid  INTEGER NOT NULL, " +
                " vocabulary_id  INTEGER NOT NULL, " +
                " create_time  TIMESTAMP NOT NULL, " +
                " update_time  TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP, " +
                " right_count  INTEGER NOT NULL DEFAULT 0, " +
                " wrong_count  INTEGER NOT NULL DEFAULT 0, " +
                " is_local  INTEGER NOT NULL DEFAULT 0, " +
                " temp1  TEXT, " +
                " temp2  TEXT, " +
                " PRIMARY KEY(uid,vocabulary_id) " +
                " ); ";
        //单词主表
        String sqlCreate_e_vocabulary = "CREATE TABLE IF NOT EXISTS e_vocabulary( " +
                " _id  INTEGER PRIMARY KEY AUTOINCREMENT, " +
                " word  TEXT NOT NULL, " +
                " phonetic  TEXT, " +
                " en_phonetic  TEXT, " +
                " create_time  DATE NOT NULL, " +
                " update_time  TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP " +
                " ); ";
        //单词释义
        String sqlCreate_e_word_instance = "CREATE TABLE IF NOT EXISTS e_word_instance( " +
                " _id  INTEGER PRIMARY KEY AUTOINCREMENT, " +
                " vocabulary_id  INTEGER NOT NULL, " +
                " origin  TEXT NOT NULL, " +
                " translation  TEXT NOT NULL, " +
                " create_time  DATE NOT NULL, " +
                " update_time  TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP, " +
                " temp1  TEXT, " +
                " temp2  TEXT " +
                " ); ";
        //单词含义
        String sqlCreate_e_word_meaning = "CREATE TABLE IF NOT EXISTS e_word_meaning( " +
                " _id  INTEGER PRIMARY KEY AUTOINCREMENT, " +
                " vocabulary_id  INTEGER NOT NULL, " +
                " pos  TEXT NOT NULL, " +
                " text  TEXT NOT NULL, " +
                " create_time  DATE NOT NULL, " +
                " update_time  TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP, "+
                " temp1  TEXT, " +
                " temp2  TEXT " +
                " ); ";

        // SQLiteOpenHelper runs onCreate inside a transaction and records the version only on
        // success. If any of these four statements fails, none of the tables remain, and creation
        // is tried again on the next open.
        db.execSQL(sqlCreate_user_main);
        db.execSQL(sqlCreate_e_vocabulary);
        db.execSQL(sqlCreate_e_word_instance);
        db.execSQL(sqlCreate_e_word_meaning);

    }

}
