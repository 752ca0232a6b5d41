/*
 * Stores subject categories in the subjects_info table and maps them to SubjectDetail objects
 * through the shared AppDataBaseHelper. Each method opens its own handle and closes it before
 * returning, and the type argument decides which categories query returns.
 */
package com.velvora.ielts.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.velvora.ielts.core.helper.AppDataBaseHelper;
import com.velvora.ielts.model.SubjectDetail;

import java.util.ArrayList;
import java.util.List;

public class SubjectInfoDB {

    private SQLiteDatabase db;
    private static AppDataBaseHelper dbHelper;

    public SubjectInfoDB(Context context) {
        dbHelper = AppDataBaseHelper.getInstance(context);
    }

    /**
     * Reads every row and keeps only those whose type column equals the argument. The filtering
     * happens in Java, not in the SQL, so the whole table is scanned. For example, with rows of
     * type 1, 2 and 1, query(1) returns two entries in cursor order.
     */
    public synchronized List<SubjectDetail> query(int type) {
        db = dbHelper.getReadableDatabase();
        List<SubjectDetail> lists = new ArrayList<SubjectDetail>();
        String sql = "select * from subjects_info";
        Cursor cursor = db.rawQuery(sql, null);
        while (cursor.moveToNext()) {
            SubjectDetail info = new SubjectDetail();
            // Columns are read by position from 1, skipping column 0, in the order classify_id,
            // class_name, class_name_en, type, class_type, num; type and num are read as ints.
            info.classify_id = cursor.getString(1);
            info.class_name = cursor.getString(2);
            info.class_name_en = cursor.getString(3);
            info.type = cursor.getInt(4);
            info.class_type = cursor.getString(5);
            info.num = cursor.getInt(6);
            if (info.type == type) {
                lists.add(info);
            }
        }
        cursor.close();
        db.close();
        return lists;
    }

    public synchronized void delete() {
        db = dbHelper.getWritableDatabase();
        String sql = "delete from subjects_info";
        db.execSQL(sql);
        db.close();
    }

    public synchronized void update() {
        db = dbHelper.getWritableDatabase();
        // Has no WHERE clause, so class_type is set to 1 on all rows.
        String sql = "update subjects_info set class_type= ? ";
        db.execSQL(sql, new Object[]{1});
        db.close();
    }

    public synchronized void insert(SubjectDetail subInfo) {
        db = dbHelper.getWritableDatabase();
        String sql = "insert into subjects_info (classify_id,class_name,class_name_en,type,class_type,num) values(?,?,?,?,?,?)";
        db.execSQL(sql, new Object[]{subInfo.classify_id, subInfo.class_name, subInfo.class_name_en, subInfo.type, subInfo.class_type, subInfo.num});
        db.close();
    }

    /**
     * All subjects are written through one handle in list order. REPLACE overwrites rows that
     * clash on a unique key, so a later duplicate in the list wins.
     */
    public synchronized void replaceInto(List<SubjectDetail> subInfos) {
        db = dbHelper.getWritableDatabase();
        for (int i = 0; i < subInfos.size(); i++) {
            String sql = "replace into subjects_info (classify_id,class_name,class_name_en,type,class_type,num) values(?,?,?,?,?,?)";
            db.execSQL(sql, new Object[]{subInfos.get(i).classify_id, subInfos.get(i).class_name, subInfos.get(i).class_name_en, subInfos.get(i).type, subInfos.get(i).class_type, subInfos.get(i).num});
        }
        db.close();
    }

}
