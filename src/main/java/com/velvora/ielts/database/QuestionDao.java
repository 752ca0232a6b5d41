/*
 * Reads and writes question rows in question_info keyed by a group id, always on a database handle
 * passed in by the caller, which keeps opening, closing and transactions under its control.
 * getQuestions maps columns 1 to 7 in row order, and saveQuestions replaces one row per question.
 */
package com.velvora.ielts.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.velvora.ielts.core.database.DatabaseHelper;
import com.velvora.ielts.model.QuestionInfo;

import java.util.ArrayList;
import java.util.List;

public final class QuestionDao {
    private static DatabaseHelper dbHelper;

    public QuestionDao() {
        dbHelper = DatabaseHelper.getInstance();
    }

    /**
     * Returns an empty list when nothing matches; the cursor is closed, but the database is left
     * open for the caller.
     */
    public synchronized ArrayList<QuestionInfo> getQuestions(SQLiteDatabase db, String gIds) {

        ArrayList<QuestionInfo> list = new ArrayList<QuestionInfo>();
        Cursor cursor;
        // a null id matches no row
        String sqlStr = "select * from question_info where g_id=" + (gIds == null ? "null" : "?");
        cursor = db.rawQuery(sqlStr, gIds == null ? null : new String[] { gIds });

        while (cursor.moveToNext()) {
            QuestionInfo questionInfo = new QuestionInfo();
            questionInfo.g_id = cursor.getString(1);
            questionInfo.question_id = cursor.getString(2);
            questionInfo.question = cursor.getString(3);
            questionInfo.answer = cursor.getString(4);
            questionInfo.describe = cursor.getString(5);
            questionInfo.is_right = cursor.getString(6);
            questionInfo.no = cursor.getString(7);
            list.add(questionInfo);
        }
        cursor.close();
        return list;
    }

    /**
     * Every row is stored under the gid argument rather than each question's own g_id, which ties
     * the questions to the group being saved. questionList must be non-null. The handle is not
     * closed, so the writes can run inside the caller's transaction.
     */
    public synchronized void saveQuestions(List<QuestionInfo> questionList, String gid, SQLiteDatabase db) {
        String insertDataSql = "replace into question_info (g_id,question_id,question,answer,describe,is_right,no)"
                + " values(?,?,?,?,?,?,?)";
        for (int i = 0; i < questionList.size(); i++) {
            db.execSQL(
                    insertDataSql,
                    new Object[] {
                            gid, questionList.get(i).question_id, questionList.get(i).question, questionList.get(i).answer,
                            questionList.get(i).describe, questionList.get(i).is_right, questionList.get(i).no
                    });
        }
    }
}
