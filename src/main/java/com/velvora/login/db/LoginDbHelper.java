/*
 * Opens the login.db SQLite database at schema version 1 and creates its single user_info table on
 * first use; getInstance hands out one shared helper.
 */
package com.velvora.login.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class LoginDbHelper extends SQLiteOpenHelper {

    private static LoginDbHelper instance = null;

    private LoginDbHelper(Context context) {
        super(context, "login.db", null, 1);
    }

    public static synchronized LoginDbHelper getInstance(Context context) {
        LoginDbHelper loginDbHelper;
        // The first caller's context builds the helper; later calls return it and ignore their
        // context argument.
        if (instance == null) {
            loginDbHelper = new LoginDbHelper(context);
            instance = loginDbHelper;
        } else {
            loginDbHelper = instance;
        }
        return loginDbHelper;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS user_info (_id INTEGER PRIMARY KEY "
                + "AUTOINCREMENT,uid VARCHAR(30),nick_name VARCHAR(30),mobile "
                + "VARCHAR(50),email VARCHAR(50),sex VARCHAR(10),head_url "
                + "VARCHAR(50),login_key VARCHAR(50),islogin INTEGER,temp1 VARCHAR(50),temp2 VARCHAR(50));");
        // The unique index on uid makes a second row with the same uid fail to insert.
        db.execSQL("CREATE UNIQUE INDEX user_index ON user_info (uid);");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }
}
