package com.velvora.ielts.core.helper;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.velvora.ielts.application.MyApplication;

public class AppDataBaseHelper extends SQLiteOpenHelper {
    /**
     * 数据库名称
     */
    private static final String DB_NAME = "ielts.db";

    /**
     * 数据库版本：与 core.database.DatabaseHelper 打开的是同一个 ielts.db，版本须一致
     */
    private static final int DB_VERSION = 2;

    /**
     * 用户数据存储表
     */
    public static final String USERINFO = "user_info";

    /**
     * 科目数据存储表
     */
    public static final String SUBJECTS = "subjects_info";

    /**
     * read分类数据缓存表
     */
    public static final String READ_CLASSIFY = "read_classify_info";

    /**
     * 题目列表数据缓存表
     */
    public static final String EXAMINFO="exam_list_info";


    /**
     *文章全文缓存表
     */

    public static final String FULLTEXT="fulltext_info";
    /**
     * 题组信息数据存储表
     */
    public static final String GROUPINFO = "group_info";

    /**
     * 题目数据存储表
     */
    public static final String QUESTIONINFO = "question_info";

    /**
     * 音频信息数据存储表
     */
    public static final String AUDIOFILE = "audio_file";

    //用户信息索引
    public static final String USER_IDX = "user_index";

    //科目信息索引
    public static final String SUB_IDX = "subjects_index";

    //分类信息索引
    public static final String CLASSIFY_IDX = "classify_index";

    //题目列表索引
    public static final String EXAM_IDX = "exam_index";

    //文章索引
    public static final String TEXT_IDX = "fulltext_index";

    //题组索引
    public static final String GROUP_IDX = "group_index";

    //题目索引
    public static final String QUESTION_IDX = "quetion_index";

    //音频索引
    public static final String AUDIO_IDX = "audio_index";


