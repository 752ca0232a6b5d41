/*
 * Stores subject categories in subjects_info and lists them by type. getSubjectsByType reads every
 * row and keeps, in table order, those whose column 4 equals the requested type; saveSubjects
 * replaces one row per subject without a transaction. Both methods open a handle from the shared
 * helper and close it before returning.
 */
package com.velvora.ielts.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.velvora.ielts.core.database.DatabaseHelper;
import com.velvora.ielts.model.SubjectDetail;

import java.util.ArrayList;
import java.util.List;

public final class SubjectDao {
    private static DatabaseHelper dbHelper;
    private SQLiteDatabase db;

    public SubjectDao() {
        dbHelper = DatabaseHelper.getInstance();
    }

    /**
     * Filtering happens in Java: with rows of type 1, 2 and 1 and a request for type 1, the first
     * and third rows are returned.
     */
    public synchronized List<SubjectDetail> getSubjectsByType(int type) {
        db = dbHelper.getReadableDatabase();

        List<SubjectDetail> subjectsList = new ArrayList<SubjectDetail>();
        SubjectDetail subjectDetail = null;
        Cursor cursor = db.rawQuery("select * from subjects_info", null);

        while (cursor.moveToNext()) {
            subjectDetail = new SubjectDetail();
            subjectDetail.classify_id = cursor.getString(1);
            subjectDetail.class_name = cursor.getString(2);
            subjectDetail.class_name_en = cursor.getString(3);
            subjectDetail.type = cursor.getInt(4);
            subjectDetail.class_type = cursor.getString(5);
            subjectDetail.num = cursor.getInt(6);
            if (subjectDetail.type == type) {
                subjectsList.add(subjectDetail);
            }
        }

        cursor.close();
        db.close();

        return subjectsList;
    }

    public synchronized void saveSubjects(List<SubjectDetail> subjectList) {

        db = dbHelper.getWritableDatabase();
        String insertDataSql = "replace into subjects_info (classify_id,class_name,class_name_en,type,class_type,num)"
                + " values(?,?,?,?,?,?)";

        // An empty list writes nothing, but the handle is still opened and closed.
        for (int i = 0; i < subjectList.size(); i++) {
            db.execSQL(
                    insertDataSql,
                    new Object[] {
                            subjectList.get(i).classify_id, subjectList.get(i).class_name, subjectList.get(i).class_name_en,
                            subjectList.get(i).type, subjectList.get(i).class_type, subjectList.get(i).num
                    });
        }
        db.close();
    }

}
