/*
 * Gives access to the e_word table of a word database file, easy_word.db, kept in the directory
 * that WordDbHelper resolves. The constructor makes sure the file exists, copying it through
 * WordDbHelper when it is absent, then opens one SQLiteDatabase that the instance keeps open.
 * Lookups fetch a word by word_id in two flavours: one returns a default-filled Eword and the
 * other returns null. updateList combines the null-returning lookup with insert or update to
 * upsert a batch. Each method other than updateList checks that the database opened before using
 * it, and updateList relies on the methods it calls.
 */
package com.velvora.ielts.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.velvora.ielts.model.Eword;
import com.velvora.easywordlib.utils.WordDbHelper;
import com.velvora.ielts.util.DebugLog;

import java.io.File;
import java.util.List;

public class WordDao {
    /**
     * Table and column names shared by the lookups and by the ContentValues built in insert and
     * update.
     */
    private static final String TABLE_NAME ="e_word";
    private static final String COLUMN_WORD_ID ="word_id";
    private static final String COLUMN_WORD ="word";
    private static final String COLUMN_PHONETIC ="phonetic";
    private static final String COLUMN_EN_PHONETIC ="en_phonetic";
    private static final String COLUMN_LEVEL ="level";
    private static final String COLUMN_IS_ACTIVE ="is_active";
    private static final String COLUMN_CREATE_TIME ="create_time";
    private static final String COLUMN_UPDATE_TIME ="update_time";

    /**
     * Null when the database file is still missing after the copy attempt; methods then return a
     * default result or do nothing.
     */
    private SQLiteDatabase database;

    public WordDao(Context context) {
        // Must run first, because the path below is built from WordDbHelper.dbDir.
        WordDbHelper.resolveDbDir(context);
        String path = WordDbHelper.dbDir + "/" + "easy_word.db";
        File fileDb = new File(path);
        if (fileDb.exists() == false) {
            WordDbHelper.getInstance().copyWordDb(context);
        }
        // Checked again because the copy may not have produced the file.
        if(fileDb.exists()){
            database = SQLiteDatabase.openOrCreateDatabase(path, null);
        }
    }

    /**
     * Returns an Eword for word_id even when no row matches; word and phonetic are then set to ""
     * and the numeric fields keep their defaults. Columns are looked up by name, so the table's
     * column order does not matter here.
     */
    public Eword findByWordId(int word_id){
        Eword eword = new Eword();
        if(database != null){
            Cursor cursor = database.query(TABLE_NAME,null,COLUMN_WORD_ID+"=?",new String[]{word_id + ""},null,null,null);
            while (cursor.moveToNext()){
                eword.word_id = cursor.getInt(cursor.getColumnIndex(COLUMN_WORD_ID));
                eword.word = cursor.getString(cursor.getColumnIndex(COLUMN_WORD));
                eword.phonetic = cursor.getString(cursor.getColumnIndex(COLUMN_PHONETIC));
                eword.en_phonetic = cursor.getString(cursor.getColumnIndex(COLUMN_EN_PHONETIC));
                eword.level = cursor.getInt(cursor.getColumnIndex(COLUMN_LEVEL));
                eword.is_active = cursor.getInt(cursor.getColumnIndex(COLUMN_IS_ACTIVE));
                eword.create_time = cursor.getString(cursor.getColumnIndex(COLUMN_CREATE_TIME));
                eword.update_time = cursor.getString(cursor.getColumnIndex(COLUMN_UPDATE_TIME));
            }
            // Blank strings spare callers null checks on word and phonetic, both for a missing row
            // and for a row holding nulls in those columns.
            if(eword.word==null){
                eword.word = "";
            }
            if(eword.phonetic==null){
                eword.phonetic = "";
            }
            cursor.close();
            return eword;
        }
        return eword;
    }

