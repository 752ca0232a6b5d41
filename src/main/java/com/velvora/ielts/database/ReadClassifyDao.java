/*
 * Keeps per-category reading progress in read_classify_info. getReadClassifyDetail scans all rows
 * and returns the first whose en column equals the given key, or null. saveReadClassifyDetail
 * replaces one row. Each method opens a handle from the shared helper and closes it before
 * returning.
 */
package com.velvora.ielts.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.velvora.ielts.core.database.DatabaseHelper;
import com.velvora.ielts.model.ReadClassifyDetail;

public final class ReadClassifyDao {
    private static DatabaseHelper dbHelper;
    private SQLiteDatabase db;

    public ReadClassifyDao() {
        dbHelper = DatabaseHelper.getInstance();
    }

    /**
     * The match is made in Java, not in SQL: columns 1 and 2 are read for every row, and the rest
     * only for the matching row. On a match, the cursor and database are closed before the early
     * return, just as on the fall-through path; a null gIds never matches, so the result is null.
     */
    public synchronized ReadClassifyDetail getReadClassifyDetail(String gIds) {

        db = dbHelper.getReadableDatabase();

        ReadClassifyDetail readClassifyDetail = null;
        Cursor cursor = db.rawQuery("select * from read_classify_info", null);

        while (cursor.moveToNext()) {
            readClassifyDetail = new ReadClassifyDetail();
            readClassifyDetail.cn = cursor.getString(1);
            readClassifyDetail.en = cursor.getString(2);

            if (readClassifyDetail.en.equals(gIds)) {
                readClassifyDetail.total = cursor.getString(3);
                readClassifyDetail.position = cursor.getString(4);
                readClassifyDetail.answer_num = cursor.getString(5);
                readClassifyDetail.right_num = cursor.getString(6);
                readClassifyDetail.total_question = cursor.getString(7);
                cursor.close();
                db.close();
                return readClassifyDetail;
            }
        }

        cursor.close();
        db.close();

        return null;
    }

    public synchronized void saveReadClassifyDetail(ReadClassifyDetail readClassifyDetail) {

        db = dbHelper.getWritableDatabase();
        // total_question is stored in the temp1 column.
        String insertDataSql = "replace into read_classify_info (cn,en,total,position,answer_num,right_num,temp1)"
                + " values(?,?,?,?,?,?,?)";
        db.execSQL(
                insertDataSql,
                new Object[] {
                        readClassifyDetail.cn, readClassifyDetail.en, readClassifyDetail.total,
                        readClassifyDetail.position, readClassifyDetail.answer_num, readClassifyDetail.right_num, readClassifyDetail.total_question
                });
        db.close();
    }

}