    /**
     * 构造，始终使用应用上下文
     */
    private AppDataBaseHelper(Context context) {
        // onUpgrade does nothing here; DatabaseHelper, on the same file, carries the upgrade.
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * The shared instance is created at most once, guarded by the synchronized getInstance.
     */
    private static AppDataBaseHelper dbOpenHelper = null;

    /**
     * The context argument is ignored, and the helper is always built from
     * MyApplication.instance2, so every caller gets the same instance bound to that context.
     */
    public synchronized static AppDataBaseHelper getInstance(Context context) {
        if (dbOpenHelper == null) {
            dbOpenHelper = new AppDataBaseHelper(MyApplication.instance2);
            return dbOpenHelper;
        }
        return dbOpenHelper;
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        System.out.println("创建了！！！！");
        db.execSQL("CREATE TABLE IF NOT EXISTS user_info (_id INTEGER PRIMARY KEY AUTOINCREMENT,uid VARCHAR(30),nick_name VARCHAR(30),mobile VARCHAR(50),email VARCHAR(50),sex VARCHAR(10),head_url VARCHAR(50),login_key VARCHAR(50),islogin INTEGER,temp1 VARCHAR(50),temp2 VARCHAR(50));");
        // The indexes use IF NOT EXISTS as well, so upgradeTables can run this again.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS user_index ON user_info (uid);");
        db.execSQL("CREATE TABLE IF NOT EXISTS subjects_info (_id INTEGER PRIMARY KEY AUTOINCREMENT,classify_id VARCHAR(20),class_name VARCHAR(30),class_name_en VARCHAR(30),type INTEGER,class_type VARCHAR(30),num INTEGER,temp1 VARCHAR(50),temp2 VARCHAR(50));");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS subjects_index ON subjects_info (classify_id);");
        // en is NOCASE, and the unique classify_index on it uses that collation, so "Reading" and
        // "reading" count as one key and a second insert of either is rejected as a duplicate.
        db.execSQL("CREATE TABLE IF NOT EXISTS read_classify_info (_id INTEGER PRIMARY KEY AUTOINCREMENT,cn VARCHAR(50),en VARCHAR(50) COLLATE NOCASE,total VARCHAR(20),position VARCHAR(20),answer_num VARCHAR(20),right_num VARCHAR(20),temp1 VARCHAR(50),temp2 VARCHAR(50));");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS classify_index ON read_classify_info (en);");
        db.execSQL("CREATE TABLE IF NOT EXISTS exam_list_info (_id INTEGER PRIMARY KEY AUTOINCREMENT,book VARCHAR(10),task VARCHAR(10),category_id VARCHAR(10),title VARCHAR(50),title_en VARCHAR(50),android_img VARCHAR(50),ios_img VARCHAR(50),type INTEGER,classify_id VARCHAR(10),last_scored VARCHAR(50),class_type VARCHAR(10),temp1 VARCHAR(50),temp2 VARCHAR(50));");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS exam_index ON exam_list_info (category_id);");
        db.execSQL("CREATE TABLE IF NOT EXISTS fulltext_info (_id INTEGER PRIMARY KEY AUTOINCREMENT,category_id VARCHAR(10),content TEXT,title VARCHAR(50),title_en VARCHAR(50),android_img VARCHAR(50),ios_img VARCHAR(50),con_img VARCHAR(50),temp1 VARCHAR(50),temp2 VARCHAR(50));");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS fulltext_index ON fulltext_info (category_id);");
        // group_cate is also NOCASE, and the unique key is g_id; audio_file keys on g_id too, so
        // each group has at most one audio row.
        db.execSQL("CREATE TABLE IF NOT EXISTS group_info (_id INTEGER PRIMARY KEY AUTOINCREMENT,g_id VARCHAR(10),category_id VARCHAR(10),group_name VARCHAR(50),group_cate VARCHAR(50) COLLATE NOCASE,group_type VARCHAR(10),content TEXT,img_1 TEXT,img_2 TEXT,audio TEXT,audiofile TEXT,is_right VARCHAR(10),updateTime VARCHAR(50),book_name VARCHAR(50),task VARCHAR(50),temp1 VARCHAR(50),temp2 VARCHAR(50));");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS group_index ON group_info (g_id);");
        // question_info keys on question_id, and g_id is not unique here, so many questions can
        // belong to one group.
        db.execSQL("CREATE TABLE IF NOT EXISTS question_info (_id INTEGER PRIMARY KEY AUTOINCREMENT,g_id VARCHAR(10),question_id VARCHAR(10),question TEXT,answer TEXT,describe TEXT,is_right VARCHAR(10),no VARCHAR(10),temp1 VARCHAR(50),temp2 VARCHAR(50));");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS quetion_index ON question_info (question_id);");
        db.execSQL("CREATE TABLE IF NOT EXISTS audio_file (_id INTEGER PRIMARY KEY AUTOINCREMENT,g_id VARCHAR(10),category_id VARCHAR(10),audiofile TEXT);");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS audio_index ON audio_file (g_id);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * @param tableName 数据库升级
     */
    protected void upgradeTables(SQLiteDatabase db, String tableName) {

        // Precondition: tableName must be one of the tables onCreate creates, or the INSERT has no
        // target and every step rolls back.
        try {
            db.beginTransaction();
            String tempTableName = tableName + "_temp";

            // 重命名原表
            String sql = "ALTER TABLE " + tableName + " RENAME TO " + tempTableName;
            db.execSQL(sql);

            // 重命名后的表仍带着原索引名，先删除，新表才能重建索引
            Cursor idx = db.rawQuery("SELECT name FROM sqlite_master WHERE type='index' AND tbl_name=? AND sql IS NOT NULL", new String[]{tempTableName});
            // The array is sized from getCount before the single pass over the cursor.
            String[] indexNames = new String[idx.getCount()];
            try {
                for (int i = 0; idx.moveToNext(); i++) {
                    indexNames[i] = idx.getString(0);
                }
            } finally {
                idx.close();
            }
            for (String indexName : indexNames) {
                db.execSQL("DROP INDEX IF EXISTS " + indexName);
            }

            // Only the renamed table is missing now, so it alone is recreated empty with its
            // index, and every other statement is a no-op.
            onCreate(db);

            // 获取原表的所有字段
            String[] columnNames = getColumnNames(db, tableName);

            // 将原表数据导入新表
            StringBuilder columns = new StringBuilder();
            // The columns come from the freshly created table, not the old one, so each must also
            // exist in the old table or the SELECT fails and the rebuild rolls back; a null list
            // throws here, with the same result.
            for (int i = 0; i < columnNames.length; i++) {
                if (i > 0) {
                    columns.append(",");
                }
                columns.append(columnNames[i]);
            }
            // For user_info this gives INSERT INTO user_info (_id,uid,...) SELECT _id,uid,... FROM
            // user_info_temp, and copying _id keeps each row's id.
            sql = "INSERT INTO " + tableName + " (" + columns + ")  SELECT " + columns + " FROM "
                    + tempTableName;

            db.execSQL(sql);

            // 删除原表
            db.execSQL("DROP TABLE IF EXISTS " + tempTableName);

            // Reached only when every step succeeded; any exception skips it, so endTransaction
            // rolls back every step, the rename included, and the table keeps its old name.
            db.setTransactionSuccessful();

        } catch (SQLException e) {

            // Failures are only printed, and the caller gets no sign that the table was left
            // unchanged.
            e.printStackTrace();

        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            db.endTransaction();

        }
    }

    /**
     * @param tableName 要读取字段名的表
     */
    protected String[] getColumnNames(SQLiteDatabase db, String tableName) {

        String[] columnNames = null;
        Cursor c = null;

        try {
            c = db.rawQuery("PRAGMA table_info(" + tableName + ")", null);

            if (null != c) {
                int columnIndex = c.getColumnIndex("name");

                // Returns null here or after an exception, and an array, possibly empty,
                // otherwise.
                if (-1 == columnIndex)
                    return columnNames;

                int index = 0;
                columnNames = new String[c.getCount()];
                for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
                    columnNames[index] = c.getString(columnIndex);
                    index++;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }

        return columnNames;
    }
}
