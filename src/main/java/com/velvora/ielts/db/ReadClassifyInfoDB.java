/*
 * Keeps the read_classify_info table, whose rows map to ReadClassifyDetail, in the app database
 * through the shared AppDataBaseHelper. Each method opens a handle from the helper, runs one
 * statement and closes the handle before returning.
 */
package com.velvora.ielts.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.velvora.ielts.core.helper.AppDataBaseHelper;
import com.velvora.ielts.model.ReadClassifyDetail;

public class ReadClassifyInfoDB {

    private SQLiteDatabase db;
    private static AppDataBaseHelper dbHelper;

    public ReadClassifyInfoDB(Context context) {
        dbHelper = AppDataBaseHelper.getInstance(context);
    }

    /**
     * Returns one ReadClassifyDetail, and every row overwrites that same object. With several rows
     * the last one read wins; with none, the fields stay at their defaults.
     */
    public synchronized ReadClassifyDetail query() {
        db = dbHelper.getReadableDatabase();
        ReadClassifyDetail info = new ReadClassifyDetail();
        String sql = "select * from read_classify_info";
        Cursor cursor = db.rawQuery(sql, null);
        while (cursor.moveToNext()) {
            // Column 0 is skipped; columns 1 to 6 are read by position in the order cn, en, total,
            // position, answer_num, right_num.
            info.cn = cursor.getString(1);
            info.en = cursor.getString(2);
            info.total = cursor.getString(3);
            info.position = cursor.getString(4);
            info.answer_num = cursor.getString(5);
            info.right_num = cursor.getString(6);
        }
        cursor.close();
        db.close();
        return info;
    }


    public synchronized void delete() {
        db = dbHelper.getWritableDatabase();
        String sql = "delete from read_classify_info";
        db.execSQL(sql);
        db.close();
    }

    public synchronized void update() {
        db = dbHelper.getWritableDatabase();
        // Has no WHERE clause, so position is set to 1 on every row.
        String sql = "update read_classify_info set position= ? ";
        db.execSQL(sql, new Object[]{1});
        db.close();
    }

    public synchronized void insert(ReadClassifyDetail readInfo) {
        db = dbHelper.getWritableDatabase();
        String sql = "insert into read_classify_info (cn,en,total,position,answer_num,right_num) values(?,?,?,?,?,?)";
        db.execSQL(sql, new Object[]{readInfo.cn, readInfo.en, readInfo.total, readInfo.position, readInfo.answer_num, readInfo.right_num});
        db.close();
    }

    public synchronized void replaceInto(ReadClassifyDetail readInfo) {
        db = dbHelper.getWritableDatabase();
        // REPLACE swaps out any existing row that collides on a unique key instead of failing the
        // way insert would.
        String sql = "replace into read_classify_info (cn,en,total,position,answer_num,right_num) values(?,?,?,?,?,?)";
        db.execSQL(sql, new Object[]{readInfo.cn, readInfo.en, readInfo.total, readInfo.position, readInfo.answer_num, readInfo.right_num});
        db.close();
    }

}
