/*
 * Reads and writes question groups in group_info, together with their questions in question_info,
 * through QuestionDao. getGroupInfos builds a filtered query, skips a leading number of rows and
 * attaches each group's questions using the same open database. getGroupCategoryIds finds the
 * categories that have both audio_file rows and group rows, for ExamListDao. saveGroupInfos writes
 * groups and their questions inside one transaction. Handles opened here are closed here, while
 * getGroupCategoryIds works on its caller's handle and leaves it open.
 */
package com.velvora.ielts.database;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.velvora.ielts.core.database.DatabaseHelper;
import com.velvora.ielts.model.AudioFile;
import com.velvora.ielts.model.GroupInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class GroupInfoDao {
    private static DatabaseHelper dbHelper;
    private QuestionDao questionDao;
    private AudioFileDao audioDao;
    private SQLiteDatabase db;

    public GroupInfoDao() {
        dbHelper = DatabaseHelper.getInstance();
        questionDao = new QuestionDao();
        audioDao = new AudioFileDao();
    }

    /**
     * gIds is a row offset, not an id: rows before that cursor position are skipped. If the result
     * has no more rows than the offset, the offset resets to 0 and every row is returned. For
     * example, with 10 rows, gIds 3 returns positions 3 to 9 (7 groups), while gIds 10 or 12
     * returns all 10.
     */
    public synchronized ArrayList<GroupInfo> getGroupInfos(int gIds, String groupCate, String categoryId, int style) {

        db = dbHelper.getReadableDatabase();

        GroupInfo groupInfo = null;
        ArrayList<GroupInfo> examLists = new ArrayList<GroupInfo>();

        // style 0 adds a condition keeping only groups whose audio column is empty; ordering by
        // _id ascending keeps the row positions used by the offset stable between calls.
        String sqlStr = "select * from group_info where "
                + (groupCate == null ? "" : "group_cate=?")
                + (categoryId == null ? "" : "category_id=?")
                + ((style == 0) ? " and audio='' " : "")
                + " order by _id asc"; //默认查询正序
        // Bind arguments are added in the same order as their placeholders appear in sqlStr.
        List<String> args = new ArrayList<String>();
        if (groupCate != null) {
            args.add(groupCate);
        }
        if (categoryId != null) {
            args.add(categoryId);
        }

        Cursor cursor = db.rawQuery(sqlStr, args.toArray(new String[args.size()]));
        if (cursor.getCount() <= gIds) {
            gIds = 0;
        }

        while (cursor.moveToNext()) {
            if (cursor.getPosition() < gIds) {
                continue;
            }
            groupInfo = new GroupInfo();
            groupInfo.g_id = cursor.getString(1);
            groupInfo.category_id = cursor.getString(2);
            groupInfo.group_name = cursor.getString(3);
            groupInfo.group_cate = cursor.getString(4);
            groupInfo.group_type = cursor.getString(5);
            groupInfo.content = cursor.getString(6);
            groupInfo.img_1 = cursor.getString(7);
            groupInfo.img_2 = cursor.getString(8);
            groupInfo.audio = cursor.getString(9);
            groupInfo.audiofile = cursor.getString(10);
            groupInfo.is_right = cursor.getString(11);
            groupInfo.updateTime = cursor.getString(12);
            groupInfo.book_name = cursor.getString(13);
            groupInfo.task = cursor.getString(14);

            // Questions are loaded on the same open handle, before it is closed after the loop.
            groupInfo.questions_list = questionDao.getQuestions(db, groupInfo.g_id);

            examLists.add(groupInfo);
        }

        cursor.close();
        db.close();

        return examLists;
    }

    /**
     * Turns every audio_file category_id into an escaped literal, then returns the distinct
     * category_id values of group_info rows in that list. For example, audio categories A and B
     * with groups in A and C give the set {A}. Only category_id goes into the result.
     */
    public synchronized Set<String> getGroupCategoryIds(SQLiteDatabase db) {
        StringBuilder sb = new StringBuilder();
        Set<AudioFile> audioFileSet = new HashSet<AudioFile>();

        audioFileSet = audioDao.getAllAudioFiles(db);
        int index = 0;
        for (AudioFile s : audioFileSet) {
            DatabaseUtils.appendEscapedSQLString(sb, String.valueOf(s.category_id));
            if (index < audioFileSet.size() - 1) {
                sb.append(",");
                index++;
            }
        }

        Set<String> groupCategoryIdSet = new HashSet<String>();
        GroupInfo groupInfo = null;
        Cursor cursor;
        String sqlStr = "select * from group_info where category_id in ( " + sb + " )";
        cursor = db.rawQuery(sqlStr, null);

        while (cursor.moveToNext()) {
            groupInfo = new GroupInfo();
            groupInfo.g_id = cursor.getString(1);
            groupInfo.category_id = cursor.getString(2);
            groupInfo.group_name = cursor.getString(3);
            groupInfo.group_cate = cursor.getString(4);
            groupInfo.group_type = cursor.getString(5);
            groupInfo.content = cursor.getString(6);
            groupInfo.img_1 = cursor.getString(7);
            groupInfo.img_2 = cursor.getString(8);
            groupInfo.audio = cursor.getString(9);
            groupInfo.audiofile = cursor.getString(10);
            groupInfo.is_right = cursor.getString(11);
            groupInfo.updateTime = cursor.getString(12);
            groupInfo.book_name = cursor.getString(13);
            groupInfo.task = cursor.getString(14);
            groupCategoryIdSet.add(groupInfo.category_id);
        }

        cursor.close();
        return groupCategoryIdSet;
    }

    /**
     * All groups and their questions go into one transaction: setTransactionSuccessful is reached
     * only if every statement succeeds. If any statement throws, the exception is printed, and
     * endTransaction then rolls back the whole batch, so no partial rows remain.
     */
    public synchronized void saveGroupInfos(List<GroupInfo> list) {
        db = dbHelper.getWritableDatabase();
        String insertDataSql = "replace into group_info (g_id,category_id,group_name,group_cate,group_type,content,"
                + "img_1,img_2,audio,is_right,updateTime,book_name,task)"
                + " values(?,?,?,?,?,?,?,?,?,?,?,?,?)";
        try {
            db.beginTransaction(); // 利用事务批量写入
            for (int i = 0; i < list.size(); i++) {
                db.execSQL(
                        insertDataSql,
                        new Object[] {
                                list.get(i).g_id, list.get(i).category_id, list.get(i).group_name,
                                list.get(i).group_cate, list.get(i).group_type, list.get(i).content,
                                list.get(i).img_1, list.get(i).img_2, list.get(i).audio,
                                list.get(i).is_right, list.get(i).updateTime, list.get(i).book_name, list.get(i).task
                        });
                // Questions are written on the same handle, so they join this transaction.
                questionDao.saveQuestions(list.get(i).questions_list, list.get(i).g_id, db);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // finally ends the transaction and closes the handle on success and on failure alike.
            db.endTransaction();
            db.close();
        }
    }
}
