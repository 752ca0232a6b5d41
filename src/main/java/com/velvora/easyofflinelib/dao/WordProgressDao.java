/*
 * Keeps per-user, per-word-type study progress snapshots in e_word_progress, where the newest
 * snapshot is the one with the greatest create_time. saveProgress writes a row and then reads back
 * the newest one with getLatestProgress. updateWordComplete changes the word_complete count on the
 * user's newest row, found by getLatestCreateTime. getLatestProgress and saveProgress share a
 * reference-counted connection, while getLatestCreateTime and updateWordComplete use the helper's
 * database directly.
 */
package com.velvora.easyofflinelib.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.velvora.easyofflinelib.database.WordOfflineDbHelper;
import com.velvora.easyofflinelib.model.Progress;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.concurrent.atomic.AtomicInteger;

public final class WordProgressDao {
    private static WordOfflineDbHelper helper;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private SQLiteDatabase db;
    /**
     * Number of callers holding db through openDatabase; closeDatabase closes the database when it
     * reaches zero.
     */
    private AtomicInteger refCount = new AtomicInteger();
    
    private static WordProgressDao instance;
    
    private WordProgressDao(Context ctx){
        helper = WordOfflineDbHelper.getInstance(ctx);
    }
    
    public static WordProgressDao getInstance(Context ctx) {
        if (instance == null) {
            instance = new WordProgressDao(ctx);
        }
        return instance;
    }

    // Reference-counted open: only the first caller opens the database
    private synchronized SQLiteDatabase openDatabase() {
        if (refCount.incrementAndGet() == 1) {
            db = helper.getReadableDatabase();
        }
        return db;
    }

    // Closes the database once the last caller has released it
    private synchronized void closeDatabase() {
        if (refCount.decrementAndGet() == 0) {
            db.close();
        }
    }
    
    /**
     * Fields are read by column position 0 to 8, so they follow the table's column order. The loop
     * sees at most one row because of limit 1, and an unparseable create_time is printed and left
     * unset. Returns null when no row matches.
     */
    public synchronized Progress getLatestProgress(Integer wordTypeId, Integer userId) {
        db = openDatabase();
        String query = "select * from e_word_progress " +
        		"where user_id = "+userId + " and word_type_id = " + wordTypeId +
        		" order by create_time desc limit 1";
        Cursor cursor = db.rawQuery(query, null);
        Progress progress = null;
        while (cursor.moveToNext()) {
            progress = new Progress();
            progress.user_id = cursor.getInt(0);
            progress.wtid = cursor.getInt(1);
            progress.days_studied = cursor.getInt(2);
            progress.word_new = cursor.getInt(3);
            progress.word_known = cursor.getInt(4);
            progress.word_complete = cursor.getInt(5);
            progress.word_studying = cursor.getInt(6);
            progress.wgroups = cursor.getInt(7);
            try {
                progress.create_time = new Date(dateFormat.parse(cursor.getString(8)).getTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        cursor.close();
        closeDatabase();
        return progress;
    }
    
    public synchronized Progress saveProgress(Progress progress) {
        db = openDatabase();
        StringBuilder statement = new StringBuilder();
        statement.append("replace into e_word_progress ");
        statement.append("(");
        statement.append("user_id, word_type_id, studied_days, word_new, word_known, word_complete, ");
        statement.append("word_studying, wgroups, create_time ");
        statement.append(") ");
        statement.append("values");
        statement.append("(");
        statement.append(progress.user_id + ", ");
        statement.append(progress.wtid + ", ");
        statement.append(progress.days_studied + ", ");
        statement.append(progress.word_new + ", ");
        statement.append(progress.word_known + ", ");
        statement.append(progress.word_complete + ", ");
        statement.append(progress.word_studying + ", ");
        statement.append(progress.wgroups + ", ");
        // create_time is quoted as text using its toString form.
        statement.append("'" + progress.create_time + "'");
        statement.append(")");
        // The connection is released before reading back, so getLatestProgress opens its own. The
        // returned row is the newest for this word type and user, which is the one just written
        // only if none has a later create_time.
        db.execSQL(statement.toString());
        closeDatabase();
        return getLatestProgress(progress.wtid, progress.user_id);
    }
    
    private synchronized Date getLatestCreateTime(Integer userId) {
        // Opens without touching refCount and leaves the database open; the db field it sets is
        // the one updateWordComplete then uses.
        db = helper.getReadableDatabase();
        String query = "select create_time from e_word_progress " +
                "where user_id = "+userId + " order by create_time desc limit 1";
        Cursor cursor = db.rawQuery(query, null);
        Date createTime = null;
        while (cursor.moveToNext()) {
            try {
                createTime = new Date(dateFormat.parse(cursor.getString(0)).getTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        cursor.close();
        return createTime;
    }
    
    public synchronized void updateWordComplete(Integer userId, Integer count) {
        StringBuilder statement = new StringBuilder();
        statement.append("update e_word_progress set ");
        statement.append("word_complete = " + count);
        statement.append(" where ");
        statement.append("user_id = " + userId);
        statement.append(" and ");
        // getLatestCreateTime must run before execSQL because it sets db. java.sql.Date prints as
        // yyyy-mm-dd, the same form dateFormat parses. With no rows it returns null, the condition
        // becomes create_time = 'null', and nothing is updated.
        statement.append("create_time = '" + getLatestCreateTime(userId) + "'");
        
        db.execSQL(statement.toString());
        db.close();
    }

}
