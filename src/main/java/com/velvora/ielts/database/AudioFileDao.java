/*
 * Reads and writes rows of the audio_file table through the shared DatabaseHelper, mapping columns
 * 1 to 3 onto an AudioFile's g_id, category_id and audiofile. Each method is synchronized on the
 * DAO instance. The single-row read and the save open and close their own handle, while
 * getAllAudioFiles works on the handle its caller passes and leaves it open.
 */
package com.velvora.ielts.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.velvora.ielts.core.database.DatabaseHelper;
import com.velvora.ielts.model.AudioFile;

import java.util.HashSet;
import java.util.Set;

public final class AudioFileDao {
    /**
     * The static helper is reassigned by every constructor to the same DatabaseHelper singleton.
     */
    private static DatabaseHelper dbHelper;
    private SQLiteDatabase db;

    public AudioFileDao() {
        dbHelper = DatabaseHelper.getInstance();
    }

    /**
     * Always returns a non-null AudioFile: if no row matches, its fields keep their defaults, and
     * if several rows match, the last row's values win.
     */
    public synchronized AudioFile getAudioFile(String gIds) {
        db = dbHelper.getReadableDatabase();
        AudioFile audioFile = null;
        audioFile = new AudioFile();
        // a null id matches no row
        String sql = "select * from audio_file where g_id = " + (gIds == null ? "null" : "?");
        Cursor cursor = db.rawQuery(sql, gIds == null ? null : new String[] { gIds });
        while (cursor.moveToNext()) {
            audioFile.g_id = cursor.getString(1);
            audioFile.category_id = cursor.getString(2);
            audioFile.audiofile = cursor.getString(3);
        }

        cursor.close();
        db.close();

        return audioFile;
    }

    public synchronized void clearAudioFiles() {
        db = dbHelper.getReadableDatabase();
        db.execSQL("delete from audio_file");
    }

    /**
     * GroupInfoDao.getGroupCategoryIds calls this inside its own open database; how duplicates
     * collapse in the returned set depends on AudioFile's equals and hashCode.
     */
    public synchronized Set<AudioFile> getAllAudioFiles(SQLiteDatabase db) {
        Set<AudioFile> set = new HashSet<AudioFile>();
        Cursor cursor = db.rawQuery("select * from audio_file", null);
        while (cursor.moveToNext()) {
            AudioFile audioFile = new AudioFile();
            audioFile.g_id = cursor.getString(1);
            audioFile.category_id = cursor.getString(2);
            audioFile.audiofile = cursor.getString(3);
            set.add(audioFile);
        }
        cursor.close();
        return set;
    }

    public synchronized void saveAudioFile(AudioFile audioFile) {
        db = dbHelper.getWritableDatabase();
        // When a row conflicts with a unique constraint, SQLite's replace deletes the old row
        // before inserting, so saving the same key again overwrites it.
        String insertDataSql = "replace into audio_file (g_id,category_id,audiofile) values(?,?,?)";
        db.execSQL(
                insertDataSql,
                new Object[] {
                        audioFile.g_id, audioFile.category_id, audioFile.audiofile
                });
        db.close();
    }
}