    /**
     * Counts rows with is_active equal to 1; returns 0 when the database did not open.
     */
    public int queryCountByIsActive(){
        int count=0;
        if(database != null){
            String sql = "select count(*) from e_word where is_active=1";
            Cursor cursor = database.rawQuery(sql,null);
            while (cursor.moveToNext()){
                count = cursor.getInt(0);
            }
            cursor.close();
            return count;
        }
        return count;
    }

    /**
     * Like findByWordId, but returns null when no row matches or the database did not open. This
     * lets updateList tell a new word from an existing one.
     */
    public Eword findByWordIdOrNull(int word_id){
        Eword eword = null;
        if(database != null){
            Cursor cursor = database.query(TABLE_NAME,null,COLUMN_WORD_ID+"=?",new String[]{word_id + ""},null,null,null);
            while (cursor.moveToNext()){
                eword = new Eword();
                eword.word_id = cursor.getInt(cursor.getColumnIndex(COLUMN_WORD_ID));
                eword.word = cursor.getString(cursor.getColumnIndex(COLUMN_WORD));
                eword.phonetic = cursor.getString(cursor.getColumnIndex(COLUMN_PHONETIC));
                eword.en_phonetic = cursor.getString(cursor.getColumnIndex(COLUMN_EN_PHONETIC));
                eword.level = cursor.getInt(cursor.getColumnIndex(COLUMN_LEVEL));
                eword.is_active = cursor.getInt(cursor.getColumnIndex(COLUMN_IS_ACTIVE));
                eword.create_time = cursor.getString(cursor.getColumnIndex(COLUMN_CREATE_TIME));
                eword.update_time = cursor.getString(cursor.getColumnIndex(COLUMN_UPDATE_TIME));
            }
            cursor.close();
            return eword;
        }
        return eword;
    }

    public void insert(Eword eword){
        if(database == null||eword ==null){
            return;
        }
        ContentValues values = new ContentValues();
        values.put(COLUMN_WORD_ID,eword.word_id);
        values.put(COLUMN_WORD,eword.word);
        values.put(COLUMN_PHONETIC,eword.phonetic);
        values.put(COLUMN_EN_PHONETIC,eword.en_phonetic);
        values.put(COLUMN_LEVEL,eword.level);
        values.put(COLUMN_IS_ACTIVE,eword.is_active);
        values.put(COLUMN_CREATE_TIME,eword.create_time);
        values.put(COLUMN_UPDATE_TIME,eword.update_time);

        // SQLiteDatabase.insert returns -1 on failure instead of throwing, so the result only
        // decides which debug message is logged.
        long count = database.insert(TABLE_NAME,null,values);
        if(count != -1){
            DebugLog.logDebug("插入word成功");
        }else{
            DebugLog.logDebug("插入word失败");
        }
    }


    public void update(Eword eword){
        if(database == null||eword ==null){
            return;
        }
        ContentValues values = new ContentValues();
        values.put(COLUMN_WORD_ID,eword.word_id);
        values.put(COLUMN_WORD,eword.word);
        values.put(COLUMN_PHONETIC,eword.phonetic);
        values.put(COLUMN_EN_PHONETIC,eword.en_phonetic);
        values.put(COLUMN_LEVEL,eword.level);
        values.put(COLUMN_IS_ACTIVE,eword.is_active);
        values.put(COLUMN_CREATE_TIME,eword.create_time);
        values.put(COLUMN_UPDATE_TIME,eword.update_time);

        // Matches on word_id, so the word_id written in values is the same one used to find the
        // row.
        database.update(TABLE_NAME,values,COLUMN_WORD_ID +"=?",new String[]{eword.word_id+""});
    }

    /**
     * Upserts each word: it looks the word up by word_id, inserts it when absent and updates it
     * when present. Each word costs one query plus one write, with no enclosing transaction. If
     * the database did not open, every lookup returns null and every insert returns early, so
     * nothing is written. The list must not be null.
     */
    public void updateList(List<Eword> list){
        for (Eword eword : list) {
            Eword dbWord = findByWordIdOrNull(eword.word_id);
            if(dbWord == null){
                insert(eword);
            }else{
                update(eword);
            }
        }
    }
}
