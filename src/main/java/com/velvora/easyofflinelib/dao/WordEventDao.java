/*
 * Appends word status changes to the e_word_event table through one shared instance. It counts
 * open callers, so a connection is opened on the first use and closed when the last user releases
 * it.
 */
package com.velvora.easyofflinelib.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.velvora.easyofflinelib.database.WordOfflineDbHelper;
import com.velvora.easyofflinelib.model.WordEvent;

import java.util.concurrent.atomic.AtomicInteger;

public final class WordEventDao {
    private static WordOfflineDbHelper helper;
    private SQLiteDatabase db;
    /**
     * Number of callers holding db; openDatabase and closeDatabase must stay paired.
     */
    private AtomicInteger refCount = new AtomicInteger();
    
    private static WordEventDao instance;
    
    private WordEventDao(Context ctx){
        helper = WordOfflineDbHelper.getInstance(ctx);
    }
    
    public static synchronized WordEventDao getInstance(Context ctx) {
        if (instance == null) {
            instance = new WordEventDao(ctx);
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
    
    public synchronized void insertEvent(WordEvent event) {
        db = openDatabase();
        StringBuilder statement = new StringBuilder();
        statement.append("insert into e_word_event (");
        statement.append("wguid, word_type_id, status_from, status_to, practice_sequence ");
        statement.append(") values (");
        statement.append("?, ");
        // The word type and the two status values are written into the SQL text. wguid and
        // practiceSequence are bound as strings to the two placeholders, in that order.
        statement.append(event.wordTypeId + ", ");
        statement.append(event.statusFrom + ", ");
        statement.append(event.statusTo + ", ");
        statement.append("?");
        statement.append(")");
        db.execSQL(statement.toString(),
                new Object[] { String.valueOf(event.wguid), String.valueOf(event.practiceSequence) });
        closeDatabase();
    }

}
