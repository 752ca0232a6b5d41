/*
 * Reads and writes one user's row in the e_word_complete table of the database given by
 * WordOfflineDbHelper. A single shared instance keeps a reference count so that overlapping calls
 * share one open connection. Each public method opens through openDatabase, runs its SQL and
 * releases through closeDatabase, and the connection closes only when the count drops back to
 * zero. Dates are stored as yyyy-MM-dd text, so reading a date back loses any time of day.
 */
package com.velvora.easyofflinelib.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.velvora.easyofflinelib.database.WordOfflineDbHelper;
import com.velvora.easyofflinelib.model.CompleteWords;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.concurrent.atomic.AtomicInteger;

public final class CompleteWordsDao {
    /**
     * Static, so it is set by the constructor and shared by every use of the class.
     */
    private static WordOfflineDbHelper helper;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private SQLiteDatabase db;
    /**
     * Number of callers currently holding db; each openDatabase must be matched by exactly one
     * closeDatabase.
     */
    private AtomicInteger refCount = new AtomicInteger();
    
    private static CompleteWordsDao instance;
    
    private CompleteWordsDao(Context ctx){
        helper = WordOfflineDbHelper.getInstance(ctx);
    }
    
    public static CompleteWordsDao getInstance(Context ctx) {
        if (instance == null) {
            instance = new CompleteWordsDao(ctx);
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
     * Returns the first row for userId, or null when the user has none. Columns are read by
     * position 0 to 3, so the table's column order decides which value lands in each field. A
     * create_time that fails to parse is printed and left unset, and the rest of the object is
     * still returned.
     */
    public synchronized CompleteWords getCompleteWords(int userId) {
        db = openDatabase();
        StringBuilder querySql = new StringBuilder();
        querySql.append("select * from e_word_complete ");
        querySql.append("where user_id = " + userId);
        Cursor cursor = db.rawQuery(querySql.toString(), null);
        CompleteWords completeWords = null;
        if (cursor.moveToNext()) {
            completeWords = new CompleteWords();
            completeWords.user_id = cursor.getInt(0);
            completeWords.word_count = cursor.getInt(1);
            completeWords.word_list = cursor.getString(2);
            try {
                completeWords.create_time = dateFormat.parse(cursor.getString(3));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        cursor.close();
        closeDatabase();
        return completeWords;
    }
    
    public synchronized void saveCompleteWords(CompleteWords completeWords) {
        db = openDatabase();
        StringBuilder statement = new StringBuilder();
        Object[] bindArgs;
        statement.append("replace into e_word_complete ");
        // update_time picks the column list: when it is null the update_time column is left out of
        // the statement, so four values are written; otherwise five are written.
        if (completeWords.update_time == null) {
            statement.append("(");
            statement.append("user_id, word_count, word_list, create_time ");
            statement.append(") ");
            statement.append("values");
            statement.append("(");
            // The two numbers go into the SQL text directly, while word_list and the dates go
            // through the ? placeholders in the same order as bindArgs.
            statement.append(completeWords.user_id + ", ");
            statement.append(completeWords.word_count + ", ");
            statement.append("?, ");
            statement.append("?");
            statement.append(")");
            // A null field is bound as SQL NULL.
            bindArgs = new Object[] {
                    completeWords.word_list == null ? null : String.valueOf(completeWords.word_list),
                    completeWords.create_time == null ? null : dateFormat.format(completeWords.create_time) };
        } else {
            statement.append("(");
            statement.append("user_id, word_count, word_list, create_time, ");
            statement.append("update_time ");
            statement.append(") ");
            statement.append("values");
            statement.append("(");
            statement.append(completeWords.user_id + ", ");
            statement.append(completeWords.word_count + ", ");
            statement.append("?, ");
            statement.append("?, ");
            statement.append("?");
            statement.append(")");
            bindArgs = new Object[] {
                    completeWords.word_list == null ? null : String.valueOf(completeWords.word_list),
                    completeWords.create_time == null ? null : dateFormat.format(completeWords.create_time),
                    String.valueOf(completeWords.update_time) };
        }
        db.execSQL(statement.toString(), bindArgs);
        closeDatabase();
    }

}
