/*
 * Stores and queries exam-list entries in exam_list_info. getExamListByType scans the whole table
 * and filters by type in Java. getExamListByCategories gets from GroupInfoDao the category ids of
 * groups whose category also appears in audio_file, then selects exam entries in those categories
 * with an IN list of escaped literals. Each method opens a handle from the shared helper and
 * closes it before returning; saving replaces rows one statement at a time, without a transaction.
 */
package com.velvora.ielts.database;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.velvora.ielts.core.database.DatabaseHelper;
import com.velvora.ielts.model.ExamListDetail;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ExamListDao {
    private static DatabaseHelper dbHelper;
    private SQLiteDatabase db;
    private GroupInfoDao groupDao;

    public ExamListDao() {
        dbHelper = DatabaseHelper.getInstance();
        // groupDao is given the handle opened in getExamListByCategories, so the category lookup
        // runs on the same connection before it is closed.
        groupDao = new GroupInfoDao();
    }

    /**
     * Maps every row and keeps, in table order, only those whose column 8 equals type.
     */
    public synchronized List<ExamListDetail> getExamListByType(int type) {
        db = dbHelper.getReadableDatabase();

        ExamListDetail examListDetail = null;
        List<ExamListDetail> list = new ArrayList<ExamListDetail>();
        Cursor cursor = db.rawQuery("select * from exam_list_info", null);

        while (cursor.moveToNext()) {
            examListDetail = new ExamListDetail();
            // Columns 1 to 11 are read in order; column 0 is not mapped.
            examListDetail.book = cursor.getString(1);
            examListDetail.task = cursor.getString(2);
            examListDetail.category_id = cursor.getString(3);
            examListDetail.title = cursor.getString(4);
            examListDetail.title_en = cursor.getString(5);
            examListDetail.android_img = cursor.getString(6);
            examListDetail.ios_img = cursor.getString(7);
            examListDetail.type = cursor.getInt(8);
            examListDetail.classify_id = cursor.getString(9);
            examListDetail.last_scored = cursor.getString(10);
            examListDetail.class_type = cursor.getString(11);
            if (examListDetail.type == type) {
                list.add(examListDetail);
            }
        }

        cursor.close();
        db.close();

        return list;
    }

    public synchronized List<ExamListDetail> getExamListByCategories() {

        db = dbHelper.getReadableDatabase();
        StringBuilder sb = new StringBuilder();

        int index = 0;
        Set<String> ids = groupDao.getGroupCategoryIds(db);
        // Builds a comma list of quoted literals: for ids 12 and 15 it becomes '12','15', and
        // appendEscapedSQLString doubles any embedded quote. Because index only advances when a
        // comma is added, every element except the last is followed by a comma.
        for (String s : ids) {
            DatabaseUtils.appendEscapedSQLString(sb, String.valueOf(s));
            if (index < ids.size() - 1) {
                sb.append(",");
                index++;
            }
        }

        ExamListDetail examListDetail = null;
        List<ExamListDetail> list = new ArrayList<ExamListDetail>();
        // An empty id set gives an empty IN list, which SQLite accepts and which matches no rows,
        // so the result is an empty list.
        String sqlStr = "select * from exam_list_info where category_id in ( " + sb + " )";

        Cursor cursor = db.rawQuery(sqlStr, null);

        while (cursor.moveToNext()) {

            examListDetail = new ExamListDetail();
            examListDetail.book = cursor.getString(1);
            examListDetail.task = cursor.getString(2);
            examListDetail.category_id = cursor.getString(3);
            examListDetail.title = cursor.getString(4);
            examListDetail.title_en = cursor.getString(5);
            examListDetail.android_img = cursor.getString(6);
            examListDetail.ios_img = cursor.getString(7);
            examListDetail.type = cursor.getInt(8);
            examListDetail.classify_id = cursor.getString(9);
            examListDetail.last_scored = cursor.getString(10);
            examListDetail.class_type = cursor.getString(11);
            list.add(examListDetail);
        }

        cursor.close();
        db.close();

        return list;
    }

    /**
     * Each entry is written with replace into, and type is bound as an integer.
     */
    public synchronized void saveExamList(List<ExamListDetail> list) {

        db = dbHelper.getWritableDatabase();
        String insertDataSql = "replace into exam_list_info (book,task,category_id,title,title_en,android_img,ios_img,"
                + "type,classify_id,last_scored,class_type) values(?,?,?,?,?,?,?,?,?,?,?)";

        for (int i = 0; i < list.size(); i++) {
            db.execSQL(
                    insertDataSql,
                    new Object[] {
                            list.get(i).book, list.get(i).task, list.get(i).category_id, list.get(i).title,
                            list.get(i).title_en, list.get(i).android_img, list.get(i).ios_img, list.get(i).type,
                            list.get(i).classify_id, list.get(i).last_scored, list.get(i).class_type
                    });
        }
        db.close();
    }
}
