/*
 * Reads and writes user_info rows as UserDetail objects through the shared LoginDbHelper. Each
 * public method opens the database, runs one statement or query and closes it before returning,
 * and all are synchronized on the UserDao instance. getCurrentUser scans every row through
 * queryAll, and exists can tell whether update or insert applies to a uid, since inserting an
 * existing uid breaks the unique index.
 */
package com.velvora.login.helper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.velvora.login.db.LoginDbHelper;
import com.velvora.login.model.UserDetail;

import java.util.ArrayList;
import java.util.List;

public final class UserDao {

    /**
     * Static, so every UserDao shares one helper; each constructor call reassigns it to the
     * LoginDbHelper singleton.
     */
    private static LoginDbHelper dbHelper;
    private SQLiteDatabase database;

    public UserDao(Context context) {
        dbHelper = LoginDbHelper.getInstance(context);
    }

    private synchronized List<UserDetail> queryAll() {
        Cursor cursor = null;
        database = dbHelper.getReadableDatabase();
        List<UserDetail> list = new ArrayList<>();
        try {
            database.beginTransaction();
            cursor = database.rawQuery("select * from user_info", null);
            // Column indexes follow the CREATE TABLE order with _id at 0: 1 uid, 2 nick_name
            // through 8 islogin, and 9 temp1, which is read into is_certified.
            while (cursor.moveToNext()) {
                UserDetail detail = new UserDetail();
                detail.uid = cursor.getString(1);
                detail.nick_name = cursor.getString(2);
                detail.mobile = cursor.getString(3);
                detail.email = cursor.getString(4);
                detail.sex = cursor.getString(5);
                detail.head_url = cursor.getString(6);
                detail.login_key = cursor.getString(7);
                detail.islogin = cursor.getInt(8);
                detail.is_certified = cursor.getString(9);
                list.add(detail);
            }
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            return list;
        } finally {
            database.endTransaction();
            cursor.close();
            database.close();
        }
        return list;
    }

    public final synchronized UserDetail getCurrentUser() {
        this.database = dbHelper.getReadableDatabase();
        UserDetail userDetail = new UserDetail();
        List<UserDetail> list = queryAll();
        for (int i = 0; i < list.size(); i++) {
            // Returns the first row whose islogin equals 1; if none matches, an empty new
            // UserDetail rather than null, so callers get an object with unset fields.
            if (list.get(i).islogin == 1) {
                userDetail = list.get(i);
                break;
            }
        }
        return userDetail;
    }

    public final synchronized boolean exists(String uid) {
        boolean found;
        this.database = dbHelper.getReadableDatabase();
        Cursor cursor = database.rawQuery("select * from user_info where uid=?", new String[]{uid});
        if (cursor.moveToNext()) {
            found = true;
        } else {
            found = false;
        }
        cursor.close();
        this.database.close();
        return found;
    }

    public final synchronized void update(UserDetail userDetail) {
        this.database = dbHelper.getWritableDatabase();
        // Every column except uid is overwritten, keyed by uid; a uid with no row matches nothing
        // and changes no rows.
        this.database.execSQL("update user_info set " + "nick_name=?,mobile=?,email=?,"
                + "sex=?,head_url=?,login_key=?," + "islogin=?,temp1=? " + "where uid=?", new Object[]{
                userDetail.nick_name, userDetail.mobile, userDetail.email,
                userDetail.sex, userDetail.head_url, userDetail.login_key, userDetail.islogin,
                userDetail.is_certified, userDetail.uid});
        this.database.close();
    }

    public final synchronized void insert(UserDetail userDetail) {
        this.database = dbHelper.getWritableDatabase();
        // is_certified is stored in temp1, the column queryAll reads back at index 9; temp2 is not
        // written by this class.
        this.database.execSQL("insert into user_info (uid,nick_name,mobile,email,sex,"
                + "head_url,login_key,islogin,temp1) values(?,?,?,?,?,?,?,?,?)", new Object[]{
                userDetail.uid, userDetail.nick_name, userDetail.mobile, userDetail.email,
                userDetail.sex, userDetail.head_url, userDetail.login_key, userDetail.islogin,
                userDetail.is_certified});
        this.database.close();
    }
}
