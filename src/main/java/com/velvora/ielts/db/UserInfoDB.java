/*
 * Persists user accounts in the user_info table and maps them to UserDetail objects through the
 * shared AppDataBaseHelper. query reads all users, and queryLoginUser builds on it to find the one
 * flagged as logged in. The write methods each open a handle, run one statement and close it.
 * Methods are synchronized on the instance; Java monitors are reentrant, so queryLoginUser can
 * call query while already holding the lock.
 */
package com.velvora.ielts.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.velvora.ielts.core.helper.AppDataBaseHelper;
import com.velvora.ielts.model.UserDetail;

import java.util.ArrayList;
import java.util.List;

public class UserInfoDB {

    private SQLiteDatabase db;
    private static AppDataBaseHelper dbHelper;

    public UserInfoDB(Context context) {
        dbHelper = AppDataBaseHelper.getInstance(context);
    }

    /**
     * Reads every user inside a transaction. An exception is caught and printed, and the list is
     * returned holding whatever rows were read before it.
     */
    public synchronized List<UserDetail> query() {
        db = dbHelper.getReadableDatabase();
        List<UserDetail> infos = new ArrayList<UserDetail>();
        Cursor cursor = null;
        try {
            db.beginTransaction();
            String sql = "select * from user_info";
            cursor = db.rawQuery(sql, null);
            while (cursor.moveToNext()) {
                UserDetail info = new UserDetail();
                // Column 0 is skipped; uid through login_key are strings at positions 1 to 7, and
                // islogin is an int at position 8.
                info.uid = cursor.getString(1);
                info.nick_name = cursor.getString(2);
                info.mobile = cursor.getString(3);
                info.email = cursor.getString(4);
                info.sex = cursor.getString(5);
                info.head_url = cursor.getString(6);
                info.login_key = cursor.getString(7);
                info.islogin = cursor.getInt(8);
                infos.add(info);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Ends the transaction, closes the cursor if rawQuery got that far, and closes the db
            // whether or not the read succeeded.
            db.endTransaction();
            if (cursor != null) {
                cursor.close();
            }
            db.close();
        }
        return infos;
    }

    /**
     * Returns the first user with islogin equal to 1, scanning in query order. When no user is
     * flagged, a new empty UserDetail comes back rather than null.
     */
    public synchronized UserDetail queryLoginUser() {
        db = dbHelper.getReadableDatabase();
        UserDetail info = new UserDetail();
        List<UserDetail> lists = query();
        for (int i = 0; i < lists.size(); i++) {
            if (lists.get(i).islogin == 1) {
                info = lists.get(i);
                break;
            }
        }
        return info;
    }

    /**
     * True when at least one row has this uid; only the first move of the cursor is checked.
     */
    public synchronized boolean isExistUid(String uid) {
        db = dbHelper.getReadableDatabase();
        boolean isExist = false;
        String sql = "select * from user_info where uid=?";
        Cursor cursor = db.rawQuery(sql, new String[]{uid});
        if (cursor.moveToNext()) {
            isExist = true;
        }
        cursor.close();
        db.close();
        return isExist;
    }

    public synchronized void delete() {
        db = dbHelper.getWritableDatabase();
        String sql = "delete from user_info";
        db.execSQL(sql);
        db.close();
    }

    public synchronized void update(UserDetail userInfo) {
        db = dbHelper.getWritableDatabase();
        // Updates only the row whose uid matches. The uid is the last bound value so that it lines
        // up with the final placeholder in the WHERE clause.
        String sql = "update user_info set " +
                "nick_name=?," +
                "mobile=?," +
                "email=?," +
                "sex=?," +
                "head_url=?," +
                "login_key=?," +
                "islogin=? " +
                "where " +
                "uid=?";
        Object[] objs = new Object[]{userInfo.nick_name, userInfo.mobile, userInfo.email, userInfo.sex, userInfo.head_url, userInfo.login_key, userInfo.islogin, userInfo.uid};
        db.execSQL(sql, objs);
        db.close();
    }

    public synchronized void insert(UserDetail userInfo) {
        db = dbHelper.getWritableDatabase();
        String sql = "insert into user_info (uid,nick_name,mobile,email,sex,head_url,login_key,islogin) values(?,?,?,?,?,?,?,?)";
        db.execSQL(sql, new Object[]{userInfo.uid, userInfo.nick_name, userInfo.mobile, userInfo.email, userInfo.sex, userInfo.head_url, userInfo.login_key, userInfo.islogin});
        db.close();
    }

    public synchronized void replaceInto(UserDetail userInfo) {
        db = dbHelper.getWritableDatabase();
        // Unlike insert, REPLACE swaps out an existing row that collides on a unique key rather
        // than failing.
        String sql = "replace into user_info (uid,nick_name,mobile,email,sex,head_url,login_key,islogin) values(?,?,?,?,?,?,?,?)";
        db.execSQL(sql, new Object[]{userInfo.uid, userInfo.nick_name, userInfo.mobile, userInfo.email, userInfo.sex, userInfo.head_url, userInfo.login_key, userInfo.islogin});
        db.close();
    }

}
