/*
 * Reads and writes rows of the question_info table through the shared AppDataBaseHelper, mapping
 * each row to a QuestionInfo by column position. Methods that take no SQLiteDatabase open their
 * own handle from the helper and close it before returning. groupQuery and groupReplaceInto
 * instead use a handle the caller passes and leave it open, so several calls can share one
 * connection. Every public method is synchronized on the instance, but the helper sits in a static
 * field that each constructor overwrites.
 */
package com.velvora.ielts.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.velvora.ielts.core.helper.AppDataBaseHelper;
import com.velvora.ielts.model.QuestionInfo;

import java.util.ArrayList;
import java.util.List;

public class QuestionInfoDB {

    private SQLiteDatabase db;
    /**
     * Static, so every instance uses whichever helper the most recent constructor stored.
     */
    private static AppDataBaseHelper dbHelper;

    public QuestionInfoDB(Context context) {
        dbHelper = AppDataBaseHelper.getInstance(context);
    }

    /**
     * Returns all questions whose g_id equals the argument, or an empty list when none match.
     */
    public synchronized ArrayList<QuestionInfo> query(String g_id) {
        db = dbHelper.getReadableDatabase();
        ArrayList<QuestionInfo> lists = new ArrayList<QuestionInfo>();
        String sql = "select * from question_info where g_id=?";
        Cursor cursor = db.rawQuery(sql, new String[]{g_id});
        while (cursor.moveToNext()) {
            QuestionInfo info = new QuestionInfo();
            // Column 0 is skipped and columns 1 to 7 are read by position, so this mapping only
            // holds while the table's columns after the first are g_id, question_id, question,
            // answer, describe, is_right, no in that order.
            info.g_id = cursor.getString(1);
            info.question_id = cursor.getString(2);
            info.question = cursor.getString(3);
            info.answer = cursor.getString(4);
            info.describe = cursor.getString(5);
            info.is_right = cursor.getString(6);
            info.no = cursor.getString(7);
            lists.add(info);
        }
        cursor.close();
        db.close();
        return lists;
    }

    /**
     * Same mapping as query, but on a caller-supplied db that is not closed here, so the caller
     * owns its lifetime.
     */
    public synchronized ArrayList<QuestionInfo> groupQuery(SQLiteDatabase db, String g_id) {
        ArrayList<QuestionInfo> lists = new ArrayList<>();
        String sql = "select * from question_info where g_id=?";
        Cursor cursor = db.rawQuery(sql, new String[]{g_id});
        while (cursor.moveToNext()) {
            QuestionInfo info = new QuestionInfo();
            info.g_id = cursor.getString(1);
            info.question_id = cursor.getString(2);
            info.question = cursor.getString(3);
            info.answer = cursor.getString(4);
            info.describe = cursor.getString(5);
            info.is_right = cursor.getString(6);
            info.no = cursor.getString(7);
            lists.add(info);
        }
        cursor.close();
        return lists;
    }


    public synchronized void delete() {
        db = dbHelper.getWritableDatabase();
        String sql = "delete from question_info";
        db.execSQL(sql);
        db.close();
    }

    public synchronized void update() {
        db = dbHelper.getWritableDatabase();
        // Has no WHERE clause, so answer is set to 1 on every row of the table.
        String sql = "update question_info set answer= ? ";
        db.execSQL(sql, new Object[]{1});
        db.close();
    }

    public synchronized void insert(QuestionInfo questionInfo) {
        db = dbHelper.getWritableDatabase();
        String sql = "insert into question_info (g_id,question_id,question,answer,describe,is_right,no) values(?,?,?,?,?,?,?)";
        db.execSQL(sql, new Object[]{questionInfo.g_id, questionInfo.question_id, questionInfo.question, questionInfo.answer, questionInfo.describe, questionInfo.is_right, questionInfo.no});
        db.close();
    }

    /**
     * Each question is written with REPLACE, so a row colliding with an existing unique key is
     * replaced rather than rejected. All rows go through one handle opened before the loop and
     * closed after it.
     */
    public synchronized void replaceInto(List<QuestionInfo> questions) {
        db = dbHelper.getWritableDatabase();
        for (int i = 0; i < questions.size(); i++) {
            String sql = "replace into question_info (g_id,question_id,question,answer,describe,is_right,no) values(?,?,?,?,?,?,?)";
            db.execSQL(sql, new Object[]{questions.get(i).g_id, questions.get(i).question_id, questions.get(i).question, questions.get(i).answer, questions.get(i).describe, questions.get(i).is_right, questions.get(i).no});
        }
        db.close();
    }

    /**
     * Every row is written with the g_id argument, not each question's own g_id, and the caller's
     * db is left open.
     */
    public synchronized void groupReplaceInto(List<QuestionInfo> questions,String g_id,SQLiteDatabase db) {
         for (int i = 0; i < questions.size(); i++) {
            String sql = "replace into question_info (g_id,question_id,question,answer,describe,is_right,no) values(?,?,?,?,?,?,?)";
             db.execSQL(sql, new Object[]{g_id, questions.get(i).question_id, questions.get(i).question, questions.get(i).answer, questions.get(i).describe, questions.get(i).is_right, questions.get(i).no});
        }

    }
}
