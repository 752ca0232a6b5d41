/*
 * Loads and saves full-text articles in fulltext_info. getFullTextInfos runs one parameterized
 * query per category id, in the order given, and concatenates the results, so the output is
 * grouped by input order and may hold several rows per id. saveFullTexts writes each entry with
 * replace into. Both methods open a handle from the shared helper and close it when done.
 */
package com.velvora.ielts.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.velvora.ielts.core.database.DatabaseHelper;
import com.velvora.ielts.model.FullTextInfo;

import java.util.ArrayList;
import java.util.List;

public final class FullTextDao {
    private static DatabaseHelper dbHelper;
    private SQLiteDatabase db;

    public FullTextDao() {
        dbHelper = DatabaseHelper.getInstance();
    }

    /**
     * list.size() is read first, so a null list throws NullPointerException; an empty list returns
     * an empty result.
     */
    public synchronized ArrayList<FullTextInfo> getFullTextInfos(List<String> list) {
        db = dbHelper.getReadableDatabase();

        FullTextInfo fullTextInfo = null;
        ArrayList<FullTextInfo> examLists = new ArrayList<FullTextInfo>();

        for (int i = 0; i < list.size(); i++) {
            String categoryId = list.get(i);
            // a null id matches no row
            String selectSql = "select * from fulltext_info where "
                    + (list == null ? "" : "category_id=" + (categoryId == null ? "null" : "?"));
            // Each id gets its own cursor, closed before the next id is queried; a null id passes
            // no bind arguments.
            Cursor cursor = db.rawQuery(selectSql, categoryId == null ? null : new String[] { categoryId });
            while (cursor.moveToNext()) {
                fullTextInfo = new FullTextInfo();
                fullTextInfo.category_id = cursor.getString(1);
                fullTextInfo.content = cursor.getString(2);
                fullTextInfo.title = cursor.getString(3);
                fullTextInfo.title_en = cursor.getString(4);
                fullTextInfo.android_img = cursor.getString(5);
                fullTextInfo.ios_img = cursor.getString(6);
                fullTextInfo.con_img = cursor.getString(7);
                examLists.add(fullTextInfo);
            }
            cursor.close();
        }

        db.close();

        return examLists;
    }

    public synchronized void saveFullTexts(List<FullTextInfo> list) {
        db = dbHelper.getWritableDatabase();
        String insertDataSql = "replace into fulltext_info (category_id,content,title,title_en,android_img,ios_img,con_img)"
                + " values(?,?,?,?,?,?,?)";

        // Rows are written one by one without a transaction, so a failure partway leaves the
        // earlier rows saved.
        for (int i = 0; i < list.size(); i++) {
            db.execSQL(
                    insertDataSql,
                    new Object[] {
                            list.get(i).category_id, list.get(i).content, list.get(i).title, list.get(i).title_en,
                            list.get(i).android_img, list.get(i).ios_img, list.get(i).con_img
                    });
        }
        db.close();
    }

}
